/*
 * Shows one machine's details in a dialog, built from a MachineDetailsVO that the constructor
 * replaces with an empty one when it is null, so no later step checks data itself. onCreate
 * inflates the layout, initView binds every view into fields and into the shiftRows and rateRows
 * tables, and initData fills them. Missing values pass through show, join, item and first, which
 * turn null, empty or too-short input into "--" or null. Each of the four charts plots the first
 * element of its list, and the status bar receives the split list unchanged.
 */
package com.welrotra.jjytv.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.welrotra.jjytv.R;
import com.welrotra.jjytv.data.vo.MachineDetailsVO;
import com.welrotra.jjytv.widget.timebar.ScaleTimeBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 机台详情对话框：机台信息、各班次时长、运行率、四条曲线和状态时间轴。
 */
public class WorkshopDetailsDialog extends Dialog {

    // font_spectacular_blue
    private static final int LINE_COLOR = 0xFF0497FE;

    /**
     * Never null after the constructor, so initData reads machineInfo and the lists directly. Each
     * of those may still be null and is checked where it is used.
     */
    private final MachineDetailsVO data;
    /**
     * Kept as given; a null or empty value appears as "操作人：--" through show.
     */
    private final String staff;

    /**
     * This view and the ones below stay null until initView runs inside onCreate.
     */
    private TextView tvStatus;
    private TextView tvTime;
    private TextView tvPositionNo;
    private TextView tvMachineInfo;
    private TextView tvProjectName;
    private TextView tvProgramName;
    private TextView tvProcessCount;
    private TextView tvActualRotationalSpeed;
    private TextView tvSpindleRate;
    private TextView tvActFeed;
    private TextView tvFeedRate;
    private TextView tvRFeedRate;
    private TextView tvOpmode;
    private TextView tvCycleTime;
    private TextView tvAlarmState;
    private TextView tvOperator;
    // 班次表：每行依次为 班次、运行、待机、报警、关机、停机、稼动率、总计
    private TextView[][] shiftRows;
    // 夜班、白班运行率：每行依次为 运行率、待机率、报警率、关机率
    private TextView[][] rateRows;
    /**
     * One chart per series; showLine styles each one and plots the first element of the matching
     * list.
     */
    private LineChart lineChartAxis;
    private LineChart lineChartFeed;
    private LineChart lineChartFast;
    private LineChart lineChartCount;
    private ScaleTimeBar timeBar;

    /**
     * 构造
     *
     * @param context 上下文
     * @param data    机台详情；null 时按全部缺失显示
     * @param staff   操作人，空时显示 "--"
     */
    public WorkshopDetailsDialog(Context context, MachineDetailsVO data, String staff) {
        super(context);
        // MachineStatusFragment opens the dialog without checking the answer's data, so an empty
        // object stands in for it and every view shows "--".
        this.data = data != null ? data : new MachineDetailsVO();
        this.staff = staff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because Dialog.findViewById searches the
        // view set here.
        setContentView(R.layout.dialog_machine_details);

        // initView runs before initData because initData writes into the fields and tables that
        // initView fills; swapping the two calls would dereference null fields.
        initView();
        initData();
    }

