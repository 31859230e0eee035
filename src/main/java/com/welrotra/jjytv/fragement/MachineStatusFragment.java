/*
 * Shows machine status counts for a workshop and a five-column grid of machines that refreshes and
 * pages itself on a timer. A java.util.Timer task posts a message to mHandler, which asks the
 * presenter for the device list filtered by status and advances page. It then scrolls the grid, or
 * in auto-screen mode asks MainActivity to switch fragments after the last page. getDeviceList
 * fills the counters, the grid data and totalCount, which later ticks use for paging. Tapping a
 * counter tile sets status and reloads at once; tapping a machine loads its details into a dialog,
 * and the timer is paused while that dialog is open.
 */
package com.welrotra.jjytv.fragement;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welrotra.jjytv.R;
import com.welrotra.jjytv.activity.LoginActivity;
import com.welrotra.jjytv.activity.MainActivity;
import com.welrotra.jjytv.adapter.MachineStatusRightAdapter;
import com.welrotra.jjytv.data.mvp.machine.MachineStatusContract;
import com.welrotra.jjytv.data.mvp.machine.MachineStatusPresenter;
import com.welrotra.jjytv.data.vo.MachineDetailsVO;
import com.welrotra.jjytv.data.vo.MachineStatusVO;
import com.welrotra.jjytv.data.vo.UserInfoVO;
import com.welrotra.jjytv.dialog.WorkshopDetailsDialog;
import com.welrotra.jjytv.utils.AppTools;
import com.welrotra.jjytv.widget.ScaleRecyclerView;
import com.hazz.baselibs.base.BaseFragment;
import com.hazz.baselibs.net.BaseHttpResult;
import com.hazz.baselibs.utils.ToastUtils;
import com.hazz.baselibs.utils.cache.CacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MachineStatusFragment extends BaseFragment<MachineStatusPresenter> implements MachineStatusContract.View, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Grid that the timer handler scrolls to show each page of machines in turn.
     */
    private ScaleRecyclerView rvStatusRight;

    private LinearLayout llTotal;
    private LinearLayout llFunction;
    private LinearLayout llStandby;
    private LinearLayout llAlert;
    private LinearLayout llShutdown;
    private LinearLayout llAdjustment;
    private LinearLayout llStop;

    private TextView tvTotal;
    private TextView tvFunction;
    private TextView tvStandby;
    private TextView tvAlert;
    private TextView tvShutdown;
    private TextView tvAdjustment;
    private TextView tvStop;

    // 全部机台
    private String status = "";
    /**
     * Zero-based page the auto scroll is on; each page is pageSize grid positions, and 15 is three
     * rows of the five-column grid.
     */
    private int page = 0;
    private int pageSize = 15;
    /**
     * Machine count for the current status filter, set by getDeviceList; the handler compares it
     * with (page + 1) * pageSize to decide whether another page follows.
     */
    private int totalCount = 0;

    /**
     * Flattened machines from the last response; the adapter is given this same list, and the
     * handler only pages while it is non-empty.
     */
    private List<MachineStatusVO.ListBean> dataList = new ArrayList<>();
    private MachineStatusRightAdapter mRightAdapter;
    private WorkshopDetailsDialog mWorkshopDetailsDialog;

    private UserInfoVO userInfoVO;

    @Override
    protected MachineStatusPresenter createPresenter() {
        return new MachineStatusPresenter();
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_machine_status;
    }

    @Override
    public void onDestroy() {
        // The timer is stopped and queued ticks and restarts are dropped here so no further refresh
        // messages reach the handler after the fragment is gone; closing the dialog restarts nothing.
        super.onDestroy();
        stopTime();
        mHandler.removeCallbacksAndMessages(null);
        if (mWorkshopDetailsDialog != null) {
            mWorkshopDetailsDialog.setOnDismissListener(null);
            mWorkshopDetailsDialog.dismiss();
        }
    }

    @Override
    protected void initView() {
        rvStatusRight = getView().findViewById(R.id.rv_machine_status_right);
        llTotal = getView().findViewById(R.id.ll_machine_status_total);
        llFunction = getView().findViewById(R.id.ll_machine_status_function);
        llStandby = getView().findViewById(R.id.ll_machine_status_standby);
        llAlert = getView().findViewById(R.id.ll_machine_status_alert);
        llShutdown = getView().findViewById(R.id.ll_machine_status_shutdown);
        llAdjustment = getView().findViewById(R.id.ll_machine_status_adjustment);
        llStop = getView().findViewById(R.id.ll_machine_status_stop);

        tvTotal = getView().findViewById(R.id.tv_machine_status_total);
        tvFunction = getView().findViewById(R.id.tv_machine_status_function);
        tvStandby = getView().findViewById(R.id.tv_machine_status_standby);
        tvAlert = getView().findViewById(R.id.tv_machine_status_alert);
        tvShutdown = getView().findViewById(R.id.tv_machine_status_shutdown);
        tvAdjustment = getView().findViewById(R.id.tv_machine_status_adjustment);
        tvStop = getView().findViewById(R.id.tv_machine_status_stop);
    }

    @Override
    protected void initListener() {
        // Reads the cached user and resets paging; startTime then fires its first tick with no
        // delay, so the list loads right away.
        userInfoVO = (UserInfoVO) CacheManager.getObject("userinfo");
        page = 0;
        pageSize = 15;
        totalCount = 0;
        startTime();
    }

    @Override
    protected void initData() {
        llTotal.setOnFocusChangeListener(this);
        llFunction.setOnFocusChangeListener(this);
        llStandby.setOnFocusChangeListener(this);
        llAlert.setOnFocusChangeListener(this);
        llShutdown.setOnFocusChangeListener(this);
        llAdjustment.setOnFocusChangeListener(this);
        llStop.setOnFocusChangeListener(this);

        llTotal.setOnClickListener(this);
        llFunction.setOnClickListener(this);
        llStandby.setOnClickListener(this);
        llAlert.setOnClickListener(this);
        llShutdown.setOnClickListener(this);
        llAdjustment.setOnClickListener(this);
        llStop.setOnClickListener(this);

        // Five columns per row, so one page of 15 positions spans three rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rvStatusRight.setLayoutManager(manager);
        mRightAdapter = new MachineStatusRightAdapter(getContext());
        rvStatusRight.setAdapter(mRightAdapter);

        mRightAdapter.setOnItemClickLiener(new MachineStatusRightAdapter.OnItemClickLiener() {
            @Override
            public void onItemClickLiener(MachineStatusVO.ListBean data) {
                // staff is kept in a field because getSingleMachineData, which builds the dialog,
                // receives only the details response.
                if (data.machine != null) {
                    staff = data.machine.staff;
                    Map<String, Object> params = new HashMap<>();
                    params.put("device_no", data.machine.device_no);
                    params.put("factoryConfigId", CacheManager.getString("workshop_id"));
                    params.put("deviceSerialNum", data.machine.device_serial_num);
                    mPresenter.getSingleMachineData(params);
                } else {
                    ToastUtils.showShort("当前机台没有数据！");
                }
            }
        });
    }

    /**
     * Staff of the last clicked machine, read when its details arrive.
     */
    private String staff;

    @Override
    public void getDeviceList(BaseHttpResult<MachineStatusVO> data) {
        if (data.getData() != null) {
            dataList.clear();
            // The total is the sum of the four reported counts; the adjustment and stop tiles
            // always show 0.
            tvTotal.setText(String.format("机台总数：%s", data.getData().yxCount + data.getData().djCount + data.getData().bjCount + data.getData().gjCount));
            tvFunction.setText(String.format("运行机台：%s", data.getData().yxCount));
            tvStandby.setText(String.format("待机机台：%s", data.getData().djCount));
            tvAlert.setText(String.format("报警机台：%s", data.getData().bjCount));
            tvShutdown.setText(String.format("关机机台：%s", data.getData().gjCount));
            tvAdjustment.setText(String.format("调机机台：%s", 0));
            tvStop.setText(String.format("停工机台：%s", 0));

            // list holds rows; they are flattened in order and entries without a machine are
            // dropped, so rows [[a, b], [c]] with b.machine null give [a, c].
            for (int i = 0; i < data.getData().list.size(); i++) {
                for (int j = 0; j < data.getData().list.get(i).size(); j++) {

                    if (data.getData().list.get(i).get(j).machine != null) {
                        dataList.add(data.getData().list.get(i).get(j));
                    }
                }
            }

            mRightAdapter.setDataList(dataList);
            // totalCount follows the active filter so paging covers only the machines shown:
            // status 1 uses yxCount, 2 djCount, 4 bjCount, 3 gjCount, and "" the four summed.
            if (status.equals("")) {
                totalCount = data.getData().yxCount + data.getData().djCount + data.getData().bjCount + data.getData().gjCount;
            } else {
                if (status.equals("1")) {
                    totalCount = data.getData().yxCount;
                } else if (status.equals("2")) {
                    totalCount = data.getData().djCount;
                } else if (status.equals("4")) {
                    totalCount = data.getData().bjCount;
                } else if (status.equals("3")) {
                    totalCount = data.getData().gjCount;
                }
            }
        }
    }

    @Override
    public void onDeviceListFailure(String msg) {
        // Only the expired-authentication message is handled: the login screen is opened from
        // MainActivity, MainActivity is finished when present, and the cached user, token and
        // openid are removed.
        if (msg.equals("认证信息失效,请重新登录")) {
            AppTools.startForwardActivity(MainActivity.mainActivity, LoginActivity.class, true);
            if (MainActivity.mainActivity != null) {
                MainActivity.mainActivity.finish();
            }
            CacheManager.remove("userinfo");
            CacheManager.remove("welrotra_token");
            CacheManager.remove("openid");
        }
    }

    @Override
    public void getSingleMachineData(BaseHttpResult<MachineDetailsVO> data) {
        // Builds the details dialog from the response and the staff captured at click time. The
        // no-title feature is requested before show, while size and gravity are set on the window
        // attributes after show.
        mWorkshopDetailsDialog = new WorkshopDetailsDialog(getContext(), data.getData(), staff);
        mWorkshopDetailsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mWorkshopDetailsDialog.setCancelable(true);
        mWorkshopDetailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mWorkshopDetailsDialog.show();
        Window window = mWorkshopDetailsDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // The timer stays stopped while the dialog is open, so no refresh or auto scroll runs
        // behind it; the dismiss listener below restarts it.
        stopTime();

        mWorkshopDetailsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                int time = 1500;
                if (CacheManager.getString("isAutoScreen").equals("1")) {
                    time = Integer.parseInt(CacheManager.getString("SwitchTime")) * 1000;
                }
                // Restarts the periodic refresh after the dialog closes. It waits SwitchTime
                // seconds in auto-screen mode, otherwise 1.5 s. startTime then runs on the main
                // thread, from mHandler.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startTime();
                    }
                }, time);
            }
        });
    }

    /**
     * The running Timer; startTime replaces it and stopTime cancels it, so only one is kept at a
     * time.
     */
    private Timer timer = null;
    private TimerTask task = null;

    /**
     * 创建计时线程
     */
    private void startTime() {
        // Each call stops the previous Timer and makes a new one, so two timers never both post
        // refresh messages.
        stopTime();
        timer = new Timer();
        task = new TimerTask() {
            // run executes on the Timer's own thread, so it only sends message 1 to mHandler,
            // which does the request and the scrolling on the thread whose Looper the handler was
            // created with.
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

        // The period is SwitchTime seconds in auto-screen mode, for example "20" gives 20000 ms,
        // otherwise 15 s; the first tick runs at once.
        if (CacheManager.getString("isAutoScreen").equals("1")) {
            timer.schedule(task, 0, Integer.parseInt(CacheManager.getString("SwitchTime")) * 1000);
        } else {
            timer.schedule(task, 0, 15000);
        }
    }

    /**
     * 创建handler
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // Each tick reloads the list with the current filter, then pages using totalCount and
            // dataList as they stand when the tick runs.
            if (msg.what == 1) {
                // 请求数据
                Map<String, Object> params = new HashMap<>();
                params.put("factoryId", CacheManager.getString("workshop_id"));
                params.put("groupName", "");
                params.put("devicePosition", "");
                params.put("status", status);
                mPresenter.getDeviceList(params);
                if (dataList != null && dataList.size() > 0) {
                    // Example with totalCount 32 and pageSize 15: page 0 gives 32 - 15 = 17 > 0,
                    // so page 1; page 1 gives 32 - 30 = 2 > 0, so page 2; page 2 gives 32 - 45 <
                    // 0, so the last page is done and page returns to 0.
                    if ((totalCount - ((page + 1) * pageSize)) > 0) {
                        page++;
                    } else {
                        // After the last page in auto-screen mode, fragment 1 is shown if
                        // production efficiency is enabled, otherwise fragment 2 if workshop is
                        // enabled; with neither, the list starts over from the top.
                        if (CacheManager.getString("isAutoScreen").equals("1")) {
                            if (CacheManager.getString("isProdEfficiency").equals("1")) {
                                // 切换到生产效率
                                ((MainActivity) getActivity()).replaceFragment(1);
                            } else if (CacheManager.getString("isWorkshop").equals("1")) {
                                // 切换到车间
                                ((MainActivity) getActivity()).replaceFragment(2);
                            }
                        }
                        page = 0;
                    }
                }
                if (page == 0) {
                    // 重置到顶部
                    rvStatusRight.smoothScrollToPosition(page * pageSize);
                } else if (page > 0) {
                    rvStatusRight.smoothScrollToPosition(0);
                    // The grid first jumps back to 0, then scrolls to the furthest of page *
                    // pageSize + 10, + 5 or + 0 that does not pass totalCount; with totalCount 32,
                    // page 1 goes to 25 and page 2 to 30.
                    if (((page * pageSize) + 10) <= totalCount) {
                        rvStatusRight.smoothScrollToPosition((page * pageSize) + 10);
                    } else if (((page * pageSize) + 5) <= totalCount) {
                        rvStatusRight.smoothScrollToPosition((page * pageSize) + 5);
                    } else {
                        rvStatusRight.smoothScrollToPosition(page * pageSize);
                    }
                }
            }
        }
    };

    /**
     * Cancelling discards the scheduled task; clearing timer lets startTime create a fresh one and
     * makes a second call do nothing.
     */
    private void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // The focused tile is drawn 10% larger and returns to normal size when focus leaves.
        if (b) {
            view.setScaleX(1.1f);
            view.setScaleY(1.1f);
        } else {
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }

    @Override
    public void onClick(View v) {
        // 手动点击时重置条数
        page = 0;
        // A manual filter change starts again from the first page at the top.
        rvStatusRight.smoothScrollToPosition(page * pageSize);

        switch (v.getId()) {
            case R.id.ll_machine_status_total:
                // 全部机台
                status = "";
                break;
            case R.id.ll_machine_status_function:
                // 运行机台
                status = "1";
                break;
            case R.id.ll_machine_status_standby:
                // 待机机台
                status = "2";
                break;
            case R.id.ll_machine_status_alert:
                // 报警机台
                status = "4";
                break;
            case R.id.ll_machine_status_shutdown:
                // 关机机台
                status = "3";
                break;
            case R.id.ll_machine_status_adjustment:
                // 调机机台
                status = "5";
                break;
            case R.id.ll_machine_status_stop:
                // 停工机台
                status = "6";
                break;
        }

        // The list is requested at once with the new status instead of waiting for the next timer
        // tick; the timer keeps its own schedule.
        Map<String, Object> params = new HashMap<>();
        params.put("factoryId", CacheManager.getString("workshop_id"));
        params.put("groupName", "");
        params.put("devicePosition", "");
        params.put("status", status);
        mPresenter.getDeviceList(params);
    }
}
