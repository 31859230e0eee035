/*
 * Looks up eight chart views of the fragment_ranking_list layout, five HorizontalBarChart and
 * three BarChart from MPAndroidChart, under a LinearLayout root, and holds them as final fields.
 * inflate builds the tree and passes its root to bind; bind checks the ids in a fixed order and
 * builds the holder only when all are found, otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Horizontal and vertical bar charts are distinct field types; the declared type of each field
   * must match the class used in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final HorizontalBarChart barChartAdjustment;

  @NonNull
  public final HorizontalBarChart barChartAttendance;

  @NonNull
  public final BarChart barChartCropRateDay;

  @NonNull
  public final BarChart barChartCropRateMonth;

  @NonNull
  public final BarChart barChartCropRateWeek;

  @NonNull
  public final HorizontalBarChart barChartMachining;

  @NonNull
  public final HorizontalBarChart barChartYield;

  @NonNull
  public final HorizontalBarChart barChartYieldProduce;

  /**
   * Five parameters share the HorizontalBarChart type and three share BarChart, so this order and
   * the argument list in bind must stay aligned; a swap would compile yet wire a chart to the
   * wrong field.
   */
  private FragmentRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarChart barChartAdjustment,
      @NonNull HorizontalBarChart barChartAttendance, @NonNull BarChart barChartCropRateDay,
      @NonNull BarChart barChartCropRateMonth, @NonNull BarChart barChartCropRateWeek,
      @NonNull HorizontalBarChart barChartMachining, @NonNull HorizontalBarChart barChartYield,
      @NonNull HorizontalBarChart barChartYieldProduce) {
    this.rootView = rootView;
    this.barChartAdjustment = barChartAdjustment;
    this.barChartAttendance = barChartAttendance;
    this.barChartCropRateDay = barChartCropRateDay;
    this.barChartCropRateMonth = barChartCropRateMonth;
    this.barChartCropRateWeek = barChartCropRateWeek;
    this.barChartMachining = barChartMachining;
    this.barChartYield = barChartYield;
    this.barChartYieldProduce = barChartYieldProduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; a given parent
    // only shapes the layout params until the addView call below.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed lookup; for example, a
    // layout lacking bar_chart_crop_rate_week passes the first four checks and breaks with id
    // equal to R.id.bar_chart_crop_rate_week.
    missingId: {
      id = R.id.bar_chart_adjustment;
      HorizontalBarChart barChartAdjustment = rootView.findViewById(id);
      if (barChartAdjustment == null) {
        break missingId;
      }

      id = R.id.bar_chart_attendance;
      HorizontalBarChart barChartAttendance = rootView.findViewById(id);
      if (barChartAttendance == null) {
        break missingId;
      }

      id = R.id.bar_chart_crop_rate_day;
      BarChart barChartCropRateDay = rootView.findViewById(id);
      if (barChartCropRateDay == null) {
        break missingId;
      }

      id = R.id.bar_chart_crop_rate_month;
      BarChart barChartCropRateMonth = rootView.findViewById(id);
      if (barChartCropRateMonth == null) {
        break missingId;
      }

      id = R.id.bar_chart_crop_rate_week;
      BarChart barChartCropRateWeek = rootView.findViewById(id);
      if (barChartCropRateWeek == null) {
        break missingId;
      }

      id = R.id.bar_chart_machining;
      HorizontalBarChart barChartMachining = rootView.findViewById(id);
      if (barChartMachining == null) {
        break missingId;
      }

      id = R.id.bar_chart_yield;
      HorizontalBarChart barChartYield = rootView.findViewById(id);
      if (barChartYield == null) {
        break missingId;
      }

      id = R.id.bar_chart_yield_produce;
      HorizontalBarChart barChartYieldProduce = rootView.findViewById(id);
      if (barChartYieldProduce == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight charts are found.
      return new FragmentRankingListBinding((LinearLayout) rootView, barChartAdjustment,
          barChartAttendance, barChartCropRateDay, barChartCropRateMonth, barChartCropRateWeek,
          barChartMachining, barChartYield, barChartYieldProduce);
    }
    // getResourceName gives the full package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
