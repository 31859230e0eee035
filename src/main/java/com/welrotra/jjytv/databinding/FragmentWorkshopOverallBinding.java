/*
 * Holds direct references to the views of the workshop overview layout: one ScaleRecyclerView and
 * seven TextViews, all public and final. An instance is made either by inflate, which builds
 * R.layout.fragment_workshop_overall and hands the result to bind, or by calling bind on a root
 * that is already inflated. bind resolves every child before the constructor runs and throws on
 * the first one it cannot find, so a returned binding never holds a null view.
 */
package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;
import com.welrotra.jjytv.widget.ScaleRecyclerView;

/**
 * 车间状态总览视图绑定相关功能
 */
public final class FragmentWorkshopOverallBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleRecyclerView srvWorkshopOverall;

  @NonNull
  public final TextView tvWorkshopAdjustment;

  @NonNull
  public final TextView tvWorkshopAlert;

  @NonNull
  public final TextView tvWorkshopFunction;

  @NonNull
  public final TextView tvWorkshopShutdown;

  @NonNull
  public final TextView tvWorkshopStandby;

  @NonNull
  public final TextView tvWorkshopStop;

  @NonNull
  public final TextView tvWorkshopTotal;

  private FragmentWorkshopOverallBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleRecyclerView srvWorkshopOverall, @NonNull TextView tvWorkshopAdjustment,
      @NonNull TextView tvWorkshopAlert, @NonNull TextView tvWorkshopFunction,
      @NonNull TextView tvWorkshopShutdown, @NonNull TextView tvWorkshopStandby,
      @NonNull TextView tvWorkshopStop, @NonNull TextView tvWorkshopTotal) {
    this.rootView = rootView;
    this.srvWorkshopOverall = srvWorkshopOverall;
    this.tvWorkshopAdjustment = tvWorkshopAdjustment;
    this.tvWorkshopAlert = tvWorkshopAlert;
    this.tvWorkshopFunction = tvWorkshopFunction;
    this.tvWorkshopShutdown = tvWorkshopShutdown;
    this.tvWorkshopStandby = tvWorkshopStandby;
    this.tvWorkshopStop = tvWorkshopStop;
    this.tvWorkshopTotal = tvWorkshopTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkshopOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkshopOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters for the root; attaching is done by the addView call below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_workshop_overall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkshopOverallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the identifier
    // that failed, and only a full pass reaches the return. Lookups run in the order written, so
    // just the first gap is reported: with both the alert and stop views absent, the message names
    // tv_workshop_alert.
    missingId: {
      id = R.id.srv_workshop_overall;
      // findViewById takes its return type from the variable, so a view that has this id but is
      // not a ScaleRecyclerView fails with a ClassCastException, not a null.
      ScaleRecyclerView srvWorkshopOverall = rootView.findViewById(id);
      if (srvWorkshopOverall == null) {
        break missingId;
      }

      id = R.id.tv_workshop_adjustment;
      TextView tvWorkshopAdjustment = rootView.findViewById(id);
      if (tvWorkshopAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_workshop_alert;
      TextView tvWorkshopAlert = rootView.findViewById(id);
      if (tvWorkshopAlert == null) {
        break missingId;
      }

      id = R.id.tv_workshop_function;
      TextView tvWorkshopFunction = rootView.findViewById(id);
      if (tvWorkshopFunction == null) {
        break missingId;
      }

      id = R.id.tv_workshop_shutdown;
      TextView tvWorkshopShutdown = rootView.findViewById(id);
      if (tvWorkshopShutdown == null) {
        break missingId;
      }

      id = R.id.tv_workshop_standby;
      TextView tvWorkshopStandby = rootView.findViewById(id);
      if (tvWorkshopStandby == null) {
        break missingId;
      }

      id = R.id.tv_workshop_stop;
      TextView tvWorkshopStop = rootView.findViewById(id);
      if (tvWorkshopStop == null) {
        break missingId;
      }

      id = R.id.tv_workshop_total;
      TextView tvWorkshopTotal = rootView.findViewById(id);
      if (tvWorkshopTotal == null) {
        break missingId;
      }

      return new FragmentWorkshopOverallBinding((LinearLayout) rootView, srvWorkshopOverall,
          tvWorkshopAdjustment, tvWorkshopAlert, tvWorkshopFunction, tvWorkshopShutdown,
          tvWorkshopStandby, tvWorkshopStop, tvWorkshopTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
