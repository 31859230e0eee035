/*
 * Binds the machine status detail layout item_machine_status_right, whose top LinearLayout wraps a
 * second LinearLayout and fifteen TextViews. inflate builds the layout and passes its root to
 * bind, which takes the root itself as one of the exposed containers and finds the other sixteen
 * views by id. The lookups run in a fixed order and the first one that fails ends bind with an
 * exception naming that id, so a binding is only ever built with every field set.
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

/**
 * 设备状态右侧状态文本
 */
public final class ItemMachineStatusRightBinding implements ViewBinding {
  /**
   * Same object as llItemMachineStatus: bind passes the one root view for both constructor
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id but taken from the root itself, so it and getRoot() always return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llItemMachineStatus;

  @NonNull
  public final LinearLayout llItemMachineStatusRight;

  @NonNull
  public final TextView tvItemMachineStatusActFeed;

  @NonNull
  public final TextView tvItemMachineStatusAlarmInfo;

  @NonNull
  public final TextView tvItemMachineStatusFeedRate;

  @NonNull
  public final TextView tvItemMachineStatusFeedRateR;

  @NonNull
  public final TextView tvItemMachineStatusOpMode;

  @NonNull
  public final TextView tvItemMachineStatusOperator;

  @NonNull
  public final TextView tvItemMachineStatusPositionNo;

  @NonNull
  public final TextView tvItemMachineStatusProcessCount;

  @NonNull
  public final TextView tvItemMachineStatusProductName;

  @NonNull
  public final TextView tvItemMachineStatusProgramName;

  @NonNull
  public final TextView tvItemMachineStatusProjectName;

  @NonNull
  public final TextView tvItemMachineStatusS1;

  @NonNull
  public final TextView tvItemMachineStatusSpindleRate;

  @NonNull
  public final TextView tvItemMachineStatusTimeDifference;

  @NonNull
  public final TextView tvItemMachineStatusTitleType;

  /**
   * Private, so instances come only from bind; the fifteen TextView parameters share one type,
   * which means their order here and in the call in bind must match name for name or views will be
   * silently swapped.
   */
  private ItemMachineStatusRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemMachineStatus, @NonNull LinearLayout llItemMachineStatusRight,
      @NonNull TextView tvItemMachineStatusActFeed,
      @NonNull TextView tvItemMachineStatusAlarmInfo, @NonNull TextView tvItemMachineStatusFeedRate,
      @NonNull TextView tvItemMachineStatusFeedRateR, @NonNull TextView tvItemMachineStatusOpMode,
      @NonNull TextView tvItemMachineStatusOperator,
      @NonNull TextView tvItemMachineStatusPositionNo,
      @NonNull TextView tvItemMachineStatusProcessCount,
      @NonNull TextView tvItemMachineStatusProductName,
      @NonNull TextView tvItemMachineStatusProgramName,
      @NonNull TextView tvItemMachineStatusProjectName, @NonNull TextView tvItemMachineStatusS1,
      @NonNull TextView tvItemMachineStatusSpindleRate,
      @NonNull TextView tvItemMachineStatusTimeDifference,
      @NonNull TextView tvItemMachineStatusTitleType) {
    this.rootView = rootView;
    this.llItemMachineStatus = llItemMachineStatus;
    this.llItemMachineStatusRight = llItemMachineStatusRight;
    this.tvItemMachineStatusActFeed = tvItemMachineStatusActFeed;
    this.tvItemMachineStatusAlarmInfo = tvItemMachineStatusAlarmInfo;
    this.tvItemMachineStatusFeedRate = tvItemMachineStatusFeedRate;
    this.tvItemMachineStatusFeedRateR = tvItemMachineStatusFeedRateR;
    this.tvItemMachineStatusOpMode = tvItemMachineStatusOpMode;
    this.tvItemMachineStatusOperator = tvItemMachineStatusOperator;
    this.tvItemMachineStatusPositionNo = tvItemMachineStatusPositionNo;
    this.tvItemMachineStatusProcessCount = tvItemMachineStatusProcessCount;
    this.tvItemMachineStatusProductName = tvItemMachineStatusProductName;
    this.tvItemMachineStatusProgramName = tvItemMachineStatusProgramName;
    this.tvItemMachineStatusProjectName = tvItemMachineStatusProjectName;
    this.tvItemMachineStatusS1 = tvItemMachineStatusS1;
    this.tvItemMachineStatusSpindleRate = tvItemMachineStatusSpindleRate;
    this.tvItemMachineStatusTimeDifference = tvItemMachineStatusTimeDifference;
    this.tvItemMachineStatusTitleType = tvItemMachineStatusTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineStatusRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot turn the root's layout attributes into layout
    // parameters and they are dropped; the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachineStatusRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it instead and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_machine_status_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMachineStatusRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the block with id set to the view that was not found, and every break
    // follows an assignment to id, which is why the read after the block compiles even though this
    // first step assigns nothing.
    missingId: {
      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here before any id is checked.
      LinearLayout llItemMachineStatus = (LinearLayout) rootView;

      id = R.id.ll_item_machine_status_right;
      // findViewById searches the root and its descendants and takes its return type from the
      // variable, so a view with this id of a different class throws ClassCastException instead of
      // giving null.
      LinearLayout llItemMachineStatusRight = rootView.findViewById(id);
      if (llItemMachineStatusRight == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_act_feed;
      TextView tvItemMachineStatusActFeed = rootView.findViewById(id);
      if (tvItemMachineStatusActFeed == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_alarm_info;
      TextView tvItemMachineStatusAlarmInfo = rootView.findViewById(id);
      if (tvItemMachineStatusAlarmInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_feed_rate;
      TextView tvItemMachineStatusFeedRate = rootView.findViewById(id);
      if (tvItemMachineStatusFeedRate == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_feed_rate_r;
      // A separate id from tv_item_machine_status_feed_rate; both views must exist in the layout.
      TextView tvItemMachineStatusFeedRateR = rootView.findViewById(id);
      if (tvItemMachineStatusFeedRateR == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_op_mode;
      TextView tvItemMachineStatusOpMode = rootView.findViewById(id);
      if (tvItemMachineStatusOpMode == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_operator;
      TextView tvItemMachineStatusOperator = rootView.findViewById(id);
      if (tvItemMachineStatusOperator == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_position_no;
      TextView tvItemMachineStatusPositionNo = rootView.findViewById(id);
      if (tvItemMachineStatusPositionNo == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_process_count;
      TextView tvItemMachineStatusProcessCount = rootView.findViewById(id);
      if (tvItemMachineStatusProcessCount == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_product_name;
      TextView tvItemMachineStatusProductName = rootView.findViewById(id);
      if (tvItemMachineStatusProductName == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_program_name;
      TextView tvItemMachineStatusProgramName = rootView.findViewById(id);
      if (tvItemMachineStatusProgramName == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_project_name;
      TextView tvItemMachineStatusProjectName = rootView.findViewById(id);
      if (tvItemMachineStatusProjectName == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_s_1;
      TextView tvItemMachineStatusS1 = rootView.findViewById(id);
      if (tvItemMachineStatusS1 == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_spindle_rate;
      TextView tvItemMachineStatusSpindleRate = rootView.findViewById(id);
      if (tvItemMachineStatusSpindleRate == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_time_difference;
      // Worked case: if only this view were missing, the fourteen lookups before it succeed,
      // tv_item_machine_status_title_type is never searched, and the exception names
      // tv_item_machine_status_time_difference.
      TextView tvItemMachineStatusTimeDifference = rootView.findViewById(id);
      if (tvItemMachineStatusTimeDifference == null) {
        break missingId;
      }

      id = R.id.tv_item_machine_status_title_type;
      TextView tvItemMachineStatusTitleType = rootView.findViewById(id);
      if (tvItemMachineStatusTitleType == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is passed twice, once as rootView
      // and once as llItemMachineStatus.
      return new ItemMachineStatusRightBinding((LinearLayout) rootView, llItemMachineStatus,
          llItemMachineStatusRight, tvItemMachineStatusActFeed, tvItemMachineStatusAlarmInfo,
          tvItemMachineStatusFeedRate, tvItemMachineStatusFeedRateR, tvItemMachineStatusOpMode,
          tvItemMachineStatusOperator, tvItemMachineStatusPositionNo,
          tvItemMachineStatusProcessCount, tvItemMachineStatusProductName,
          tvItemMachineStatusProgramName, tvItemMachineStatusProjectName, tvItemMachineStatusS1,
          tvItemMachineStatusSpindleRate, tvItemMachineStatusTimeDifference,
          tvItemMachineStatusTitleType);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
