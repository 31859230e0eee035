/*
 * Shows a production-efficiency dashboard that refreshes itself on a timer: per-shift running pies
 * and rates, machine state counts, rate-band counts, an exception pie and two paged lists.
 * initView binds every view, initData sets up the list adapters and the exception pie and asks for
 * the first page of adjustment rows, and initListener starts the timer. Each tick goes from the
 * Timer thread to mHandler, which either asks MainActivity to switch screens or requests fresh
 * efficiency data and the next adjustment page. Screens are switched only when auto-switching is
 * on and both lists have been fully paged. The presenter answers through getDataProdEfficiency and
 * getAdjustMachineData, which redraw the views and advance the paging fields that the next tick
 * reads.
 */
package com.welrotra.jjytv.fragement;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotra.jjytv.R;
import com.welrotra.jjytv.activity.LoginActivity;
import com.welrotra.jjytv.activity.MainActivity;
import com.welrotra.jjytv.adapter.AbnormalShutdownAdapter;
import com.welrotra.jjytv.adapter.WithAffairsAdapter;
import com.welrotra.jjytv.data.mvp.efficiency.ProdEfficiencyContract;
import com.welrotra.jjytv.data.mvp.efficiency.ProdEfficiencyPresenter;
import com.welrotra.jjytv.data.vo.AdjustMachineDataVO;
import com.welrotra.jjytv.data.vo.ProdEfficiencyVO;
import com.welrotra.jjytv.data.vo.UserInfoVO;
import com.welrotra.jjytv.utils.AppTools;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.hazz.baselibs.base.BaseFragment;
import com.hazz.baselibs.net.BaseHttpResult;
import com.hazz.baselibs.utils.cache.CacheManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 生产效率
 */
public class ProdEfficiencyFragment extends BaseFragment<ProdEfficiencyPresenter> implements ProdEfficiencyContract.View {

    private PieChart mPieChart;
    private PieChart mPieChartNight;
    private PieChart mPieChartWhite;
    private RecyclerView rvAbnormalShutdown;
    private TextView tvAbnormalNum;
    private RecyclerView rvWithAffairs;
    private TextView tvWithAffairsNum;
    private TextView tvNightTitle;
    private TextView tvNightRunningRate;
    private TextView tvNightCropRate;
    private TextView tvNightDuration;
    private TextView tvWhiteTitle;
    private TextView tvWhiteRunningRate;
    private TextView tvWhiteCropRate;
    private TextView tvWhiteDuration;
    private TextView tvStateTotal;
    private TextView tvStateFunction;
    private TextView tvStateStandby;
    private TextView tvStateAlert;
    private TextView tvStateShutdown;
    private TextView tvStateAdjustment;
    private TextView tvStateStop;
    private TextView tvRunningRateHLeft;
    private TextView tvRunningRateHRight;
    private TextView tvRunningRateMLeft;
    private TextView tvRunningRateMRight;
    private TextView tvRunningRateLLeft;
    private TextView tvRunningRateLRight;
    private TextView tvCropRateHLeft;
    private TextView tvCropRateHRight;
    private TextView tvCropRateMLeft;
    private TextView tvCropRateMRight;
    private TextView tvCropRateLLeft;
    private TextView tvCropRateLRight;


    /**
     * Three colors matched by position to the standby, alarm and unknown slices built in
     * getPieData.
     */
    public static final int[] pie_chart_color = {ColorTemplate.rgb("FEC106"), ColorTemplate.rgb("F56C6C"),
            ColorTemplate.rgb("FFFFFF")};
    /**
     * Four colors matched by position to the four slices of getPieRunningData, in the order of its
     * scheduleYxTime, scheduleDjTime, scheduleBjTime and scheduleGjTime arguments.
     */
    public static final int[] pie_chart_running_color = {ColorTemplate.rgb("67C23A"), ColorTemplate.rgb("FEC106"), ColorTemplate.rgb("F56C6C"),
            ColorTemplate.rgb("909399")};


    private AbnormalShutdownAdapter abnormalShutdownAdapter;
    private WithAffairsAdapter withAffairsAdapter;
    /**
     * Full exception list from the latest response; the adapter only ever receives a six-row slice
     * of it.
     */
    private List<ProdEfficiencyVO.DeviceTimeExceptionListBean> abnormalDataList;
    /**
     * Zero-based index of the six-row page of abnormalDataList to show on the next response; reset
     * to 0 after the last page.
     */
    private int abnormalPage = 0; //异常停机
    private int abnormalTotalPage = 0; //异常停机
    /**
     * Set once the last abnormal page has been shown and never cleared in this class; the handler
     * needs it and isBrowseAffairs both true before switching screens.
     */
    private boolean isBrowseAbnormal = false; //是否浏览完所有页

