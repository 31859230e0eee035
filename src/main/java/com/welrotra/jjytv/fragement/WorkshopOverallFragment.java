/*
 * Shows a grid of machine cells for one workshop, refreshed by polling and paged by scrolling.
 * initListener starts a java.util.Timer whose task posts message 1 to mHandler, which on its
 * looper either asks MainActivity to switch screens once every page has been shown with
 * auto-switching on, or requests fresh machine data through the presenter. The getInfoMachine
 * callback fills the status counters, flattens the server rows into listBeans, rebuilds the
 * adapter and scrolls one 120-cell page further, advancing page. Clicking a cell fetches its
 * details; getSingleMachineData shows them in a dialog, stops polling while it is open and
 * restarts polling after it closes. An expired-login failure clears the cached login and opens the
 * login screen.
 */
package com.welrotra.jjytv.fragement;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welrotra.jjytv.R;
import com.welrotra.jjytv.activity.LoginActivity;
import com.welrotra.jjytv.activity.MainActivity;
import com.welrotra.jjytv.adapter.WorkshopAdapter;
import com.welrotra.jjytv.data.mvp.workshop.WorkshopContract;
import com.welrotra.jjytv.data.mvp.workshop.WorkshopPresenter;
import com.welrotra.jjytv.data.vo.MachineDetailsVO;
import com.welrotra.jjytv.data.vo.UserInfoVO;
import com.welrotra.jjytv.data.vo.WorkshopVO;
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

public class WorkshopOverallFragment extends BaseFragment<WorkshopPresenter> implements WorkshopContract.View {

    private boolean c_init_menufocus = false;
    private ListView menu_list = null;

    private ScaleRecyclerView srvWorkshop;
    private WorkshopDetailsDialog mWorkshopDetailsDialog;
    private WorkshopAdapter workshopAdapter;

    private UserInfoVO userInfoVO;
    private TextView tvTotal, tvFunction, tvStandby, tvAlert, tvShutdown, tvAdjustment, tvStop;
    /**
     * Set when a cell is clicked and passed to the dialog when its details arrive; a second click
     * before that response overwrites it.
     */
    private String staff;

    @Override
    protected WorkshopPresenter createPresenter() {
        return new WorkshopPresenter();
    }

    /**
     * page is the 1-based page to scroll to on the next response, and totalPage is the number of
     * 120-cell pages in the last response.
     */
    private int page = 1;
    private int totalPage = 1;

    @Override
    protected void initView() {
        srvWorkshop = getView().findViewById(R.id.srv_workshop_overall);
        tvTotal = getView().findViewById(R.id.tv_workshop_total);
        tvFunction = getView().findViewById(R.id.tv_workshop_function);
        tvStandby = getView().findViewById(R.id.tv_workshop_standby);
        tvAlert = getView().findViewById(R.id.tv_workshop_alert);
        tvShutdown = getView().findViewById(R.id.tv_workshop_shutdown);
        tvAdjustment = getView().findViewById(R.id.tv_workshop_adjustment);
        tvStop = getView().findViewById(R.id.tv_workshop_stop);
    }

    @Override
    protected void initData() {
    }

    public static int pos;

    /**
     * The polling timer is stopped, queued ticks and restarts are dropped and any open details
     * dialog is dismissed without restarting polling, so none of them outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
        mHandler.removeCallbacksAndMessages(null);
        if (mWorkshopDetailsDialog != null) {
            mWorkshopDetailsDialog.setOnDismissListener(null);
            mWorkshopDetailsDialog.dismiss();
        }
    }

    @Override
    protected void initListener() {
        // startTime schedules its first tick with zero delay, so a data request is sent as soon as
        // listeners are set up.
        userInfoVO = (UserInfoVO) CacheManager.getObject("userinfo");
        startTime();
    }

    /**
     * The list is reused: it is cleared on each response and a new adapter is built over it.
     */
    private List<WorkshopVO.ListBean> listBeans = new ArrayList<>();