    /**
     * Binds each field by id. Dialog.findViewById returns null for an id absent from
     * dialog_machine_details, and initData would then dereference that null.
     */
    private void initView() {
        tvStatus = findViewById(R.id.tv_dialog_details_status);
        tvTime = findViewById(R.id.tv_dialog_details_time);
        tvPositionNo = findViewById(R.id.tv_dialog_details_position_no);
        tvMachineInfo = findViewById(R.id.tv_dialog_details_machine_info);
        tvProjectName = findViewById(R.id.tv_dialog_details_project_name);
        tvProgramName = findViewById(R.id.tv_dialog_details_program_name);
        tvProcessCount = findViewById(R.id.tv_dialog_details_process_count);
        tvActualRotationalSpeed = findViewById(R.id.tv_dialog_details_actual_rotational_speed);
        tvSpindleRate = findViewById(R.id.tv_dialog_details_spindle_rate);
        tvActFeed = findViewById(R.id.tv_dialog_details_act_feed);
        tvFeedRate = findViewById(R.id.tv_dialog_details_feed_rate);
        tvRFeedRate = findViewById(R.id.tv_dialog_details_r_feed_rate);
        tvOpmode = findViewById(R.id.tv_dialog_details_opmode);
        tvCycleTime = findViewById(R.id.tv_dialog_details_cycle_time);
        tvAlarmState = findViewById(R.id.tv_dialog_details_alarm_state);
        tvOperator = findViewById(R.id.tv_dialog_details_operator);

        // Three rows of eight cells, with row i filled from singleMachineList entry i. The id
        // order in each views call fixes the column order that fillShiftRow indexes from 0 to 7.
        shiftRows = new TextView[][]{
                views(R.id.tv_dialog_details_shop_1, R.id.tv_dialog_details_yx_1, R.id.tv_dialog_details_dj_1,
                        R.id.tv_dialog_details_bj_1, R.id.tv_dialog_details_gj_1, R.id.tv_dialog_details_tj_1,
                        R.id.tv_dialog_details_jdl_1, R.id.tv_dialog_details_total_1),
                views(R.id.tv_dialog_details_shop_2, R.id.tv_dialog_details_yx_2, R.id.tv_dialog_details_dj_2,
                        R.id.tv_dialog_details_bj_2, R.id.tv_dialog_details_gj_2, R.id.tv_dialog_details_tj_2,
                        R.id.tv_dialog_details_jdl_2, R.id.tv_dialog_details_total_2),
                views(R.id.tv_dialog_details_shop_3, R.id.tv_dialog_details_yx_3, R.id.tv_dialog_details_dj_3,
                        R.id.tv_dialog_details_bj_3, R.id.tv_dialog_details_gj_3, R.id.tv_dialog_details_tj_3,
                        R.id.tv_dialog_details_jdl_3, R.id.tv_dialog_details_total_3)};
        // Two rows of four cells. Row 0 uses list entry 0 and row 1 uses entry 1, the same entries
        // as the first two shift rows.
        rateRows = new TextView[][]{
                views(R.id.tv_dialog_details_night_yx, R.id.tv_dialog_details_night_dj,
                        R.id.tv_dialog_details_night_bj, R.id.tv_dialog_details_night_gj),
                views(R.id.tv_dialog_details_white_yx, R.id.tv_dialog_details_white_dj,
                        R.id.tv_dialog_details_white_bj, R.id.tv_dialog_details_white_gj)};

        lineChartAxis = findViewById(R.id.line_chart_dialog_details_axis);
        lineChartFeed = findViewById(R.id.line_chart_dialog_details_feed);
        lineChartFast = findViewById(R.id.line_chart_dialog_details_fast);
        lineChartCount = findViewById(R.id.line_chart_dialog_details_count);
        timeBar = findViewById(R.id.timeBar_dialog_details_duration);
    }