    /**
     * Next adjustment page to request, counted from 1; written by the response handler and read on
     * each tick.
     */
    private int page = 1;
    /**
     * Rows per adjustment page, sent with the request and used to decide whether more pages
     * remain.
     */
    private int pageSize = 6;
    private int totalPage = 1;
    /**
     * Same role as isBrowseAbnormal for adjustment rows; set when a response covers the last page.
     */
    private boolean isBrowseAffairs = false; //是否浏览完所有页


    @Override
    protected ProdEfficiencyPresenter createPresenter() {
        return new ProdEfficiencyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prod_efficiency;
    }

    @Override
    protected void initView() {

        // Every lookup goes through getView(), so this must run after the layout is inflated, when
        // getView() is no longer null.
        mPieChart = getView().findViewById(R.id.pie_chart_prodefficency);
        mPieChartNight = getView().findViewById(R.id.pie_prod_efficiency_night);
        mPieChartWhite = getView().findViewById(R.id.pie_prod_efficiency_white);

        rvAbnormalShutdown = getView().findViewById(R.id.rv_prod_efficiency_abnormal_shutdown);
        tvAbnormalNum = getView().findViewById(R.id.tv_prod_efficiency_abnormal_num);

        rvWithAffairs = getView().findViewById(R.id.rv_prod_efficiency_with_affairs);
        tvWithAffairsNum = getView().findViewById(R.id.tv_prod_efficiency_with_affairs_num);


        tvNightTitle = getView().findViewById(R.id.tv_prod_efficiency_night_title);
        tvNightRunningRate = getView().findViewById(R.id.tv_prod_efficiency_night_running_rate);
        tvNightCropRate = getView().findViewById(R.id.tv_prod_efficiency_night_crop_rate);
        tvNightDuration = getView().findViewById(R.id.tv_prod_efficiency_night_duration);
        tvWhiteTitle = getView().findViewById(R.id.tv_prod_efficiency_white_title);
        tvWhiteRunningRate = getView().findViewById(R.id.tv_prod_efficiency_white_running_rate);
        tvWhiteCropRate = getView().findViewById(R.id.tv_prod_efficiency_white_crop_rate);
        tvWhiteDuration = getView().findViewById(R.id.tv_prod_efficiency_white_duration);

        tvStateTotal = getView().findViewById(R.id.tv_prod_efficiency_state_total);
        tvStateFunction = getView().findViewById(R.id.tv_prod_efficiency_state_function);
        tvStateStandby = getView().findViewById(R.id.tv_prod_efficiency_state_standby);
        tvStateAlert = getView().findViewById(R.id.tv_prod_efficiency_state_alert);
        tvStateShutdown = getView().findViewById(R.id.tv_prod_efficiency_state_shutdown);
        tvStateAdjustment = getView().findViewById(R.id.tv_prod_efficiency_state_adjustment);
        tvStateStop = getView().findViewById(R.id.tv_prod_efficiency_state_stop);

        tvRunningRateHLeft = getView().findViewById(R.id.tv_prod_efficiency_running_rate_h_left);
        tvRunningRateHRight = getView().findViewById(R.id.tv_prod_efficiency_running_rate_h_right);
        tvRunningRateMLeft = getView().findViewById(R.id.tv_prod_efficiency_running_rate_m_left);
        tvRunningRateMRight = getView().findViewById(R.id.tv_prod_efficiency_running_rate_m_right);
        tvRunningRateLLeft = getView().findViewById(R.id.tv_prod_efficiency_running_rate_l_left);
        tvRunningRateLRight = getView().findViewById(R.id.tv_prod_efficiency_running_rate_l_right);
        tvCropRateHLeft = getView().findViewById(R.id.tv_prod_efficiency_crop_rate_h_left);
        tvCropRateHRight = getView().findViewById(R.id.tv_prod_efficiency_crop_rate_h_right);
        tvCropRateMLeft = getView().findViewById(R.id.tv_prod_efficiency_crop_rate_m_left);
        tvCropRateMRight = getView().findViewById(R.id.tv_prod_efficiency_crop_rate_m_right);
        tvCropRateLLeft = getView().findViewById(R.id.tv_prod_efficiency_crop_rate_l_left);
        tvCropRateLRight = getView().findViewById(R.id.tv_prod_efficiency_crop_rate_l_right);

    }

