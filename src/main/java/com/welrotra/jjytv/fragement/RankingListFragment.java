/*
 * Sets up a fragment of eight bar charts, five horizontal and three vertical, each filled with
 * fixed sample values; no presenter is used, so no data is loaded from elsewhere. initView looks
 * up every chart in the inflated layout, and initData then styles and fills each one in turn.
 * initHBarChart styles a horizontal chart and hands its data to setHBarChartData, while
 * initVBarChart does both jobs in one method. The label lists are fields shared by all charts of a
 * kind, cleared and refilled on each call, and the axis formatters read them lazily when a chart
 * draws rather than copying them.
 */
package com.welrotra.jjytv.fragement;

import android.graphics.Color;

import com.welrotra.jjytv.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.hazz.baselibs.base.BaseFragment;
import com.hazz.baselibs.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class RankingListFragment extends BaseFragment{

    /**
     * Horizontal charts, each styled by initHBarChart and given the same five sample bars.
     */
    private HorizontalBarChart mBarChartAttendance;
    private HorizontalBarChart mBarChartYield;
    private HorizontalBarChart mBarChartMachining;
    private HorizontalBarChart mBarChartYieldProduce;
    private HorizontalBarChart mBarChartAdjustment;

    /**
     * Vertical charts, each configured by initVBarChart with three sample bars.
     */
    private BarChart mBarChartCropRateMonth;
    private BarChart mBarChartCropRateWeek;
    private BarChart mBarChartCropRateDay;

    /**
     * Axis labels for the horizontal charts, indexed by a bar's x position; it is one list for all
     * of them, so it always holds the labels of the most recent initHBarChart call.
     */
    List<String> list=new ArrayList<>();
    /**
     * Labels refilled by initVBarChart with the same clear-and-refill pattern, so it stays at
     * three entries however often that method runs.
     */
    List<String> listV=new ArrayList<>();
    @Override
    protected void initView() {
        // Views are found through getView(), so this needs the layout from getLayoutId to be
        // inflated already.
        mBarChartAttendance = getView().findViewById(R.id.bar_chart_attendance);
        mBarChartCropRateMonth = getView().findViewById(R.id.bar_chart_crop_rate_month);
        mBarChartYield = getView().findViewById(R.id.bar_chart_yield);
        mBarChartMachining = getView().findViewById(R.id.bar_chart_machining);
        mBarChartCropRateWeek = getView().findViewById(R.id.bar_chart_crop_rate_week);
        mBarChartYieldProduce = getView().findViewById(R.id.bar_chart_yield_produce);
        mBarChartAdjustment = getView().findViewById(R.id.bar_chart_adjustment);
        mBarChartCropRateDay = getView().findViewById(R.id.bar_chart_crop_rate_day);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // initView must have run first, since each call here dereferences a chart field that
        // initView assigns.
        initHBarChart(mBarChartAttendance);
        initHBarChart(mBarChartYield);
        initHBarChart(mBarChartMachining);
        initHBarChart(mBarChartYieldProduce);
        initHBarChart(mBarChartAdjustment);

        initVBarChart(mBarChartCropRateMonth);
        initVBarChart(mBarChartCropRateWeek);
        initVBarChart(mBarChartCropRateDay);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * 设置横向图表
     */
    private void initHBarChart(HorizontalBarChart hBarChart){
        // Clearing first keeps the shared list at exactly five labels even though the method runs
        // once per chart.
        list.clear();
        list.add("老大");
        list.add("老三");
        list.add("老四");
        list.add("老五");
        list.add("老六");

        hBarChart.setNoDataText("没有数据哦");
        hBarChart.setDrawValueAboveBar(true);
        hBarChart.getDescription().setEnabled(false);

        XAxis xAxis = hBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 limits the axis to whole-number steps, so each label lines up with
        // one bar's integer x index.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.parseColor("#f1f1f1"));

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue( float  value) {
                // The cast truncates the x value, so 2.0 maps to index 2 and the third label; any
                // index at or past the list size yields an empty label.
                int  valueInt= (int) value;
                if(valueInt<list.size()){
                    return  list.get(valueInt);
                }
                return  "";
            }
        });

        // The left axis keeps scaling the bars but draws no labels, line or grid, and the right
        // axis is turned off entirely.
        YAxis axisLeft=hBarChart.getAxisLeft();
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);

        hBarChart.getAxisRight().setEnabled(false);

        Legend legend = hBarChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setFormSize(8f);
        // The legend is disabled after being configured, so its alignment, size and spacing
        // settings show nothing while it stays off.
        legend.setEnabled(false);
        legend.setXEntrySpace(4f);

        // Data is attached before animateY, which replays the bars growing along the value axis
        // over 2500 ms.
        setHBarChartData(hBarChart);
        hBarChart.setFitBars(true);
        hBarChart.animateY(2500);
    }

    /**
     * 设置横向图表数据
     */
    private void setHBarChartData(HorizontalBarChart hBarChart) {
        // Entry x values 0 to 4 match label indices 0 to 4, and y values run from 60 to 99.
        ArrayList<BarEntry> values = new ArrayList<>();
        values.add(new BarEntry(0f, 60f));
        values.add(new BarEntry(1f, 70f));
        values.add(new BarEntry(2f, 80f));
        values.add(new BarEntry(3f, 90f));
        values.add(new BarEntry(4f, 99f));
        // If the chart already has a data set, its first set gets the new values and both data and
        // chart are notified so they recalculate; on the first pass from initData there is no data
        // yet, so the else branch builds a new BarData.
        if (hBarChart.getData() != null && hBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) hBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            hBarChart.getData().notifyDataChanged();
            hBarChart.notifyDataSetChanged();
        } else {
            // The empty label is never shown because the legend is disabled.
            BarDataSet set1 = new BarDataSet(values, "");
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // A width of 0.5 x units is half the 1.0 spacing between entries, leaving a gap as
            // wide as a bar between neighbours.
            data.setBarWidth(0.5f);
            hBarChart.setData(data);
        }
    }
    /**
     * 设置竖向图表
     */
    private void initVBarChart(BarChart barChart) {
        listV.clear();
        listV.add("老大");
        listV.add("老三");
        listV.add("老四");

        barChart.setNoDataText("没有数据哦");
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        //x 轴
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.parseColor("#f1f1f1"));

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue( float  value) {
                int  valueInt= (int) value;
                if(valueInt<list.size()){
                    return  list.get(valueInt);
                }
                return  "";
            }
        });

        YAxis axisLeft=barChart.getAxisLeft();
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);

        barChart.getAxisRight().setEnabled(false);

        Legend legend = barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setFormSize(8f);
        legend.setXEntrySpace(4f);
        legend.setEnabled(false);

        // Three entries at x 0, 1 and 2 with values 260, 370 and 180.
        ArrayList<BarEntry> values = new ArrayList<>();
        values.add(new BarEntry(0f, 260f));
        values.add(new BarEntry(1f, 370f));
        values.add(new BarEntry(2f, 180f));

        BarDataSet set1;
        // Same reuse-or-create choice as setHBarChartData: an existing first data set is updated
        // in place, otherwise a new one with bar width 0.5 is attached.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.5f);
            barChart.setData(data);
        }
        barChart.setFitBars(true);
        barChart.animateY(2500);
    }
}
