package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;

/**
 * A view binding implementation for {@code activity_main.xml}.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A value ViewBinding for {@code FrameLayout} of {@code R.id.fl_container_main}.
   */
  @NonNull
  public final FrameLayout flContainerMain;

  /**
   * A value ViewBinding for {@code ImageButton} of {@code R.id.ib_home_btn_home_page}.
   */
  @NonNull
  public final ImageButton ibHomeBtnHomePage;

  /**
   * A value ViewBinding for {@code ImageButton} of {@code R.id.ib_home_btn_machine_status}.
   */
  @NonNull
  public final ImageButton ibHomeBtnMachineStatus;

  /**
   * A value ViewBinding for {@code ImageButton} of {@code R.id.ib_home_btn_prod_effciency}.
   */
  @NonNull
  public final ImageButton ibHomeBtnProdEffciency;

  /**
   * A value ViewBinding for {@code ImageButton} of {@code R.id.ib_home_btn_set_up}.
   */
  @NonNull
  public final ImageButton ibHomeBtnSetUp;

  /**
   * A value ViewBinding for {@code ImageButton} of {@code R.id.ib_home_btn_sign_out}.
   */
  @NonNull
  public final ImageButton ibHomeBtnSignOut;

  /**
   * A value ViewBinding for {@code ImageButton} of {@code R.id.ib_home_btn_workshop_overall}.
   */
  @NonNull
  public final ImageButton ibHomeBtnWorkshopOverall;

  /**
   * A value ViewBinding for {@code LinearLayout} of {@code R.id.ll_main_home_btn}.
   */
  @NonNull
  public final LinearLayout llMainHomeBtn;

  /**
   * A value ViewBinding for {@code TextView} of {@code R.id.tv_main_head_title}.
   */
  @NonNull
  public final TextView tvMainHeadTitle;

  /**
   * A value ViewBinding for {@code TextView} of {@code R.id.tv_main_title}.
   */
  @NonNull
  public final TextView tvMainTitle;

  /**
   * A value ViewBinding for {@code TextView} of {@code R.id.tv_main_title_small}.
   */
  @NonNull
  public final TextView tvMainTitleSmall;

  /**
   * Only bind creates instances, and only after all eleven views were found, so every field is
   * non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainerMain,
      @NonNull ImageButton ibHomeBtnHomePage, @NonNull ImageButton ibHomeBtnMachineStatus,
      @NonNull ImageButton ibHomeBtnProdEffciency, @NonNull ImageButton ibHomeBtnSetUp,
      @NonNull ImageButton ibHomeBtnSignOut, @NonNull ImageButton ibHomeBtnWorkshopOverall,
      @NonNull LinearLayout llMainHomeBtn, @NonNull TextView tvMainHeadTitle,
      @NonNull TextView tvMainTitle, @NonNull TextView tvMainTitleSmall) {
    this.rootView = rootView;
    this.flContainerMain = flContainerMain;
    this.ibHomeBtnHomePage = ibHomeBtnHomePage;
    this.ibHomeBtnMachineStatus = ibHomeBtnMachineStatus;
    this.ibHomeBtnProdEffciency = ibHomeBtnProdEffciency;
    this.ibHomeBtnSetUp = ibHomeBtnSetUp;
    this.ibHomeBtnSignOut = ibHomeBtnSignOut;
    this.ibHomeBtnWorkshopOverall = ibHomeBtnWorkshopOverall;
    this.llMainHomeBtn = llMainHomeBtn;
    this.tvMainHeadTitle = tvMainHeadTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvMainTitleSmall = tvMainTitleSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here supplies layout params, but the view is not attached to it at this
    // point.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before it runs, so a break carries the exact missing id to the message
    // below; the order matches the field order.
    missingId: {
      id = R.id.fl_container_main;
      FrameLayout flContainerMain = rootView.findViewById(id);
      if (flContainerMain == null) {
        break missingId;
      }

      id = R.id.ib_home_btn_home_page;
      ImageButton ibHomeBtnHomePage = rootView.findViewById(id);
      if (ibHomeBtnHomePage == null) {
        break missingId;
      }

      id = R.id.ib_home_btn_machine_status;
      ImageButton ibHomeBtnMachineStatus = rootView.findViewById(id);
      if (ibHomeBtnMachineStatus == null) {
        break missingId;
      }

      id = R.id.ib_home_btn_prod_effciency;
      ImageButton ibHomeBtnProdEffciency = rootView.findViewById(id);
      if (ibHomeBtnProdEffciency == null) {
        break missingId;
      }

      id = R.id.ib_home_btn_set_up;
      ImageButton ibHomeBtnSetUp = rootView.findViewById(id);
      if (ibHomeBtnSetUp == null) {
        break missingId;
      }

      id = R.id.ib_home_btn_sign_out;
      ImageButton ibHomeBtnSignOut = rootView.findViewById(id);
      if (ibHomeBtnSignOut == null) {
        break missingId;
      }

      id = R.id.ib_home_btn_workshop_overall;
      ImageButton ibHomeBtnWorkshopOverall = rootView.findViewById(id);
      if (ibHomeBtnWorkshopOverall == null) {
        break missingId;
      }

      id = R.id.ll_main_home_btn;
      LinearLayout llMainHomeBtn = rootView.findViewById(id);
      if (llMainHomeBtn == null) {
        break missingId;
      }

      id = R.id.tv_main_head_title;
      TextView tvMainHeadTitle = rootView.findViewById(id);
      if (tvMainHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_title_small;
      TextView tvMainTitleSmall = rootView.findViewById(id);
      if (tvMainTitleSmall == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the root of activity_main, otherwise it throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, flContainerMain, ibHomeBtnHomePage,
          ibHomeBtnMachineStatus, ibHomeBtnProdEffciency, ibHomeBtnSetUp, ibHomeBtnSignOut,
          ibHomeBtnWorkshopOverall, llMainHomeBtn, tvMainHeadTitle, tvMainTitle, tvMainTitleSmall);
    }
    // Runs only after a break; a finished lookup returns before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