    @Override
    protected void initData() {
        // Both lists use a one-column vertical grid, which lays rows out like a plain vertical
        // list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvAbnormalShutdown.setLayoutManager(gridLayoutManager);
        abnormalShutdownAdapter = new AbnormalShutdownAdapter(getContext());
        rvAbnormalShutdown.setAdapter(abnormalShutdownAdapter);


        GridLayoutManager affairsLayoutManager = new GridLayoutManager(getActivity(), 1);
        affairsLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvWithAffairs.setLayoutManager(affairsLayoutManager);
        withAffairsAdapter = new WithAffairsAdapter(getContext());
        rvWithAffairs.setAdapter(withAffairsAdapter);

        // The exception pie is a full disc with no description, center text or legend; only its
        // slice data changes later.
        Description description = new Description();
        description.setText("");
        mPieChart.setDescription(description);
        mPieChart.setHoleRadius(0);
        mPieChart.setDrawCenterText(false);
        mPieChart.setDrawHoleEnabled(false);

        Legend legend = mPieChart.getLegend();//图例对象
        legend.setEnabled(false);//不显示图例

        // Asks for the first adjustment page at once; the timer's first tick, which has no delay,
        // also requests whatever page is current then.
        getAdjustMachineData(1);

    }

    /**
     * Builds the three-slice exception pie from the deviceTimeExceptionListMap field, so that
     * field must be replaced before this runs.
     */
    private PieData getPieData() {
        List<PieEntry> yValues = new ArrayList<PieEntry>();
        yValues.add(new PieEntry(deviceTimeExceptionListMap.standBy));
        yValues.add(new PieEntry(deviceTimeExceptionListMap.alarm));
        yValues.add(new PieEntry(deviceTimeExceptionListMap.unKnown));
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setColors(pie_chart_color);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextColor(Color.parseColor("#ffffff"));
        pieData.setValueTextSize(0.0f);
        return pieData;
    }


    /**
     * Builds a four-slice pie from one shift's time values; colors are applied by position, so
     * argument order decides each slice's color.
     */
    private PieData getPieRunningData(int scheduleYxTime, int scheduleDjTime, int scheduleBjTime, int scheduleGjTime) {

        List<PieEntry> yValues = new ArrayList<PieEntry>();
        yValues.add(new PieEntry(scheduleYxTime));
        yValues.add(new PieEntry(scheduleDjTime));
        yValues.add(new PieEntry(scheduleBjTime));
        yValues.add(new PieEntry(scheduleGjTime));

        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setColors(pie_chart_running_color);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextColor(Color.parseColor("#FDC006"));
        pieData.setValueTextSize(0.0f);
        return pieData;


    }

    /**
     * Converts seconds to hours with one decimal, e.g. 5400 / 3600.0 = 1.5 prints "1.5";
     * String.format uses the default locale, so the decimal separator can differ.
     */
    public String getHoursForLong(Long time){
        return String.format("%.1f", time / 3600.0f);
    }