    /**
     * Fills every view from data. Lists are read through item or first, so a null or short list
     * shows "--" instead of throwing.
     */
    private void initData() {
        // A missing machineInfo is shown like one whose fields are all empty.
        MachineDetailsVO.MachineInfoBean info = data.machineInfo != null ? data.machineInfo : new MachineDetailsVO.MachineInfoBean();
        // Text and colour come from the same is_action. "5" gives 调机, while "3" gives 关机 and an
        // unknown value gives "--", and those last two share stateColor's default colour.
        tvStatus.setText(stateWord(info.is_action));
        tvStatus.setTextColor(ScaleTimeBar.stateColor(info.is_action));
        // A non-empty change time wins over duration_time. Otherwise only a positive duration is
        // shown: 7200 gives "持续：2.0h", and 0 or less gives "持续：--".
        if (!TextUtils.isEmpty(info.is_action_change_time)) {
            tvTime.setText("状态时间：" + info.is_action_change_time);
        } else if (info.duration_time > 0) {
            tvTime.setText("持续：" + hours(info.duration_time));
        } else {
            tvTime.setText("持续：--");
        }
        // join drops an absent half. deviceNo "12" with an empty serial gives "12", both present
        // give "12 / S7", and neither gives "--".
        tvPositionNo.setText(join(data.deviceNo, data.deviceSerialNum));
        tvMachineInfo.setText(join(info.brand, info.specification));
        MachineDetailsVO.MachineScanLabeBean label = first(data.machineScanLabeVOList);
        // Only the first scan label is shown; if it is present but both fields are empty, the text
        // is "-- > --".
        tvProjectName.setText(label == null ? "--" : show(label.project_name, "") + " > " + show(label.proLabe, ""));
        tvProgramName.setText("程序：" + show(info.program_name, ""));
        tvProcessCount.setText("计数：" + show(info.process_count, ""));
        tvActualRotationalSpeed.setText("主轴转速：" + show(info.actual_rotational_speed, ""));
        // "%" is appended only when the rate is present, so a missing rate shows "--" rather than
        // "--%".
        tvSpindleRate.setText("主轴倍率：" + show(info.spindle_rate, "%"));
        tvActFeed.setText("进给速度：" + show(info.act_feed, ""));
        tvFeedRate.setText("进给倍率：" + show(info.feed_rate, "%"));
        tvRFeedRate.setText("快速倍率：" + show(info.r_feed_rate, "%"));
        tvOpmode.setText("模式：" + show(info.opMode, ""));
        // The current and total cycle are shown independently: 30 and 60 give "周期：30/60", and a
        // missing current gives "周期：--/60".
        tvCycleTime.setText("周期：" + show(info.cycle_time_current, "") + "/" + show(info.cycle_time, ""));
        tvAlarmState.setText("报警：" + show(info.alarm_state, ""));
        tvOperator.setText("操作人：" + show(staff, ""));

        // Shift rows past the end of the list get "--" in every cell, because item returns null
        // for them.
        for (int i = 0; i < shiftRows.length; i++) {
            fillShiftRow(shiftRows[i], item(data.singleMachineList, i));
        }
        // 第一个班次为夜班，第二个为白班
        for (int i = 0; i < rateRows.length; i++) {
            // The rate rows reuse list entries 0 and 1. A list with only one entry fills the night
            // row and leaves the day row with "--" values after its labels.
            fillRateRow(rateRows[i], item(data.singleMachineList, i));
        }

        // Only the first element of each rate or amount list is plotted. A null or empty list
        // passes null counts, so that chart gets no data.
        MachineDetailsVO.MachineSpindleRateListBean spindle = first(data.machineSpindleRateList);
        showLine(lineChartAxis, "主轴倍率", spindle == null ? null : spindle.countList, spindle == null ? null : spindle.timeList);
        MachineDetailsVO.MachineFeedRateListBean feed = first(data.machineFeedRateList);
        showLine(lineChartFeed, "进给倍率", feed == null ? null : feed.countList, feed == null ? null : feed.timeList);
        MachineDetailsVO.MachineFastRateListBean fast = first(data.machineFastRateList);
        showLine(lineChartFast, "快速倍率", fast == null ? null : fast.countList, fast == null ? null : fast.timeList);
        MachineDetailsVO.MachineAmountInfoListBean amount = first(data.machineAmountInfoList);
        showLine(lineChartCount, "加工数量", amount == null ? null : amount.countList, amount == null ? null : amount.timeList);

        // The split list is passed unchanged; ScaleTimeBar.setData accepts both a null list and
        // null entries.
        timeBar.setData(data.machineSplitInfoList);
    }

