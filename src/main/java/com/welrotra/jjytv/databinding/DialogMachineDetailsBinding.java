/*
 * Holds typed references to the views in the dialog_machine_details layout: the root
 * RelativeLayout, four LineChart views, one ScaleTimeBar and many TextViews. Either inflate method
 * first builds the layout without letting the inflater attach it, optionally adds it to the given
 * parent, and then hands the root to bind. bind finds each child by resource id in a fixed order.
 * At the first one that is absent it throws a NullPointerException naming that id, so a binding
 * object exists only when every view was found. All references are final and set once in the
 * private constructor.
 */
package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;
import com.welrotra.jjytv.widget.timebar.ScaleTimeBar;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Callers read the public fields directly to set text or feed chart data. Nothing here reads or
 * changes any view after construction. The references stay tied to the one hierarchy passed to
 * bind, so a layout inflated again needs a fresh binding.
 */
public final class DialogMachineDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract; it is the
   * exact view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four LineChart fields are separate chart views. Nothing in this class configures them, so
   * axes, data and styling are left to whoever holds the binding.
   */
  @NonNull
  public final LineChart lineChartDialogDetailsAxis;

  @NonNull
  public final LineChart lineChartDialogDetailsCount;

  @NonNull
  public final LineChart lineChartDialogDetailsFast;

  @NonNull
  public final LineChart lineChartDialogDetailsFeed;

  /**
   * Typed as ScaleTimeBar, so a view with this id but of another class makes bind fail with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ScaleTimeBar timeBarDialogDetailsDuration;

  @NonNull
  public final TextView tvDialogDetailsActFeed;

  @NonNull
  public final TextView tvDialogDetailsActualRotationalSpeed;

  @NonNull
  public final TextView tvDialogDetailsAlarmState;

  /**
   * Numbered fields such as Bj1 to Bj3 map to ids ending in _1, _2 and _3. Each is a separate view
   * and must stay wired to its own id.
   */
  @NonNull
  public final TextView tvDialogDetailsBj1;

  @NonNull
  public final TextView tvDialogDetailsBj2;

  @NonNull
  public final TextView tvDialogDetailsBj3;

  @NonNull
  public final TextView tvDialogDetailsCycleTime;

  @NonNull
  public final TextView tvDialogDetailsDj1;

  @NonNull
  public final TextView tvDialogDetailsDj2;

  @NonNull
  public final TextView tvDialogDetailsDj3;

  @NonNull
  public final TextView tvDialogDetailsFeedRate;

  @NonNull
  public final TextView tvDialogDetailsGj1;

  @NonNull
  public final TextView tvDialogDetailsGj2;

  @NonNull
  public final TextView tvDialogDetailsGj3;

  @NonNull
  public final TextView tvDialogDetailsJdl1;

  @NonNull
  public final TextView tvDialogDetailsJdl2;

  @NonNull
  public final TextView tvDialogDetailsJdl3;

  @NonNull
  public final TextView tvDialogDetailsMachineInfo;

  @NonNull
  public final TextView tvDialogDetailsNightBj;

  @NonNull
  public final TextView tvDialogDetailsNightDj;

  @NonNull
  public final TextView tvDialogDetailsNightGj;

  @NonNull
  public final TextView tvDialogDetailsNightYx;

  @NonNull
  public final TextView tvDialogDetailsOperator;

  @NonNull
  public final TextView tvDialogDetailsOpmode;

  @NonNull
  public final TextView tvDialogDetailsPositionNo;

  @NonNull
  public final TextView tvDialogDetailsProcessCount;

  @NonNull
  public final TextView tvDialogDetailsProgramName;

  @NonNull
  public final TextView tvDialogDetailsProjectName;

  @NonNull
  public final TextView tvDialogDetailsRFeedRate;

  @NonNull
  public final TextView tvDialogDetailsShop1;

  @NonNull
  public final TextView tvDialogDetailsShop2;

  @NonNull
  public final TextView tvDialogDetailsShop3;

  @NonNull
  public final TextView tvDialogDetailsSpindleRate;

  @NonNull
  public final TextView tvDialogDetailsStatus;

  @NonNull
  public final TextView tvDialogDetailsTime;

  @NonNull
  public final TextView tvDialogDetailsTj1;

  @NonNull
  public final TextView tvDialogDetailsTj2;

  @NonNull
  public final TextView tvDialogDetailsTj3;

  @NonNull
  public final TextView tvDialogDetailsTotal1;

  @NonNull
  public final TextView tvDialogDetailsTotal2;

  @NonNull
  public final TextView tvDialogDetailsTotal3;

  @NonNull
  public final TextView tvDialogDetailsWhiteBj;

  @NonNull
  public final TextView tvDialogDetailsWhiteDj;

  @NonNull
  public final TextView tvDialogDetailsWhiteGj;

  @NonNull
  public final TextView tvDialogDetailsWhiteYx;

  @NonNull
  public final TextView tvDialogDetailsYx1;

  @NonNull
  public final TextView tvDialogDetailsYx2;

  @NonNull
  public final TextView tvDialogDetailsYx3;

  /**
   * Private, so instances come only from bind. Every TextView parameter has the same type, so the
   * compiler cannot catch two arguments swapped between this signature and the call in bind. The
   * order here must match that call exactly, or a field would silently point at the wrong view.
   */
  private DialogMachineDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart lineChartDialogDetailsAxis, @NonNull LineChart lineChartDialogDetailsCount,
      @NonNull LineChart lineChartDialogDetailsFast, @NonNull LineChart lineChartDialogDetailsFeed,
      @NonNull ScaleTimeBar timeBarDialogDetailsDuration, @NonNull TextView tvDialogDetailsActFeed,
      @NonNull TextView tvDialogDetailsActualRotationalSpeed,
      @NonNull TextView tvDialogDetailsAlarmState, @NonNull TextView tvDialogDetailsBj1,
      @NonNull TextView tvDialogDetailsBj2, @NonNull TextView tvDialogDetailsBj3,
      @NonNull TextView tvDialogDetailsCycleTime, @NonNull TextView tvDialogDetailsDj1,
      @NonNull TextView tvDialogDetailsDj2, @NonNull TextView tvDialogDetailsDj3,
      @NonNull TextView tvDialogDetailsFeedRate, @NonNull TextView tvDialogDetailsGj1,
      @NonNull TextView tvDialogDetailsGj2, @NonNull TextView tvDialogDetailsGj3,
      @NonNull TextView tvDialogDetailsJdl1, @NonNull TextView tvDialogDetailsJdl2,
      @NonNull TextView tvDialogDetailsJdl3, @NonNull TextView tvDialogDetailsMachineInfo,
      @NonNull TextView tvDialogDetailsNightBj, @NonNull TextView tvDialogDetailsNightDj,
      @NonNull TextView tvDialogDetailsNightGj, @NonNull TextView tvDialogDetailsNightYx,
      @NonNull TextView tvDialogDetailsOperator, @NonNull TextView tvDialogDetailsOpmode,
      @NonNull TextView tvDialogDetailsPositionNo, @NonNull TextView tvDialogDetailsProcessCount,
      @NonNull TextView tvDialogDetailsProgramName, @NonNull TextView tvDialogDetailsProjectName,
      @NonNull TextView tvDialogDetailsRFeedRate, @NonNull TextView tvDialogDetailsShop1,
      @NonNull TextView tvDialogDetailsShop2, @NonNull TextView tvDialogDetailsShop3,
      @NonNull TextView tvDialogDetailsSpindleRate, @NonNull TextView tvDialogDetailsStatus,
      @NonNull TextView tvDialogDetailsTime, @NonNull TextView tvDialogDetailsTj1,
      @NonNull TextView tvDialogDetailsTj2, @NonNull TextView tvDialogDetailsTj3,
      @NonNull TextView tvDialogDetailsTotal1, @NonNull TextView tvDialogDetailsTotal2,
      @NonNull TextView tvDialogDetailsTotal3, @NonNull TextView tvDialogDetailsWhiteBj,
      @NonNull TextView tvDialogDetailsWhiteDj, @NonNull TextView tvDialogDetailsWhiteGj,
      @NonNull TextView tvDialogDetailsWhiteYx, @NonNull TextView tvDialogDetailsYx1,
      @NonNull TextView tvDialogDetailsYx2, @NonNull TextView tvDialogDetailsYx3) {
    // Stores references without null checks. The non-null promise rests on bind having broken out
    // before construction whenever any lookup failed.
    this.rootView = rootView;
    this.lineChartDialogDetailsAxis = lineChartDialogDetailsAxis;
    this.lineChartDialogDetailsCount = lineChartDialogDetailsCount;
    this.lineChartDialogDetailsFast = lineChartDialogDetailsFast;
    this.lineChartDialogDetailsFeed = lineChartDialogDetailsFeed;
    this.timeBarDialogDetailsDuration = timeBarDialogDetailsDuration;
    this.tvDialogDetailsActFeed = tvDialogDetailsActFeed;
    this.tvDialogDetailsActualRotationalSpeed = tvDialogDetailsActualRotationalSpeed;
    this.tvDialogDetailsAlarmState = tvDialogDetailsAlarmState;
    this.tvDialogDetailsBj1 = tvDialogDetailsBj1;
    this.tvDialogDetailsBj2 = tvDialogDetailsBj2;
    this.tvDialogDetailsBj3 = tvDialogDetailsBj3;
    this.tvDialogDetailsCycleTime = tvDialogDetailsCycleTime;
    this.tvDialogDetailsDj1 = tvDialogDetailsDj1;
    this.tvDialogDetailsDj2 = tvDialogDetailsDj2;
    this.tvDialogDetailsDj3 = tvDialogDetailsDj3;
    this.tvDialogDetailsFeedRate = tvDialogDetailsFeedRate;
    this.tvDialogDetailsGj1 = tvDialogDetailsGj1;
    this.tvDialogDetailsGj2 = tvDialogDetailsGj2;
    this.tvDialogDetailsGj3 = tvDialogDetailsGj3;
    this.tvDialogDetailsJdl1 = tvDialogDetailsJdl1;
    this.tvDialogDetailsJdl2 = tvDialogDetailsJdl2;
    this.tvDialogDetailsJdl3 = tvDialogDetailsJdl3;
    this.tvDialogDetailsMachineInfo = tvDialogDetailsMachineInfo;
    this.tvDialogDetailsNightBj = tvDialogDetailsNightBj;
    this.tvDialogDetailsNightDj = tvDialogDetailsNightDj;
    this.tvDialogDetailsNightGj = tvDialogDetailsNightGj;
    this.tvDialogDetailsNightYx = tvDialogDetailsNightYx;
    this.tvDialogDetailsOperator = tvDialogDetailsOperator;
    this.tvDialogDetailsOpmode = tvDialogDetailsOpmode;
    this.tvDialogDetailsPositionNo = tvDialogDetailsPositionNo;
    this.tvDialogDetailsProcessCount = tvDialogDetailsProcessCount;
    this.tvDialogDetailsProgramName = tvDialogDetailsProgramName;
    this.tvDialogDetailsProjectName = tvDialogDetailsProjectName;
    this.tvDialogDetailsRFeedRate = tvDialogDetailsRFeedRate;
    this.tvDialogDetailsShop1 = tvDialogDetailsShop1;
    this.tvDialogDetailsShop2 = tvDialogDetailsShop2;
    this.tvDialogDetailsShop3 = tvDialogDetailsShop3;
    this.tvDialogDetailsSpindleRate = tvDialogDetailsSpindleRate;
    this.tvDialogDetailsStatus = tvDialogDetailsStatus;
    this.tvDialogDetailsTime = tvDialogDetailsTime;
    this.tvDialogDetailsTj1 = tvDialogDetailsTj1;
    this.tvDialogDetailsTj2 = tvDialogDetailsTj2;
    this.tvDialogDetailsTj3 = tvDialogDetailsTj3;
    this.tvDialogDetailsTotal1 = tvDialogDetailsTotal1;
    this.tvDialogDetailsTotal2 = tvDialogDetailsTotal2;
    this.tvDialogDetailsTotal3 = tvDialogDetailsTotal3;
    this.tvDialogDetailsWhiteBj = tvDialogDetailsWhiteBj;
    this.tvDialogDetailsWhiteDj = tvDialogDetailsWhiteDj;
    this.tvDialogDetailsWhiteGj = tvDialogDetailsWhiteGj;
    this.tvDialogDetailsWhiteYx = tvDialogDetailsWhiteYx;
    this.tvDialogDetailsYx1 = tvDialogDetailsYx1;
    this.tvDialogDetailsYx2 = tvDialogDetailsYx2;
    this.tvDialogDetailsYx3 = tvDialogDetailsYx3;
  }

  /**
   * Returns the same RelativeLayout on every call. This is the view to add to a window or parent,
   * since every child field lives inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back unattached. With no parent to build layout params
   * from, the inflater drops the layout_ attributes on the layout's root element.
   */
  @NonNull
  public static DialogMachineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, which keeps the null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMachineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout root itself instead of the
    // parent. A non-null parent is still used to build the root's layout params from its layout_
    // attributes, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_machine_details, parent, false);
    // Attaching happens only on request. With attachToParent true and a null parent, addView is
    // called on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding's root may already sit in the parent.
    // The lookups search only the root's own subtree, never the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, and findViewById searches rootView and
   * its descendants. The cast to RelativeLayout happens only after every lookup succeeds, so a
   * root of another type passes all checks and then fails with ClassCastException.
   */
  @NonNull
  public static DialogMachineDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is not found.
    int id;
    // The labeled block is a jump target: any break skips the constructor call and lands on the
    // error path after the block. The block's last statement returns, so the error path is reached
    // only through a break.
    missingId: {
      // findViewById is generic and infers the target type from the variable. A view with this id
      // but of a class other than LineChart raises ClassCastException at this assignment instead
      // of yielding null.
      id = R.id.line_chart_dialog_details_axis;
      LineChart lineChartDialogDetailsAxis = rootView.findViewById(id);
      if (lineChartDialogDetailsAxis == null) {
        break missingId;
      }

      id = R.id.line_chart_dialog_details_count;
      LineChart lineChartDialogDetailsCount = rootView.findViewById(id);
      if (lineChartDialogDetailsCount == null) {
        break missingId;
      }

      id = R.id.line_chart_dialog_details_fast;
      LineChart lineChartDialogDetailsFast = rootView.findViewById(id);
      if (lineChartDialogDetailsFast == null) {
        break missingId;
      }

      id = R.id.line_chart_dialog_details_feed;
      LineChart lineChartDialogDetailsFeed = rootView.findViewById(id);
      if (lineChartDialogDetailsFeed == null) {
        break missingId;
      }

      id = R.id.timeBar_dialog_details_duration;
      ScaleTimeBar timeBarDialogDetailsDuration = rootView.findViewById(id);
      if (timeBarDialogDetailsDuration == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_act_feed;
      TextView tvDialogDetailsActFeed = rootView.findViewById(id);
      if (tvDialogDetailsActFeed == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_actual_rotational_speed;
      TextView tvDialogDetailsActualRotationalSpeed = rootView.findViewById(id);
      if (tvDialogDetailsActualRotationalSpeed == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_alarm_state;
      TextView tvDialogDetailsAlarmState = rootView.findViewById(id);
      if (tvDialogDetailsAlarmState == null) {
        break missingId;
      }

      // Lookups run in sorted order of the id names: line_chart first, then timeBar, then the tv
      // ids alphabetically. If both tv_dialog_details_bj_2 and tv_dialog_details_yx_3 were absent,
      // the break would fire at bj_2, and the error would name only that id.
      id = R.id.tv_dialog_details_bj_1;
      TextView tvDialogDetailsBj1 = rootView.findViewById(id);
      if (tvDialogDetailsBj1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_bj_2;
      TextView tvDialogDetailsBj2 = rootView.findViewById(id);
      if (tvDialogDetailsBj2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_bj_3;
      TextView tvDialogDetailsBj3 = rootView.findViewById(id);
      if (tvDialogDetailsBj3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_cycle_time;
      TextView tvDialogDetailsCycleTime = rootView.findViewById(id);
      if (tvDialogDetailsCycleTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_dj_1;
      TextView tvDialogDetailsDj1 = rootView.findViewById(id);
      if (tvDialogDetailsDj1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_dj_2;
      TextView tvDialogDetailsDj2 = rootView.findViewById(id);
      if (tvDialogDetailsDj2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_dj_3;
      TextView tvDialogDetailsDj3 = rootView.findViewById(id);
      if (tvDialogDetailsDj3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_feed_rate;
      TextView tvDialogDetailsFeedRate = rootView.findViewById(id);
      if (tvDialogDetailsFeedRate == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_gj_1;
      TextView tvDialogDetailsGj1 = rootView.findViewById(id);
      if (tvDialogDetailsGj1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_gj_2;
      TextView tvDialogDetailsGj2 = rootView.findViewById(id);
      if (tvDialogDetailsGj2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_gj_3;
      TextView tvDialogDetailsGj3 = rootView.findViewById(id);
      if (tvDialogDetailsGj3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_jdl_1;
      TextView tvDialogDetailsJdl1 = rootView.findViewById(id);
      if (tvDialogDetailsJdl1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_jdl_2;
      TextView tvDialogDetailsJdl2 = rootView.findViewById(id);
      if (tvDialogDetailsJdl2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_jdl_3;
      TextView tvDialogDetailsJdl3 = rootView.findViewById(id);
      if (tvDialogDetailsJdl3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_machine_info;
      TextView tvDialogDetailsMachineInfo = rootView.findViewById(id);
      if (tvDialogDetailsMachineInfo == null) {
        break missingId;
      }

      // The night and white ids follow the same pattern. Each view is required, so removing one
      // from the layout makes every bind of this layout throw, even for callers that never touch
      // that field.
      id = R.id.tv_dialog_details_night_bj;
      TextView tvDialogDetailsNightBj = rootView.findViewById(id);
      if (tvDialogDetailsNightBj == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_night_dj;
      TextView tvDialogDetailsNightDj = rootView.findViewById(id);
      if (tvDialogDetailsNightDj == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_night_gj;
      TextView tvDialogDetailsNightGj = rootView.findViewById(id);
      if (tvDialogDetailsNightGj == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_night_yx;
      TextView tvDialogDetailsNightYx = rootView.findViewById(id);
      if (tvDialogDetailsNightYx == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_operator;
      TextView tvDialogDetailsOperator = rootView.findViewById(id);
      if (tvDialogDetailsOperator == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_opmode;
      TextView tvDialogDetailsOpmode = rootView.findViewById(id);
      if (tvDialogDetailsOpmode == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_position_no;
      TextView tvDialogDetailsPositionNo = rootView.findViewById(id);
      if (tvDialogDetailsPositionNo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_process_count;
      TextView tvDialogDetailsProcessCount = rootView.findViewById(id);
      if (tvDialogDetailsProcessCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_program_name;
      TextView tvDialogDetailsProgramName = rootView.findViewById(id);
      if (tvDialogDetailsProgramName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_project_name;
      TextView tvDialogDetailsProjectName = rootView.findViewById(id);
      if (tvDialogDetailsProjectName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_r_feed_rate;
      TextView tvDialogDetailsRFeedRate = rootView.findViewById(id);
      if (tvDialogDetailsRFeedRate == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_shop_1;
      TextView tvDialogDetailsShop1 = rootView.findViewById(id);
      if (tvDialogDetailsShop1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_shop_2;
      TextView tvDialogDetailsShop2 = rootView.findViewById(id);
      if (tvDialogDetailsShop2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_shop_3;
      TextView tvDialogDetailsShop3 = rootView.findViewById(id);
      if (tvDialogDetailsShop3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_spindle_rate;
      TextView tvDialogDetailsSpindleRate = rootView.findViewById(id);
      if (tvDialogDetailsSpindleRate == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_status;
      TextView tvDialogDetailsStatus = rootView.findViewById(id);
      if (tvDialogDetailsStatus == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_time;
      TextView tvDialogDetailsTime = rootView.findViewById(id);
      if (tvDialogDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_tj_1;
      TextView tvDialogDetailsTj1 = rootView.findViewById(id);
      if (tvDialogDetailsTj1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_tj_2;
      TextView tvDialogDetailsTj2 = rootView.findViewById(id);
      if (tvDialogDetailsTj2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_tj_3;
      TextView tvDialogDetailsTj3 = rootView.findViewById(id);
      if (tvDialogDetailsTj3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_total_1;
      TextView tvDialogDetailsTotal1 = rootView.findViewById(id);
      if (tvDialogDetailsTotal1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_total_2;
      TextView tvDialogDetailsTotal2 = rootView.findViewById(id);
      if (tvDialogDetailsTotal2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_total_3;
      TextView tvDialogDetailsTotal3 = rootView.findViewById(id);
      if (tvDialogDetailsTotal3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_white_bj;
      TextView tvDialogDetailsWhiteBj = rootView.findViewById(id);
      if (tvDialogDetailsWhiteBj == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_white_dj;
      TextView tvDialogDetailsWhiteDj = rootView.findViewById(id);
      if (tvDialogDetailsWhiteDj == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_white_gj;
      TextView tvDialogDetailsWhiteGj = rootView.findViewById(id);
      if (tvDialogDetailsWhiteGj == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_white_yx;
      TextView tvDialogDetailsWhiteYx = rootView.findViewById(id);
      if (tvDialogDetailsWhiteYx == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_yx_1;
      TextView tvDialogDetailsYx1 = rootView.findViewById(id);
      if (tvDialogDetailsYx1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_details_yx_2;
      TextView tvDialogDetailsYx2 = rootView.findViewById(id);
      if (tvDialogDetailsYx2 == null) {
        break missingId;
      }

      // The last required view. Once this check passes, every local above is non-null and the
      // constructor call below can run.
      id = R.id.tv_dialog_details_yx_3;
      TextView tvDialogDetailsYx3 = rootView.findViewById(id);
      if (tvDialogDetailsYx3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Arguments follow the constructor's
      // parameter order, and the cast assumes the layout's root element is a RelativeLayout.
      return new DialogMachineDetailsBinding((RelativeLayout) rootView,
          lineChartDialogDetailsAxis, lineChartDialogDetailsCount, lineChartDialogDetailsFast,
          lineChartDialogDetailsFeed, timeBarDialogDetailsDuration, tvDialogDetailsActFeed,
          tvDialogDetailsActualRotationalSpeed, tvDialogDetailsAlarmState, tvDialogDetailsBj1,
          tvDialogDetailsBj2, tvDialogDetailsBj3, tvDialogDetailsCycleTime, tvDialogDetailsDj1,
          tvDialogDetailsDj2, tvDialogDetailsDj3, tvDialogDetailsFeedRate, tvDialogDetailsGj1,
          tvDialogDetailsGj2, tvDialogDetailsGj3, tvDialogDetailsJdl1, tvDialogDetailsJdl2,
          tvDialogDetailsJdl3, tvDialogDetailsMachineInfo, tvDialogDetailsNightBj,
          tvDialogDetailsNightDj, tvDialogDetailsNightGj, tvDialogDetailsNightYx,
          tvDialogDetailsOperator, tvDialogDetailsOpmode, tvDialogDetailsPositionNo,
          tvDialogDetailsProcessCount, tvDialogDetailsProgramName, tvDialogDetailsProjectName,
          tvDialogDetailsRFeedRate, tvDialogDetailsShop1, tvDialogDetailsShop2,
          tvDialogDetailsShop3, tvDialogDetailsSpindleRate, tvDialogDetailsStatus,
          tvDialogDetailsTime, tvDialogDetailsTj1, tvDialogDetailsTj2, tvDialogDetailsTj3,
          tvDialogDetailsTotal1, tvDialogDetailsTotal2, tvDialogDetailsTotal3,
          tvDialogDetailsWhiteBj, tvDialogDetailsWhiteDj, tvDialogDetailsWhiteGj,
          tvDialogDetailsWhiteYx, tvDialogDetailsYx1, tvDialogDetailsYx2, tvDialogDetailsYx3);
    }
    // Reached only through a break. getResourceName turns the integer id back into its full name
    // in package:type/entry form, ending here in something like :id/tv_dialog_details_bj_2. This
    // lets the message point at a layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind get it without any throws clause. No
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