    /**
     * Left empty, so errors reported here change nothing on screen.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void getDataProdEfficiency(BaseHttpResult<ProdEfficiencyVO> data) {
        // A response without data leaves every view as it was.
        if (data.getData() != null) {


            // Element 0 fills the night views and element 1 the white views; with one element only
            // the night views change, and any other size leaves both shifts untouched.
            if (data.getData().machineSynthesisList.size() == 2) {

                // A state of 0 marks the shift on duty and appends "(当班)" to its name.
                if (data.getData().machineSynthesisList.get(0).state == 0) {
                    tvNightTitle.setText(data.getData().machineSynthesisList.get(0).schedulName + "(当班)");
                } else {
                    tvNightTitle.setText(data.getData().machineSynthesisList.get(0).schedulName);
                }
                tvNightRunningRate.setText(data.getData().machineSynthesisList.get(0).scheduleYxRate);
                // jgWorkTime is treated as seconds and shown in hours, e.g. 28800 becomes "8.0h".
                tvNightDuration.setText(getHoursForLong(Long.valueOf(data.getData().machineSynthesisList.get(0).jgWorkTime)) + "h");
                tvNightCropRate.setText(data.getData().machineSynthesisList.get(0).efficency);


                if (data.getData().machineSynthesisList.get(1).state == 0) {
                    tvWhiteTitle.setText(data.getData().machineSynthesisList.get(1).schedulName + "(当班)");
                } else {
                    tvWhiteTitle.setText(data.getData().machineSynthesisList.get(1).schedulName);
                }

                tvWhiteRunningRate.setText(data.getData().machineSynthesisList.get(1).scheduleYxRate);
                tvWhiteDuration.setText(getHoursForLong(Long.valueOf(data.getData().machineSynthesisList.get(1).jgWorkTime)) + "h");
                tvWhiteCropRate.setText(data.getData().machineSynthesisList.get(1).efficency);


                //运行效率
                Description nightDescription = new Description();
                nightDescription.setText("");
                mPieChartNight.setDescription(nightDescription);
                // A transparent hole of 60 turns the pie into a ring; MPAndroidChart reads the
                // hole radius as a percentage of the chart radius.
                mPieChartNight.setHoleRadius(60);
                mPieChartNight.setHoleColor(Color.TRANSPARENT);

                mPieChartNight.setDrawCenterText(true);
                mPieChartNight.setDrawHoleEnabled(true);

                Legend nightLegend = mPieChartNight.getLegend();//图例对象
                nightLegend.setEnabled(false);//不显示图例
                // The chart is reconfigured and given new data on every response, and invalidate
                // makes it redraw with them.
                mPieChartNight.setData(getPieRunningData(data.getData().machineSynthesisList.get(0).scheduleYxTime, data.getData().machineSynthesisList.get(0).scheduleDjTime, data.getData().machineSynthesisList.get(0).scheduleBjTime, data.getData().machineSynthesisList.get(0).scheduleGjTime));
                mPieChartNight.invalidate();


                Description whiteDescription = new Description();
                whiteDescription.setText("");
                mPieChartWhite.setDescription(whiteDescription);
                mPieChartWhite.setHoleRadius(60);
                mPieChartWhite.setHoleColor(Color.TRANSPARENT);

                mPieChartWhite.setDrawCenterText(true);
                mPieChartWhite.setDrawHoleEnabled(true);

                Legend whiteLegend = mPieChartWhite.getLegend();//图例对象
                whiteLegend.setEnabled(false);//不显示图例
                mPieChartWhite.setData(getPieRunningData(data.getData().machineSynthesisList.get(1).scheduleYxTime, data.getData().machineSynthesisList.get(1).scheduleDjTime, data.getData().machineSynthesisList.get(1).scheduleBjTime, data.getData().machineSynthesisList.get(1).scheduleGjTime));
                mPieChartWhite.invalidate();


            }else if(data.getData().machineSynthesisList.size() == 1){

                // One-shift case: element 0 is handled as above, while the white texts and pie
                // keep their previous values.
                if (data.getData().machineSynthesisList.get(0).state == 0) {
                    tvNightTitle.setText(data.getData().machineSynthesisList.get(0).schedulName + "(当班)");
                } else {
                    tvNightTitle.setText(data.getData().machineSynthesisList.get(0).schedulName);
                }

                tvNightRunningRate.setText(data.getData().machineSynthesisList.get(0).scheduleYxRate);
                tvNightDuration.setText(getHoursForLong(Long.valueOf(data.getData().machineSynthesisList.get(0).jgWorkTime)) + "h");
                tvNightCropRate.setText(data.getData().machineSynthesisList.get(0).efficency);

                //运行效率
                Description nightDescription = new Description();
                nightDescription.setText("");
                mPieChartNight.setDescription(nightDescription);
                mPieChartNight.setHoleRadius(60);
                mPieChartNight.setHoleColor(Color.TRANSPARENT);

                mPieChartNight.setDrawCenterText(true);
                mPieChartNight.setDrawHoleEnabled(true);

                Legend nightLegend = mPieChartNight.getLegend();//图例对象
                nightLegend.setEnabled(false);//不显示图例
                mPieChartNight.setData(getPieRunningData(data.getData().machineSynthesisList.get(0).scheduleYxTime, data.getData().machineSynthesisList.get(0).scheduleDjTime, data.getData().machineSynthesisList.get(0).scheduleBjTime, data.getData().machineSynthesisList.get(0).scheduleGjTime));
                mPieChartNight.invalidate();


            }


            // State counts come straight from deviceStateCountMap; the adjustment and stop counts
            // are always shown as 0.
            tvStateTotal.setText("机台当前状态(总共：" + data.getData().deviceStateCountMap.totalCount + "台)");
            tvStateFunction.setText("" + data.getData().deviceStateCountMap.yxCount);
            tvStateStandby.setText("" + data.getData().deviceStateCountMap.djCount);
            tvStateAlert.setText("" + data.getData().deviceStateCountMap.bjCount);
            tvStateShutdown.setText("" + data.getData().deviceStateCountMap.gjCount);
            tvStateAdjustment.setText("" + 0);
            tvStateStop.setText("" + 0);

            // Each band shows its bounds from machineConfig on the left and its machine count from
            // totalMachineSynthesis on the right, e.g. actionRateH 80 with 5 machines gives ">
            // 80%" and "5台".
            tvRunningRateHLeft.setText("> " + data.getData().machineConfig.actionRateH + "%");
            tvRunningRateHRight.setText(data.getData().totalMachineSynthesis.yxRateRangeHcount + "台");
            tvRunningRateMLeft.setText(data.getData().machineConfig.actionRateM1 + "% ~ " + data.getData().machineConfig.actionRateM2 + "%");
            tvRunningRateMRight.setText(data.getData().totalMachineSynthesis.yxRateRangeMcount + "台");
            tvRunningRateLLeft.setText("< " + data.getData().machineConfig.actionRateL + "%");
            tvRunningRateLRight.setText(data.getData().totalMachineSynthesis.yxRateRangeLcount + "台");

            tvCropRateHLeft.setText("> " + data.getData().machineConfig.efficencyRateH + "%");
            tvCropRateHRight.setText(data.getData().totalMachineSynthesis.efficencyRateHcount + "台");
            tvCropRateMLeft.setText(data.getData().machineConfig.efficencyRateM1 + "% ~ " + data.getData().machineConfig.efficencyRateM2 + "%");
            tvCropRateMRight.setText(data.getData().totalMachineSynthesis.efficencyRateMcount + "台");
            tvCropRateLLeft.setText("< " + data.getData().machineConfig.efficencyRateL + "%");
            tvCropRateLRight.setText(data.getData().totalMachineSynthesis.efficencyRateLcount + "台");


            // Must be assigned before getPieData runs, since that method reads this field rather
            // than a parameter.
            deviceTimeExceptionListMap = data.getData().deviceTimeExceptionListMap;
            mPieChart.setData(getPieData());
            mPieChart.invalidate();

            abnormalDataList = data.getData().deviceTimeExceptionList;
            tvAbnormalNum.setText("" + data.getData().deviceTimeExceptionList.size());
            // The last page is reached when abnormalPage + 1 pages cover the list. With 14 rows:
            // page 0 shows rows 0-5 (14-6 > 0), page 1 rows 6-11 (14-12 > 0), page 2 rows 12-13
            // (14-18 <= 0), then the index resets to 0 and isBrowseAbnormal is set. An empty list
            // takes this branch at once and shows nothing.
            if (abnormalDataList.size()-((abnormalPage + 1) * 6)<= 0 ){
                // the list may have shrunk since the previous page was shown
                abnormalShutdownAdapter.setDataList(data.getData().deviceTimeExceptionList.subList(Math.min(abnormalPage * 6, abnormalDataList.size()), abnormalDataList.size()));
                abnormalPage = 0;
                isBrowseAbnormal = true;
            }else{
                // Only reached when at least (abnormalPage + 1) * 6 rows exist, so the six-row
                // slice stays in range.
                abnormalShutdownAdapter.setDataList(data.getData().deviceTimeExceptionList.subList(abnormalPage * 6, abnormalPage * 6 + 6));
                abnormalPage ++;
            }

        }

    }

    @Override
    public void onDataProdEfficiencyFailure(String msg) {

        // Only this exact message leads to logout; any other failure text is ignored.
        if (msg.equals("认证信息失效,请重新登录")){
            // Opens the login screen, finishes MainActivity when its static reference is set, then
            // drops the cached user info, token and openid.
            AppTools.startForwardActivity(MainActivity.mainActivity, LoginActivity.class,true);
            if (MainActivity.mainActivity !=  null){
                MainActivity.mainActivity.finish();
            }
            CacheManager.remove("userinfo");
            CacheManager.remove("welrotra_token");
            CacheManager.remove("openid");
        }

    }


    /**
     * Requests one adjustment page; the parameter shadows the page field, so the handler passes
     * that field in to request the tracked page.
     */
    public void getAdjustMachineData(int page) {

        //调机状态
        ArrayList<Integer> stateList = new ArrayList<Integer>(Arrays.asList(1, 2, 3, 4));

        //调机的机台
        Map<String, Object> params = new HashMap<>();
        // The cached workshop id is sent as factoryId here, while the efficiency request sends it
        // as factoryConfigId.
        params.put("factoryId", CacheManager.getString("workshop_id"));
        params.put("stateList", stateList);
        params.put("page", page);
        params.put("pageSize", pageSize);

        mPresenter.getAdjustMachineData(params);

    }