    /**
     * Looks up each id in order, so index i of the result belongs to ids[i]; an id missing from
     * the layout gives a null cell.
     */
    private TextView[] views(int... ids) {
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = findViewById(ids[i]);
        }
        return views;
    }

    /**
     * 班次、运行、待机、报警、关机、停机、稼动率、总计。总计取服务端的 scheduleJgTime，
     * 不由前几列相加：停机与其他状态时长是否重叠无从得知，相加可能重复计算。
     */
    private void fillShiftRow(TextView[] row, MachineDetailsVO.SingleMachineListBean shift) {
        // A missing shift blanks the whole row, labels included. fillRateRow instead keeps its
        // labels.
        if (shift == null) {
            for (TextView view : row) {
                view.setText("--");
            }
            return;
        }
        row[0].setText(show(shift.schedulName, ""));
        // Each duration goes through hours; scheduleYxTime 900 gives "运行 0.3h", with 0.25 rounded
        // half up.
        row[1].setText("运行 " + hours(shift.scheduleYxTime));
        row[2].setText("待机 " + hours(shift.scheduleDjTime));
        row[3].setText("报警 " + hours(shift.scheduleBjTime));
        row[4].setText("关机 " + hours(shift.scheduleGjTime));
        row[5].setText("停机 " + hours(shift.stopTime));
        // The efficiency value is shown as received, with no unit and no scaling.
        row[6].setText("稼动率 " + show(shift.efficency, ""));
        row[7].setText("总计 " + hours(shift.scheduleJgTime));
    }

    /** 运行率、待机率、报警率、关机率；第一格前加班次名。 */
    private void fillRateRow(TextView[] row, MachineDetailsVO.SingleMachineListBean shift) {
        // A missing shift is shown like one whose fields are all empty.
        if (shift == null) {
            // The shift is replaced rather than returning early, so each cell keeps its label and
            // shows "--" for the value, e.g. "-- 运行率 --".
            shift = new MachineDetailsVO.SingleMachineListBean();
        }
        row[0].setText(show(shift.schedulName, "") + " 运行率 " + show(shift.scheduleYxRate, ""));
        row[1].setText("待机率 " + show(shift.scheduleDjRate, ""));
        row[2].setText("报警率 " + show(shift.scheduleBjRate, ""));
        row[3].setText("关机率 " + show(shift.scheduleGjRate, ""));
    }

    /**
     * Point i is countList[i] at x = i, labelled with timeList[i]; a count that is not a number
     * leaves a gap. A chart without counts keeps no data.
     */
    private void showLine(LineChart chart, String title, List<String> counts, final List<String> times) {
        // Styling is applied before the null check, so an empty chart is styled the same as one
        // with data.
        chart.setNoDataText("暂无数据");
        chart.getDescription().setText(title);
        chart.getDescription().setTextColor(Color.WHITE);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setTextColor(Color.WHITE);
        chart.getXAxis().setTextColor(Color.WHITE);
        if (counts == null) {
            return;
        }
        // The x value is truncated to an index into times. An index past the end, a null label or
        // a null list gives an empty label, so times may be shorter than counts.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                return times != null && i >= 0 && i < times.size() && times.get(i) != null ? times.get(i) : "";
            }
        });
        List<Entry> entries = new ArrayList<>();
        // Each count keeps its list index as x. Counts "3", "x", null, "5" give entries only at x
        // 0 and x 3, and those two points are labelled with times 0 and 3.
        for (int i = 0; i < counts.size(); i++) {
            String count = counts.get(i);
            try {
                if (count != null) {
                    entries.add(new Entry(i, Float.parseFloat(count)));
                }
            } catch (NumberFormatException e) {
                // not a number: no point at this x
            }
        }
        // An empty entry list still builds a data set, so counts that are all unparsable set data
        // with no points.
        LineDataSet dataSet = new LineDataSet(entries, title);
        dataSet.setColors(LINE_COLOR);
        // Replaces any data the chart held before.
        chart.setData(new LineData(dataSet));
    }

    /** 状态：1 运行，2 待机，3 关机，4 报警，5 调机，6 停机，其他显示 "--" */
    private static String stateWord(String isAction) {
        // Matching is exact and case sensitive, and null is sent to the default branch, so " 1"
        // and null both give "--".
        switch (isAction == null ? "" : isAction) {
            case "1":
                return "运行";
            case "2":
                return "待机";
            case "3":
                return "关机";
            case "4":
                return "报警";
            case "5":
                return "调机";
            case "6":
                return "停机";
            default:
                return "--";
        }
    }

    /** Seconds as hours with one decimal, as ProdEfficiencyFragment.getHoursForLong: 5400 gives "1.5h". */
    private static String hours(long seconds) {
        // Divides in float, rounds half up to one decimal, and formats with the default locale, so
        // the decimal separator follows the device setting.
        return String.format("%.1f", seconds / 3600.0f) + "h";
    }

    /** The value followed by its unit, or "--" when it is null or empty. */
    private static String show(Object value, String unit) {
        // Only null or an empty toString counts as missing, so 0 with unit "%" gives "0%".
        return value == null || TextUtils.isEmpty(value.toString()) ? "--" : value + unit;
    }

    /** The present ones of the values joined by " / ", or "--" when none is present. */
    private static String join(Object first, Object second) {
        // Each half goes through show first, so a value whose text is empty counts as absent.
        String a = show(first, "");
        String b = show(second, "");
        // When a is absent, b is returned as it is, and that is "--" when both are absent.
        if (a.equals("--")) {
            return b;
        }
        return b.equals("--") ? a : a + " / " + b;
    }

    /**
     * Returns null for a null or empty list.
     */
    private static <T> T first(List<T> list) {
        return item(list, 0);
    }

    /** The i-th element, or null when the list is null or too short. */
    private static <T> T item(List<T> list, int i) {
        // Only the upper bound is checked; every caller here passes an index of 0 or more.
        return list != null && i < list.size() ? list.get(i) : null;
    }
}
