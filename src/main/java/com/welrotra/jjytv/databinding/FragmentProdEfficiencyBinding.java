/*
 * Looks up the views of the fragment_prod_efficiency layout once and holds them as typed, final
 * fields: three PieChart views, two RecyclerView lists and many TextView labels under a
 * LinearLayout root. Callers reach it through inflate, which builds the view tree from the layout
 * resource and hands the root to bind, or call bind directly on a tree they already have. bind
 * resolves every id in a fixed order and constructs the holder only when all of them are present;
 * the first absent id ends the search and is reported by its resource name in a
 * NullPointerException. Once built, the holder has no further logic and its fields never change.
 */
package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Implements ViewBinding so code that only needs the root can treat it like any other binding; the
 * private constructor means instances come only from bind, called directly or through either
 * inflate overload.
 */
public final class FragmentProdEfficiencyBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; it is the same object that
   * was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart views from the MPAndroidChart library; like every public field here they are assigned
   * once and are non-null whenever an instance exists, because bind refuses to construct one
   * otherwise.
   */
  @NonNull
  public final PieChart pieChartProdefficency;

  @NonNull
  public final PieChart pieProdEfficiencyNight;

  @NonNull
  public final PieChart pieProdEfficiencyWhite;

  /**
   * The two RecyclerView fields are only located here; an adapter and a layout manager must be set
   * on them by the caller before they display any items.
   */
  @NonNull
  public final RecyclerView rvProdEfficiencyAbnormalShutdown;

  @NonNull
  public final RecyclerView rvProdEfficiencyWithAffairs;

  /**
   * Looked up by R.id.textView2 and R.id.textView4; unlike the other text fields their ids do not
   * follow the tv_prod_efficiency_ prefix, so a search for that prefix misses them.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvProdEfficiencyAbnormalNum;

  /**
   * The crop-rate and running-rate labels come in H, M and L rows, each with a Left and a Right
   * view, giving twelve TextView fields, listed in the order H, L, M in bind and in the
   * constructor.
   */
  @NonNull
  public final TextView tvProdEfficiencyCropRateHLeft;

  @NonNull
  public final TextView tvProdEfficiencyCropRateHRight;

  @NonNull
  public final TextView tvProdEfficiencyCropRateLLeft;

  @NonNull
  public final TextView tvProdEfficiencyCropRateLRight;

  @NonNull
  public final TextView tvProdEfficiencyCropRateMLeft;

  @NonNull
  public final TextView tvProdEfficiencyCropRateMRight;

  @NonNull
  public final TextView tvProdEfficiencyNightCropRate;

  @NonNull
  public final TextView tvProdEfficiencyNightDuration;

  @NonNull
  public final TextView tvProdEfficiencyNightRunningRate;

  @NonNull
  public final TextView tvProdEfficiencyNightTitle;

  @NonNull
  public final TextView tvProdEfficiencyRunningRateHLeft;

  @NonNull
  public final TextView tvProdEfficiencyRunningRateHRight;

  @NonNull
  public final TextView tvProdEfficiencyRunningRateLLeft;

  @NonNull
  public final TextView tvProdEfficiencyRunningRateLRight;

  @NonNull
  public final TextView tvProdEfficiencyRunningRateMLeft;

  @NonNull
  public final TextView tvProdEfficiencyRunningRateMRight;

  /**
   * The seven State text views are separate fields with no link between them; the holder stores no
   * numbers, so whatever text they show, the Total one included, is set by the caller.
   */
  @NonNull
  public final TextView tvProdEfficiencyStateAdjustment;

  @NonNull
  public final TextView tvProdEfficiencyStateAlert;

  @NonNull
  public final TextView tvProdEfficiencyStateFunction;

  @NonNull
  public final TextView tvProdEfficiencyStateShutdown;

  @NonNull
  public final TextView tvProdEfficiencyStateStandby;

  @NonNull
  public final TextView tvProdEfficiencyStateStop;

  @NonNull
  public final TextView tvProdEfficiencyStateTotal;

  @NonNull
  public final TextView tvProdEfficiencyWhiteCropRate;

  @NonNull
  public final TextView tvProdEfficiencyWhiteDuration;

  @NonNull
  public final TextView tvProdEfficiencyWhiteRunningRate;

  @NonNull
  public final TextView tvProdEfficiencyWhiteTitle;

  @NonNull
  public final TextView tvProdEfficiencyWithAffairsNum;

  private FragmentProdEfficiencyBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart pieChartProdefficency, @NonNull PieChart pieProdEfficiencyNight,
      @NonNull PieChart pieProdEfficiencyWhite,
      @NonNull RecyclerView rvProdEfficiencyAbnormalShutdown,
      @NonNull RecyclerView rvProdEfficiencyWithAffairs, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView tvProdEfficiencyAbnormalNum,
      @NonNull TextView tvProdEfficiencyCropRateHLeft,
      @NonNull TextView tvProdEfficiencyCropRateHRight,
      @NonNull TextView tvProdEfficiencyCropRateLLeft,
      @NonNull TextView tvProdEfficiencyCropRateLRight,
      @NonNull TextView tvProdEfficiencyCropRateMLeft,
      @NonNull TextView tvProdEfficiencyCropRateMRight,
      @NonNull TextView tvProdEfficiencyNightCropRate,
      @NonNull TextView tvProdEfficiencyNightDuration,
      @NonNull TextView tvProdEfficiencyNightRunningRate,
      @NonNull TextView tvProdEfficiencyNightTitle,
      @NonNull TextView tvProdEfficiencyRunningRateHLeft,
      @NonNull TextView tvProdEfficiencyRunningRateHRight,
      @NonNull TextView tvProdEfficiencyRunningRateLLeft,
      @NonNull TextView tvProdEfficiencyRunningRateLRight,
      @NonNull TextView tvProdEfficiencyRunningRateMLeft,
      @NonNull TextView tvProdEfficiencyRunningRateMRight,
      @NonNull TextView tvProdEfficiencyStateAdjustment, @NonNull TextView tvProdEfficiencyStateAlert,
      @NonNull TextView tvProdEfficiencyStateFunction,
      @NonNull TextView tvProdEfficiencyStateShutdown,
      @NonNull TextView tvProdEfficiencyStateStandby,
      @NonNull TextView tvProdEfficiencyStateStop, @NonNull TextView tvProdEfficiencyStateTotal,
      @NonNull TextView tvProdEfficiencyWhiteCropRate,
      @NonNull TextView tvProdEfficiencyWhiteDuration,
      @NonNull TextView tvProdEfficiencyWhiteRunningRate,
      @NonNull TextView tvProdEfficiencyWhiteTitle,
      @NonNull TextView tvProdEfficiencyWithAffairsNum) {
    this.rootView = rootView;
    this.pieChartProdefficency = pieChartProdefficency;
    this.pieProdEfficiencyNight = pieProdEfficiencyNight;
    this.pieProdEfficiencyWhite = pieProdEfficiencyWhite;
    this.rvProdEfficiencyAbnormalShutdown = rvProdEfficiencyAbnormalShutdown;
    this.rvProdEfficiencyWithAffairs = rvProdEfficiencyWithAffairs;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvProdEfficiencyAbnormalNum = tvProdEfficiencyAbnormalNum;
    this.tvProdEfficiencyCropRateHLeft = tvProdEfficiencyCropRateHLeft;
    this.tvProdEfficiencyCropRateHRight = tvProdEfficiencyCropRateHRight;
    this.tvProdEfficiencyCropRateLLeft = tvProdEfficiencyCropRateLLeft;
    this.tvProdEfficiencyCropRateLRight = tvProdEfficiencyCropRateLRight;
    this.tvProdEfficiencyCropRateMLeft = tvProdEfficiencyCropRateMLeft;
    this.tvProdEfficiencyCropRateMRight = tvProdEfficiencyCropRateMRight;
    this.tvProdEfficiencyNightCropRate = tvProdEfficiencyNightCropRate;
    this.tvProdEfficiencyNightDuration = tvProdEfficiencyNightDuration;
    this.tvProdEfficiencyNightRunningRate = tvProdEfficiencyNightRunningRate;
    this.tvProdEfficiencyNightTitle = tvProdEfficiencyNightTitle;
    this.tvProdEfficiencyRunningRateHLeft = tvProdEfficiencyRunningRateHLeft;
    this.tvProdEfficiencyRunningRateHRight = tvProdEfficiencyRunningRateHRight;
    this.tvProdEfficiencyRunningRateLLeft = tvProdEfficiencyRunningRateLLeft;
    this.tvProdEfficiencyRunningRateLRight = tvProdEfficiencyRunningRateLRight;
    this.tvProdEfficiencyRunningRateMLeft = tvProdEfficiencyRunningRateMLeft;
    this.tvProdEfficiencyRunningRateMRight = tvProdEfficiencyRunningRateMRight;
    this.tvProdEfficiencyStateAdjustment = tvProdEfficiencyStateAdjustment;
    this.tvProdEfficiencyStateAlert = tvProdEfficiencyStateAlert;
    this.tvProdEfficiencyStateFunction = tvProdEfficiencyStateFunction;
    this.tvProdEfficiencyStateShutdown = tvProdEfficiencyStateShutdown;
    this.tvProdEfficiencyStateStandby = tvProdEfficiencyStateStandby;
    this.tvProdEfficiencyStateStop = tvProdEfficiencyStateStop;
    this.tvProdEfficiencyStateTotal = tvProdEfficiencyStateTotal;
    this.tvProdEfficiencyWhiteCropRate = tvProdEfficiencyWhiteCropRate;
    this.tvProdEfficiencyWhiteDuration = tvProdEfficiencyWhiteDuration;
    this.tvProdEfficiencyWhiteRunningRate = tvProdEfficiencyWhiteRunningRate;
    this.tvProdEfficiencyWhiteTitle = tvProdEfficiencyWhiteTitle;
    this.tvProdEfficiencyWithAffairsNum = tvProdEfficiencyWithAffairsNum;
  }

  /**
   * Returns the same LinearLayout given to bind; the covariant return type lets callers use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so the inflater has no
   * parent from which to build layout params for the root.
   */
  @NonNull
  public static FragmentProdEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since the parent is dereferenced to
   * add the view; when parent is null the flag must be false.
   */
  @NonNull
  public static FragmentProdEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot even when attaching, because LayoutInflater.inflate
    // returns the parent rather than the new view when it attaches, and bind needs the new view
    // itself. Passing the parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_prod_efficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks only at the given view and its descendants, so whether the root was just added to
    // a parent does not change which views it finds.
    return bind(root);
  }

  /**
   * Can also be used on a view tree inflated elsewhere, provided its root is a LinearLayout
   * containing all thirty-six required ids; a missing id gives a NullPointerException naming it,
   * and a root of another type gives a ClassCastException at the constructor call. If an id occurs
   * more than once, findViewById returns one match and the others stay unbound.
   */
  @NonNull
  public static FragmentProdEfficiencyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; that is also why it is reassigned before every lookup.
    int id;
    // Labeled block used as the single exit for failure: every null check breaks out of it,
    // skipping the remaining lookups and the constructor, and control falls to the error code
    // below. The successful path returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.pie_chart_prodefficency;
      // findViewById is generic, so assigning its result to PieChart is an unchecked cast; a view
      // with this id but of another class fails here with ClassCastException instead of reaching
      // the null check.
      PieChart pieChartProdefficency = rootView.findViewById(id);
      if (pieChartProdefficency == null) {
        break missingId;
      }

      id = R.id.pie_prod_efficiency_night;
      PieChart pieProdEfficiencyNight = rootView.findViewById(id);
      if (pieProdEfficiencyNight == null) {
        break missingId;
      }

      id = R.id.pie_prod_efficiency_white;
      PieChart pieProdEfficiencyWhite = rootView.findViewById(id);
      if (pieProdEfficiencyWhite == null) {
        break missingId;
      }

      id = R.id.rv_prod_efficiency_abnormal_shutdown;
      RecyclerView rvProdEfficiencyAbnormalShutdown = rootView.findViewById(id);
      if (rvProdEfficiencyAbnormalShutdown == null) {
        break missingId;
      }

      id = R.id.rv_prod_efficiency_with_affairs;
      RecyclerView rvProdEfficiencyWithAffairs = rootView.findViewById(id);
      if (rvProdEfficiencyWithAffairs == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_abnormal_num;
      TextView tvProdEfficiencyAbnormalNum = rootView.findViewById(id);
      if (tvProdEfficiencyAbnormalNum == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_crop_rate_h_left;
      TextView tvProdEfficiencyCropRateHLeft = rootView.findViewById(id);
      if (tvProdEfficiencyCropRateHLeft == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_crop_rate_h_right;
      TextView tvProdEfficiencyCropRateHRight = rootView.findViewById(id);
      if (tvProdEfficiencyCropRateHRight == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_crop_rate_l_left;
      TextView tvProdEfficiencyCropRateLLeft = rootView.findViewById(id);
      if (tvProdEfficiencyCropRateLLeft == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_crop_rate_l_right;
      TextView tvProdEfficiencyCropRateLRight = rootView.findViewById(id);
      if (tvProdEfficiencyCropRateLRight == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_crop_rate_m_left;
      TextView tvProdEfficiencyCropRateMLeft = rootView.findViewById(id);
      if (tvProdEfficiencyCropRateMLeft == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_crop_rate_m_right;
      TextView tvProdEfficiencyCropRateMRight = rootView.findViewById(id);
      if (tvProdEfficiencyCropRateMRight == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_night_crop_rate;
      TextView tvProdEfficiencyNightCropRate = rootView.findViewById(id);
      if (tvProdEfficiencyNightCropRate == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_night_duration;
      TextView tvProdEfficiencyNightDuration = rootView.findViewById(id);
      if (tvProdEfficiencyNightDuration == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_night_running_rate;
      TextView tvProdEfficiencyNightRunningRate = rootView.findViewById(id);
      if (tvProdEfficiencyNightRunningRate == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_night_title;
      TextView tvProdEfficiencyNightTitle = rootView.findViewById(id);
      if (tvProdEfficiencyNightTitle == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_running_rate_h_left;
      TextView tvProdEfficiencyRunningRateHLeft = rootView.findViewById(id);
      if (tvProdEfficiencyRunningRateHLeft == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_running_rate_h_right;
      TextView tvProdEfficiencyRunningRateHRight = rootView.findViewById(id);
      if (tvProdEfficiencyRunningRateHRight == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_running_rate_l_left;
      TextView tvProdEfficiencyRunningRateLLeft = rootView.findViewById(id);
      if (tvProdEfficiencyRunningRateLLeft == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_running_rate_l_right;
      TextView tvProdEfficiencyRunningRateLRight = rootView.findViewById(id);
      if (tvProdEfficiencyRunningRateLRight == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_running_rate_m_left;
      TextView tvProdEfficiencyRunningRateMLeft = rootView.findViewById(id);
      if (tvProdEfficiencyRunningRateMLeft == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_running_rate_m_right;
      TextView tvProdEfficiencyRunningRateMRight = rootView.findViewById(id);
      if (tvProdEfficiencyRunningRateMRight == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_state_adjustment;
      TextView tvProdEfficiencyStateAdjustment = rootView.findViewById(id);
      if (tvProdEfficiencyStateAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_state_alert;
      TextView tvProdEfficiencyStateAlert = rootView.findViewById(id);
      if (tvProdEfficiencyStateAlert == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_state_function;
      TextView tvProdEfficiencyStateFunction = rootView.findViewById(id);
      if (tvProdEfficiencyStateFunction == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_state_shutdown;
      TextView tvProdEfficiencyStateShutdown = rootView.findViewById(id);
      if (tvProdEfficiencyStateShutdown == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_state_standby;
      TextView tvProdEfficiencyStateStandby = rootView.findViewById(id);
      if (tvProdEfficiencyStateStandby == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_state_stop;
      TextView tvProdEfficiencyStateStop = rootView.findViewById(id);
      if (tvProdEfficiencyStateStop == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_state_total;
      TextView tvProdEfficiencyStateTotal = rootView.findViewById(id);
      if (tvProdEfficiencyStateTotal == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_white_crop_rate;
      TextView tvProdEfficiencyWhiteCropRate = rootView.findViewById(id);
      if (tvProdEfficiencyWhiteCropRate == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_white_duration;
      TextView tvProdEfficiencyWhiteDuration = rootView.findViewById(id);
      if (tvProdEfficiencyWhiteDuration == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_white_running_rate;
      TextView tvProdEfficiencyWhiteRunningRate = rootView.findViewById(id);
      if (tvProdEfficiencyWhiteRunningRate == null) {
        break missingId;
      }

      id = R.id.tv_prod_efficiency_white_title;
      TextView tvProdEfficiencyWhiteTitle = rootView.findViewById(id);
      if (tvProdEfficiencyWhiteTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-six child views were found.
      id = R.id.tv_prod_efficiency_with_affairs_num;
      TextView tvProdEfficiencyWithAffairsNum = rootView.findViewById(id);
      if (tvProdEfficiencyWithAffairsNum == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a wrong root type surfaces only
      // when the rest of the layout already matches.
      return new FragmentProdEfficiencyBinding((LinearLayout) rootView, pieChartProdefficency,
          pieProdEfficiencyNight, pieProdEfficiencyWhite, rvProdEfficiencyAbnormalShutdown,
          rvProdEfficiencyWithAffairs, textView2, textView4, tvProdEfficiencyAbnormalNum,
          tvProdEfficiencyCropRateHLeft, tvProdEfficiencyCropRateHRight,
          tvProdEfficiencyCropRateLLeft, tvProdEfficiencyCropRateLRight,
          tvProdEfficiencyCropRateMLeft, tvProdEfficiencyCropRateMRight,
          tvProdEfficiencyNightCropRate, tvProdEfficiencyNightDuration,
          tvProdEfficiencyNightRunningRate, tvProdEfficiencyNightTitle,
          tvProdEfficiencyRunningRateHLeft, tvProdEfficiencyRunningRateHRight,
          tvProdEfficiencyRunningRateLLeft, tvProdEfficiencyRunningRateLRight,
          tvProdEfficiencyRunningRateMLeft, tvProdEfficiencyRunningRateMRight,
          tvProdEfficiencyStateAdjustment, tvProdEfficiencyStateAlert, tvProdEfficiencyStateFunction,
          tvProdEfficiencyStateShutdown, tvProdEfficiencyStateStandby, tvProdEfficiencyStateStop,
          tvProdEfficiencyStateTotal, tvProdEfficiencyWhiteCropRate, tvProdEfficiencyWhiteDuration,
          tvProdEfficiencyWhiteRunningRate, tvProdEfficiencyWhiteTitle,
          tvProdEfficiencyWithAffairsNum);
    }
    // Turns the failing integer id into its full resource name for the message. Example: if every
    // lookup through tv_prod_efficiency_state_standby succeeds but tv_prod_efficiency_state_stop
    // is absent, id holds R.id.tv_prod_efficiency_state_stop and the name ends in
    // id/tv_prod_efficiency_state_stop. When several ids are missing, only the first in lookup
    // order is reported. The local String may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers are not forced to catch it; a layout mismatch
    // shows up at bind time rather than as null fields later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