    @Override
    public void getInfoMachine(BaseHttpResult<WorkshopVO> data) {
        listBeans.clear();
        // The total is the sum of the four reported counts, while the adjustment and stop counters
        // are always shown as 0.
        tvTotal.setText("机台总数：" + (data.getData().yxCount + data.getData().djCount + data.getData().bjCount + data.getData().gjCount));
        tvFunction.setText("运行机台：" + data.getData().yxCount);
        tvStandby.setText("待机机台：" + data.getData().djCount);
        tvAlert.setText("报警机台：" + data.getData().bjCount);
        tvShutdown.setText("关机机台：" + data.getData().gjCount);
        tvAdjustment.setText("调机机台：" + 0);
        tvStop.setText("停机机台：" + 0);
        // The column count comes from each response, so a new layout manager is set every time.
        srvWorkshop.setLayoutManager(new GridLayoutManager(getActivity(), data.getData().columnAmount));


        // Flattens the rows in order, so rows [a, b] and [c] become a, b, c.
        for (int i = 0; data.getData().list.size() > i; i++) {
            for (int j = 0; data.getData().list.get(i).size() > j; j++) {
                listBeans.add(data.getData().list.get(i).get(j));
            }
        }

        workshopAdapter = new WorkshopAdapter(getContext(), listBeans);
        srvWorkshop.setAdapter(workshopAdapter);
        // Ceiling division: 250 cells give 250 / 120 = 2 with remainder 10, so totalPage becomes
        // 3.
        totalPage = listBeans.size() / 120;
        if ((listBeans.size() % 120) > 0) {
            totalPage++;
        }
        // With 3 pages, successive responses scroll to 120, then 240, then the end of the list,
        // with page reaching 4; the next response scrolls back to 0 and sets page to 2, because
        // that scroll has already shown page 1. An empty list gives totalPage 0, so it always
        // takes the last branch.
        if (page < totalPage) {
            srvWorkshop.smoothScrollToPosition(page * 120);
            page++;
        } else if (page == totalPage) {
            srvWorkshop.smoothScrollToPosition(listBeans.size());
            page++;
        } else {
            srvWorkshop.smoothScrollToPosition(0);
            page = 2;
        }

        //item 点击
        workshopAdapter.setOnItemClickLiener(new WorkshopAdapter.OnItemClickLiener() {
            @Override
            public void onItemClickLiener(WorkshopVO.ListBean bean) {

                // A cell without machine data only shows a toast; otherwise details are requested
                // by device number, serial number and the cached workshop id.
                if (bean.machine != null) {
                    staff = bean.machine.staff;
                    Map<String, Object> params = new HashMap<>();
                    params.put("device_no", bean.machine.device_no);
                    params.put("factoryConfigId", CacheManager.getString("workshop_id"));
                    params.put("deviceSerialNum", bean.machine.device_serial_num);
                    mPresenter.getSingleMachineData(params);
                } else {
                    ToastUtils.showShort("当前机台没有数据！");
                }
            }
        });
    }

    @Override
    public void getSingleMachineData(BaseHttpResult<MachineDetailsVO> data) {
        // When no details come back, no dialog opens and polling keeps running.
        if (data.getData() != null) {
            mWorkshopDetailsDialog = new WorkshopDetailsDialog(getContext(), data.getData(), staff);
            //set window bg
            mWorkshopDetailsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mWorkshopDetailsDialog.setCancelable(true);
            mWorkshopDetailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mWorkshopDetailsDialog.show();

            Window window = mWorkshopDetailsDialog.getWindow();
            // Window size and position are adjusted after show(): padding is removed and the
            // dialog wraps its content, centred.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);

            // Polling is paused while the dialog is open so the grid neither refreshes nor scrolls
            // under it.
            stopTime();
            mWorkshopDetailsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    int time;
                    // Polling restarts after the auto-switch interval (SwitchTime in seconds) when
                    // auto-switching is on, otherwise after 1500 ms.
                    if (CacheManager.getString("isAutoScreen").equals("1")) {
                        time = Integer.parseInt(CacheManager.getString("SwitchTime")) * 1000;
                    } else {
                        time = 1500;
                    }

                    // One-shot restart of the periodic timer, on the main thread.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startTime();
                        }
                    }, time);
                }
            });
        }
    }

    @Override
    public void onFailure(String msg) {
        // Only this exact auth-expired message is handled; any other failure is ignored and
        // polling continues.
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

    private Timer timer = null;
    private TimerTask task = null;

    /**
     * Calling stopTime first means repeated calls replace the timer instead of stacking timers.
     * Ticks run on the timer's background thread, so each one only posts a message and the work
     * happens in mHandler.
     */
    private void startTime() {
        stopTime();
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
        // 调度
        if (CacheManager.getString("isAutoScreen").equals("1")) {
            // The period is SwitchTime seconds, for example 10 gives 10000 ms; a non-numeric value
            // makes parseInt throw here.
            timer.schedule(task, 0, Integer.parseInt(CacheManager.getString("SwitchTime")) * 1000);
        } else {
            timer.schedule(task, 0, 15000);
        }
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the fragment.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    // Once the grid has moved past its last page, the machine-status flag is
                    // checked before the production-efficiency flag. page is reset to 1 so the
                    // grid starts from the top when it is shown again.
                    if (page > totalPage && CacheManager.getString("isAutoScreen").equals("1") && CacheManager.getString("isMachineStatus").equals("1")) {
                        page = 1;
                        ((MainActivity) getActivity()).replaceFragment(3);
                    } else if (page > totalPage && CacheManager.getString("isAutoScreen").equals("1") && CacheManager.getString("isProdEfficiency").equals("1")) {
                        page = 1;
                        ((MainActivity) getActivity()).replaceFragment(1);
                    } else {
                        // Otherwise the grid is refreshed, and the response handler advances the
                        // page.
                        mPresenter.getInfoMachine(CacheManager.getString("workshop_id"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The timer is set to null after cancelling, so calling this again is harmless; startTime
     * calls it first and always creates a fresh timer.
     */
    private void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workshop_overall;
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }


}