    @Override
    public void getAdjustMachineData(BaseHttpResult<AdjustMachineDataVO.DataBean> data) {

        // A response without data leaves the count, the list and the paging fields unchanged.
        if (data.getData() != null){

            tvWithAffairsNum.setText("" + data.getData().totalCount);
            // The adapter takes the whole page object rather than a list.
            withAffairsAdapter.setData(data.getData());

            // More pages remain while totalCount exceeds the rows covered up to the page answered.
            // For example, totalCount=14 with page 2 gives 14-12 > 0, so page becomes 3. On page 3,
            // 14-18 <= 0, so it wraps to 1 and marks the list as fully browsed. Two answers for the
            // same page (initData and the first tick) move on to the same next page.
            if (data.getData().totalCount - (pageSize * data.getData().currentPage) > 0) {
                page = data.getData().currentPage + 1;
            } else {
                page = 1;
                isBrowseAffairs = true;
            }

        }

    }






    /**
     * The no-argument Handler binds to the Looper of the thread that creates this fragment, so
     * tick work runs there and not on the Timer thread.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    // Switching needs auto-screen on, one target flag set and both lists fully
                    // paged; isWorkshop is checked first, so with both flags set the switch goes
                    // to 2. A tick that switches requests no data.
                    if (CacheManager.getString("isAutoScreen").equals("1") && CacheManager.getString("isWorkshop").equals("1") && isBrowseAbnormal && isBrowseAffairs) {

                        ((MainActivity) getActivity()).replaceFragment(2);


                    }else if (CacheManager.getString("isAutoScreen").equals("1") && CacheManager.getString("isMachineStatus").equals("1") && isBrowseAbnormal && isBrowseAffairs){
                        ((MainActivity) getActivity()).replaceFragment(3);
                    } else {
                        // Otherwise both panels refresh: efficiency data, then the adjustment page
                        // held in the page field.
                        Map<String, Object> params = new HashMap<>();
                        params.put("factoryConfigId", CacheManager.getString("workshop_id"));

                        mPresenter.getDataProdEfficiency(params);

                        getAdjustMachineData(page);
                    }

                    break;

                default:
                    break;

            }
        }


    };
    private Timer timer = null;
    private TimerTask task = null;

    /**
     * Builds a new Timer on each call; its thread only posts what=1 messages to mHandler.
     */
    private void startTime() {

        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                try {
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // With auto-screen on, the period is SwitchTime seconds, e.g. "30" gives 30000 ms,
        // otherwise 15000 ms, and the first tick fires at once. parseInt throws
        // NumberFormatException on non-numeric text, and Timer.schedule throws
        // IllegalArgumentException for a period of 0 or less.
        if (CacheManager.getString("isAutoScreen").equals("1")) {
            timer.schedule(task, 0, Integer.parseInt(CacheManager.getString("SwitchTime")) * 1000);
        } else {
            timer.schedule(task, 0, 15 * 1000);
        }

    }


    /**
     * With no running timer it only clears the field; cancel stops any further ticks from being
     * posted.
     */
    private void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The timer is stopped before the queue is cleared; in the other order a tick could still
        // be posted after the clearing.
        stopTime();
        // ticks already queued would reach a fragment without its activity
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    protected boolean useEventBus() {
        return false;
    }

    private UserInfoVO userInfoVO;

    /**
     * Starts the periodic refresh once listeners are set up.
     */
    @Override
    protected void initListener() {
        userInfoVO = (UserInfoVO) CacheManager.getObject("userinfo");
        startTime();
    }


    /**
     * Starts as an empty bean and is replaced on each efficiency response before the exception pie
     * is rebuilt.
     */
    private ProdEfficiencyVO.DeviceTimeExceptionListMapBean deviceTimeExceptionListMap = new ProdEfficiencyVO.DeviceTimeExceptionListMapBean();


}
