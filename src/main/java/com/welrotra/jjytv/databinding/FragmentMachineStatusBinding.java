/*
 * Gives typed access to the fragment_machine_status layout: a LinearLayout root with seven
 * LinearLayout containers, seven TextViews and one ScaleRecyclerView, each looked up once by
 * resource id. The inflate overloads only create the view tree and hand it to bind, so bind is the
 * single place where lookups, null checks and construction happen. Lookups run in a fixed order
 * and stop at the first id not found, which is reported through a NullPointerException carrying
 * its resource name. All fields are final, so the binding keeps the views found at bind time.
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
 * Instances come only from bind, since the constructor is private, and every field is non-null
 * once an instance is returned.
 */
public final class FragmentMachineStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven LinearLayout fields follow, one per suffix adjustment, alert, function, shutdown,
   * standby, stop and total; the TextView fields further down use the same seven suffixes.
   */
  @NonNull
  public final LinearLayout llMachineStatusAdjustment;

  @NonNull
  public final LinearLayout llMachineStatusAlert;

  @NonNull
  public final LinearLayout llMachineStatusFunction;

  @NonNull
  public final LinearLayout llMachineStatusShutdown;

  @NonNull
  public final LinearLayout llMachineStatusStandby;

  @NonNull
  public final LinearLayout llMachineStatusStop;

  @NonNull
  public final LinearLayout llMachineStatusTotal;

  /**
   * The only field of the project's ScaleRecyclerView type; findViewById's generic return casts
   * the found view to it, so a view of another class under rv_machine_status_right throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ScaleRecyclerView rvMachineStatusRight;

  @NonNull
  public final TextView tvMachineStatusAdjustment;

  @NonNull
  public final TextView tvMachineStatusAlert;

  @NonNull
  public final TextView tvMachineStatusFunction;

  @NonNull
  public final TextView tvMachineStatusShutdown;

  @NonNull
  public final TextView tvMachineStatusStandby;

  @NonNull
  public final TextView tvMachineStatusStop;

  @NonNull
  public final TextView tvMachineStatusTotal;

  /**
   * Private so only bind, after every lookup succeeded, can build an instance; the argument order
   * must match the call at the end of bind.
   */
  private FragmentMachineStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMachineStatusAdjustment, @NonNull LinearLayout llMachineStatusAlert,
      @NonNull LinearLayout llMachineStatusFunction,
      @NonNull LinearLayout llMachineStatusShutdown,
      @NonNull LinearLayout llMachineStatusStandby, @NonNull LinearLayout llMachineStatusStop,
      @NonNull LinearLayout llMachineStatusTotal,
      @NonNull ScaleRecyclerView rvMachineStatusRight,
      @NonNull TextView tvMachineStatusAdjustment, @NonNull TextView tvMachineStatusAlert,
      @NonNull TextView tvMachineStatusFunction, @NonNull TextView tvMachineStatusShutdown,
      @NonNull TextView tvMachineStatusStandby, @NonNull TextView tvMachineStatusStop,
      @NonNull TextView tvMachineStatusTotal) {
    this.rootView = rootView;
    this.llMachineStatusAdjustment = llMachineStatusAdjustment;
    this.llMachineStatusAlert = llMachineStatusAlert;
    this.llMachineStatusFunction = llMachineStatusFunction;
    this.llMachineStatusShutdown = llMachineStatusShutdown;
    this.llMachineStatusStandby = llMachineStatusStandby;
    this.llMachineStatusStop = llMachineStatusStop;
    this.llMachineStatusTotal = llMachineStatusTotal;
    this.rvMachineStatusRight = rvMachineStatusRight;
    this.tvMachineStatusAdjustment = tvMachineStatusAdjustment;
    this.tvMachineStatusAlert = tvMachineStatusAlert;
    this.tvMachineStatusFunction = tvMachineStatusFunction;
    this.tvMachineStatusShutdown = tvMachineStatusShutdown;
    this.tvMachineStatusStandby = tvMachineStatusStandby;
    this.tvMachineStatusStop = tvMachineStatusStop;
    this.tvMachineStatusTotal = tvMachineStatusTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMachineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMachineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent, which bind needs in order to search beneath it; attaching is then
    // done by addView.
    View root = inflater.inflate(R.layout.fragment_machine_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMachineStatusBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the id just tried, skipping
    // the constructor and falling through to the throw below.
    missingId: {
      // Lookups go in field order, so if two ids are both absent the error names the earlier one,
      // e.g. ll_machine_status_alert before tv_machine_status_stop.
      id = R.id.ll_machine_status_adjustment;
      LinearLayout llMachineStatusAdjustment = rootView.findViewById(id);
      if (llMachineStatusAdjustment == null) {
        break missingId;
      }

      id = R.id.ll_machine_status_alert;
      LinearLayout llMachineStatusAlert = rootView.findViewById(id);
      if (llMachineStatusAlert == null) {
        break missingId;
      }

      id = R.id.ll_machine_status_function;
      LinearLayout llMachineStatusFunction = rootView.findViewById(id);
      if (llMachineStatusFunction == null) {
        break missingId;
      }

      id = R.id.ll_machine_status_shutdown;
      LinearLayout llMachineStatusShutdown = rootView.findViewById(id);
      if (llMachineStatusShutdown == null) {
        break missingId;
      }

      id = R.id.ll_machine_status_standby;
      LinearLayout llMachineStatusStandby = rootView.findViewById(id);
      if (llMachineStatusStandby == null) {
        break missingId;
      }

      id = R.id.ll_machine_status_stop;
      LinearLayout llMachineStatusStop = rootView.findViewById(id);
      if (llMachineStatusStop == null) {
        break missingId;
      }

      id = R.id.ll_machine_status_total;
      LinearLayout llMachineStatusTotal = rootView.findViewById(id);
      if (llMachineStatusTotal == null) {
        break missingId;
      }

      id = R.id.rv_machine_status_right;
      ScaleRecyclerView rvMachineStatusRight = rootView.findViewById(id);
      if (rvMachineStatusRight == null) {
        break missingId;
      }

      id = R.id.tv_machine_status_adjustment;
      TextView tvMachineStatusAdjustment = rootView.findViewById(id);
      if (tvMachineStatusAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_machine_status_alert;
      TextView tvMachineStatusAlert = rootView.findViewById(id);
      if (tvMachineStatusAlert == null) {
        break missingId;
      }

      id = R.id.tv_machine_status_function;
      TextView tvMachineStatusFunction = rootView.findViewById(id);
      if (tvMachineStatusFunction == null) {
        break missingId;
      }

      id = R.id.tv_machine_status_shutdown;
      TextView tvMachineStatusShutdown = rootView.findViewById(id);
      if (tvMachineStatusShutdown == null) {
        break missingId;
      }

      id = R.id.tv_machine_status_standby;
      TextView tvMachineStatusStandby = rootView.findViewById(id);
      if (tvMachineStatusStandby == null) {
        break missingId;
      }

      id = R.id.tv_machine_status_stop;
      TextView tvMachineStatusStop = rootView.findViewById(id);
      if (tvMachineStatusStop == null) {
        break missingId;
      }

      id = R.id.tv_machine_status_total;
      TextView tvMachineStatusTotal = rootView.findViewById(id);
      if (tvMachineStatusTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new FragmentMachineStatusBinding((LinearLayout) rootView, llMachineStatusAdjustment,
          llMachineStatusAlert, llMachineStatusFunction, llMachineStatusShutdown,
          llMachineStatusStandby, llMachineStatusStop, llMachineStatusTotal, rvMachineStatusRight,
          tvMachineStatusAdjustment, tvMachineStatusAlert, tvMachineStatusFunction,
          tvMachineStatusShutdown, tvMachineStatusStandby, tvMachineStatusStop,
          tvMachineStatusTotal);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable, e.g. one ending in id/rv_machine_status_right when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
