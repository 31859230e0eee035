/*
 * Runs the main dashboard: a row of focusable image buttons that, when clicked, hide the row and
 * swap a new data fragment into a container, while Back or Escape returns to the row and
 * re-focuses the last chosen button. Every click also asks MainPresenter for the cached workshop's
 * details, whose screen title later overrides the big title through getFactoryIdDetails. The
 * presenter also reports a newer version to getUpdatedVersion, which opens an update dialog; its
 * download and install steps share isExsit, isInDownload, apkDownloadPath and updateDialog across
 * callbacks. The title views and the activity itself sit in static fields.
 */
package com.welrotra.jjytv.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.jjytv.R;
import com.welrotra.jjytv.data.mvp.main.MainContract;
import com.welrotra.jjytv.data.mvp.main.MainPresenter;
import com.welrotra.jjytv.data.vo.FactoryDetailsVO;
import com.welrotra.jjytv.data.vo.UpdatedVersionVO;
import com.welrotra.jjytv.data.vo.UserInfoVO;
import com.welrotra.jjytv.dialog.ReminderDialog;
import com.welrotra.jjytv.fragement.MachineStatusFragment;
import com.welrotra.jjytv.fragement.ProdEfficiencyFragment;
import com.welrotra.jjytv.fragement.ProdStatusFragment;
import com.welrotra.jjytv.fragement.RankingListFragment;
import com.welrotra.jjytv.fragement.WorkshopOverallFragment;
import com.welrotra.jjytv.utils.AppTools;
import com.hazz.baselibs.base.BaseActivity;
import com.hazz.baselibs.dialog.UpdateDialog;
import com.hazz.baselibs.net.BaseHttpResult;
import com.hazz.baselibs.utils.ToastUtils;
import com.hazz.baselibs.utils.appupdateversion.CommonApkUtil;
import com.hazz.baselibs.utils.appupdateversion.FileUtils;
import com.hazz.baselibs.utils.appupdateversion.InstallUtils;
import com.hazz.baselibs.utils.appupdateversion.NetWorkUtils;
import com.hazz.baselibs.utils.cache.CacheManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.math.BigDecimal;

/**
 * As the MainContract view it receives presenter results in getFactoryIdDetails, getFailure and
 * getUpdatedVersion, and it is its own focus and click listener for every menu button.
 */
public class MainActivity extends
        BaseActivity<MainPresenter> implements MainContract.View, View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Static, so these refer to the views of whichever instance last ran initView, and they stay
     * null until then; onResume checks tvHeadTitle for that reason.
     */
    public static TextView tvTitle;//大标题
    public static TextView tvHeadTitle;//头部标题

    /**
     * setSelectedStatus uses this to put focus back on the last chosen button, and
     * getFactoryIdDetails changes the big title only when it is not 7, 1 or 5; sign-out also
     * stores 7.
     */
    private int type = 0;//当前选中的按钮:0初始化状态;2.生产效率；3.车间全局；4.机床状态；6.设置；7.首页/退出

    private boolean isAutoScreen = false;//自动滚屏 true自动滚屏

    /**
     * Screen title from the last workshop-details reply; when non-empty it replaces the section
     * name as the big title on later section clicks, and an empty reply keeps the old value.
     */
    private String tvScreen;
    /**
     * fragment界面
     */
    private ProdEfficiencyFragment mProdEfficiencyFragment;
    /**
     * Each fragment field gets a new instance on every click or replaceFragment call, so it holds
     * only the one most recently shown.
     */
    private MachineStatusFragment mMachineStatusFragment;
    private ProdStatusFragment mProdStatusFragment;
    private WorkshopOverallFragment mWorkshopOverallFragment;

    private RankingListFragment mRankingListFragment;

    private LinearLayout llMainHomeBtn;//存放按钮的总布局LinearLayout
    private FrameLayout mFLContainer;//fragment容器
    /**
     * 首页图标
     */
    private ImageButton ibBtnHomePage;
    private ImageButton ibBtnProdEffciency;//生产效率图标
    /**
     * 车间全局图标
     */
    private ImageButton ibBtnWorkshopOverall;
    /**
     * 机台状态图标
     */
    private ImageButton ibBtnMachineStatus;
    /**
     * 设置图标
     */
    private ImageButton ibBtnSetUp;
    /**
     * 退出图标
     */
    private ImageButton ibBtnSignOut;

    //标题
    public static TextView tvTitleSmall;

    /**
     * Built anew on every sign-out click; its cancel callback dismisses whatever this field holds
     * at that moment.
     */
    private ReminderDialog reminderDialog;

    /**
     * Set in initData; getFailure uses it as the context when sending the user back to login.
     */
    public static MainActivity mainActivity;

    /**
     * Created in upDate each time an update is offered, then used by the dialog's positive button
     * to ask for storage permission.
     */
    private RxPermissions rxPermissions;
    //用户信息
    private UserInfoVO userInfoVO;

    // 更新版本的弹出框
    private UpdateDialog updateDialog;

    // 是否存在apk文件
    private boolean isExsit;
    // 是否强制更新
    private boolean isMustUpdate;
    // apk更新地址
    private String updateUrl;
    //回调
    private InstallUtils.DownloadCallBack downloadCallBack;
    // apk下载路径
    private String apkDownloadPath = null;
    // 是否在下载
    private boolean isInDownload = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Returns a fresh presenter; onClick reaches it through the inherited mPresenter field.
     */
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
    }

    /**
     * initData, onClick and the key handler call methods on these views, so they fail with a null
     * pointer if this lookup has not run first.
     */
    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_main_title);
        mFLContainer = findViewById(R.id.fl_container_main);
        tvTitleSmall = findViewById(R.id.tv_main_title_small);
        tvHeadTitle = findViewById(R.id.tv_main_head_title);

        ibBtnProdEffciency = findViewById(R.id.ib_home_btn_prod_effciency);
        ibBtnWorkshopOverall = findViewById(R.id.ib_home_btn_workshop_overall);
        ibBtnMachineStatus = findViewById(R.id.ib_home_btn_machine_status);
        ibBtnSetUp = findViewById(R.id.ib_home_btn_set_up);
        ibBtnSignOut = findViewById(R.id.ib_home_btn_sign_out);
        ibBtnHomePage = findViewById(R.id.ib_home_btn_home_page);
        llMainHomeBtn = findViewById(R.id.ll_main_home_btn);
    }

    @Override
    protected void initData() {
        // Published before the login check below, so even an instance that goes back to login is
        // stored here.
        mainActivity = this;

        // Focus is requested before the focus listener is attached below, so the listener would
        // not see it; the scale is therefore set by hand to match a focused button.
        ibBtnProdEffciency.requestFocus();
        ibBtnProdEffciency.setScaleX(1.1f);
        ibBtnProdEffciency.setScaleY(1.1f);

        ibBtnProdEffciency.setOnFocusChangeListener(this);
        ibBtnWorkshopOverall.setOnFocusChangeListener(this);
        ibBtnMachineStatus.setOnFocusChangeListener(this);
        ibBtnSetUp.setOnFocusChangeListener(this);
        ibBtnSignOut.setOnFocusChangeListener(this);
        ibBtnHomePage.setOnFocusChangeListener(this);

        ibBtnProdEffciency.setOnClickListener(this);
        ibBtnWorkshopOverall.setOnClickListener(this);
        ibBtnMachineStatus.setOnClickListener(this);
        ibBtnSetUp.setOnClickListener(this);
        ibBtnSignOut.setOnClickListener(this);
        ibBtnHomePage.setOnClickListener(this);

        tvTitleSmall.setText("首页");

        tvTitle.setSelected(true);

        mRankingListFragment = new RankingListFragment();

        // Requires the user cached at login; without it the activity shows a toast, opens login
        // and returns early, leaving the titles unset while the listeners above are already
        // attached.
        userInfoVO = (UserInfoVO) CacheManager.getObject("userinfo");
        if (userInfoVO == null) {
            ToastUtils.showShort("登录失效，请重新登录!");
            AppTools.startForwardActivity(this, LoginActivity.class);
            return;
        }
        tvTitle.setText(userInfoVO.company);


        // A workshop name cached earlier wins; otherwise the first factory map entry is used,
        // which requires factoryMapConfigList to hold at least one item.
        if (!TextUtils.isEmpty(CacheManager.getString("workshop_name"))) {
            tvHeadTitle.setText(CacheManager.getString("workshop_name"));
        } else {
            tvHeadTitle.setText(userInfoVO.factoryMapConfigList.get(0).workshop_name);
        }

    }

    @Override
    protected void initListener() {

    }

    /**
     * Scales the focused button to 110 percent and restores it to 100 percent when focus leaves,
     * so the current choice stands out.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            v.setScaleX(1.1f);
            v.setScaleY(1.1f);
        } else {
            v.setScaleX(1.0f);
            v.setScaleY(1.0f);
        }
    }

    /**
     * 根据type值设置默认选中的按钮
     *
     * @param type
     */
    public void setSelectedStatus(int type) {
        // Any value other than 2, 3, 4, 6 or 7, such as the initial 0, leaves focus and scale
        // unchanged.
        switch (type) {
            //2.生产效率
            case 2:
                ibBtnProdEffciency.requestFocus();
                ibBtnProdEffciency.setScaleX(1.1f);
                ibBtnProdEffciency.setScaleY(1.1f);
                break;
            //3.车间全局
            case 3:
                ibBtnWorkshopOverall.requestFocus();
                ibBtnWorkshopOverall.setScaleX(1.1f);
                ibBtnWorkshopOverall.setScaleY(1.1f);
                break;
            //4.机台状态
            case 4:
                ibBtnMachineStatus.requestFocus();
                ibBtnMachineStatus.setScaleX(1.1f);
                ibBtnMachineStatus.setScaleY(1.1f);
                break;
            //6.设置
            case 6:
                ibBtnSetUp.requestFocus();
                ibBtnSetUp.setScaleX(1.1f);
                ibBtnSetUp.setScaleY(1.1f);
                break;
            //7.首页
            case 7:
                ibBtnHomePage.requestFocus();
                ibBtnHomePage.setScaleX(1.1f);
                ibBtnHomePage.setScaleY(1.1f);
                break;

        }
    }

    @Override
    public void onClick(View v) {

        // Runs for every button, before the switch; the details reply arrives later in
        // getFactoryIdDetails and may replace the big title set below.
        if (!TextUtils.isEmpty(CacheManager.getString("workshop_id"))) {
            mPresenter.getFactoryIdDetails(CacheManager.getString("workshop_id"));
        }

        // Refreshes the header on each click, since the cached workshop name may have changed
        // since initData.
        if (!TextUtils.isEmpty(CacheManager.getString("workshop_name"))) {
            tvHeadTitle.setText(CacheManager.getString("workshop_name"));
        } else {
            tvHeadTitle.setText(userInfoVO.factoryMapConfigList.get(0).workshop_name);

        }

        switch (v.getId()) {
            /**
             *  生产效率
             */
            case R.id.ib_home_btn_prod_effciency:
                // A section click sets the small title, shows tvScreen as the big title when one
                // has arrived and the section name otherwise, hides the menu row and replaces the
                // container content with a new fragment.
                type = 2;
                tvTitleSmall.setText("生产效率");
                if (!TextUtils.isEmpty(tvScreen)) {
                    tvTitle.setText(tvScreen);
                } else {
                    tvTitle.setText("生产效率");

                }
                mFLContainer.setVisibility(View.VISIBLE);
                llMainHomeBtn.setVisibility(View.GONE);

                mProdEfficiencyFragment = new ProdEfficiencyFragment();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container_main, mProdEfficiencyFragment).commit();

                isAutoScreen = true;
                break;
            //车间全局
            case R.id.ib_home_btn_workshop_overall:
                // Same steps as the efficiency case, with the workshop overall fragment.
                type = 3;
                tvTitleSmall.setText("车间全局");
                if (!TextUtils.isEmpty(tvScreen)) {
                    tvTitle.setText(tvScreen);
                } else {
                    tvTitle.setText("车间全局");

                }
                mFLContainer.setVisibility(View.VISIBLE);
                llMainHomeBtn.setVisibility(View.GONE);

                mWorkshopOverallFragment = new WorkshopOverallFragment();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container_main, mWorkshopOverallFragment).commit();

                isAutoScreen = true;
                break;

            //机台状态
            case R.id.ib_home_btn_machine_status:
                // Same steps again, with the machine status fragment.
                type = 4;
                tvTitleSmall.setText("机床状态");
                if (!TextUtils.isEmpty(tvScreen)) {
                    tvTitle.setText(tvScreen);
                } else {
                    tvTitle.setText("机床状态");

                }
                mFLContainer.setVisibility(View.VISIBLE);
                llMainHomeBtn.setVisibility(View.GONE);

                mMachineStatusFragment = new MachineStatusFragment();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container_main, mMachineStatusFragment).commit();
                isAutoScreen = true;
                break;

            //设置
            case R.id.ib_home_btn_set_up:
                // Keeps this activity on the menu row with the container hidden, then opens
                // SetActivity on top.
                type = 6;
                llMainHomeBtn.setVisibility(View.VISIBLE);
                mFLContainer.setVisibility(View.GONE);

                AppTools.startForwardActivity(this, SetActivity.class, false);
                isAutoScreen = false;
                break;

            //退出
            case R.id.ib_home_btn_sign_out:
                // Storing 7 makes a later Back press or home return re-focus the Home button, and
                // stops getFactoryIdDetails from changing the big title.
                type = 7;
                reminderDialog = new ReminderDialog(this);
                reminderDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Confirming opens login first and then clears the cached user, token and openid,
                // so the next initData finds no user; the dialog is not dismissed in this path.
                reminderDialog.setHintDialogListener(new ReminderDialog.ReminderDialogListener() {
                    @Override
                    public void onConfirm() {
                        // 跳转到登录页面
                        AppTools.startForwardActivity(MainActivity.this, LoginActivity.class, true);
                        CacheManager.remove("userinfo");
                        CacheManager.remove("welrotra_token");
                        CacheManager.remove("openid");
                    }

                    @Override
                    public void onCancle() {
                        reminderDialog.dismiss();
                    }
                });
                reminderDialog.setCancelable(true);
                reminderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                reminderDialog.show();
                // Window settings are applied after show, so the padding and wrap-content size act
                // on the dialog as displayed, centered on screen.
                Window window = reminderDialog.getWindow();
                // 去掉Dialog默认的padding
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
                isAutoScreen = false;
                break;

            //首页
            case R.id.ib_home_btn_home_page:
                // Returns to the menu with the company name as title and focuses Home through
                // setSelectedStatus(7).
                type = 7;
                tvTitleSmall.setText("首页");
                tvTitle.setText(userInfoVO.company);
                llMainHomeBtn.setVisibility(View.VISIBLE);
                mFLContainer.setVisibility(View.GONE);
                setSelectedStatus(type);
                isAutoScreen = false;
                break;
            default:
                break;
        }
    }

    /**
     * Every Back or Escape key-down is consumed, so it never reaches default handling: with a
     * section open it restores the menu and re-focuses the button for type, and on the menu it
     * does nothing. Key-up events and other keys pass through. An exception, such as userInfoVO
     * being null after the early return in initData, is caught and the event goes to default
     * handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
                    if (mFLContainer.getVisibility() == View.VISIBLE) {
                        tvTitleSmall.setText("首页");
                        tvTitle.setText(userInfoVO.company);
                        llMainHomeBtn.setVisibility(View.VISIBLE);
                        mFLContainer.setVisibility(View.GONE);
                        setSelectedStatus(type);
                    } else if (mFLContainer.getVisibility() == View.GONE) {
                    }

                    return true;
                }
            }
        } catch (Exception e) {
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Refreshes the header when the activity returns to the front, because the cached workshop
     * name may have changed while it was paused; the null check covers a call before initView has
     * set the static view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (tvHeadTitle != null) {
            if (!TextUtils.isEmpty(CacheManager.getString("workshop_name"))) {
                tvHeadTitle.setText(CacheManager.getString("workshop_name"));
            } else if (userInfoVO != null) {
                tvHeadTitle.setText(userInfoVO.factoryMapConfigList.get(0).workshop_name);

            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A non-empty tvScreen is stored for later clicks and shown at once unless type is 7, 1 or 5;
     * for example, after a workshop overall click (type 3) the big title switches to it, while on
     * the home page (type 7) the company name stays.
     */
    @Override
    public void getFactoryIdDetails(BaseHttpResult<FactoryDetailsVO> data) {
        if (!TextUtils.isEmpty(data.getData().tvScreen)) {
            tvScreen = data.getData().tvScreen;
            if (type != 7 && type != 1 && type != 5) {
                tvTitle.setText(tvScreen);
            }

        }

    }

    /**
     * Only this exact message sends the user to login and clears the cached credentials; any other
     * failure text is ignored.
     */
    @Override
    public void getFailure(String failure) {
        if (failure.equals("认证信息失效,请重新登录")) {
            AppTools.startForwardActivity(mainActivity, LoginActivity.class, true);
            CacheManager.remove("userinfo");
            CacheManager.remove("welrotra_token");
            CacheManager.remove("openid");

        }
    }

    @Override
    public void showError(String failure) {

    }

    /**
     * The reply's orderId is compared with the installed version code: an installed code of 4 with
     * orderId 5 opens the update dialog, using dictionaryValue as the download URL and
     * dictionaryNameCn as the message, while an equal or lower orderId does nothing.
     */
    @Override
    public void getUpdatedVersion(BaseHttpResult<UpdatedVersionVO> data) {
        //versionCode
        if (AppTools.getVersionCode(this) < data.getData().orderId) {
            upDate(data.getData().dictionaryValue, data.getData().dictionaryNameCn);
        }
    }


    @Override
    public void afterRequestPermission(int requestCode, boolean isAllGranted) {

    }

    /**
     * 切换界面
     *
     * @param state
     */
    public void replaceFragment(int state) {
        // Numbers here differ from type: 1, 2 and 3 mean efficiency, workshop overall and machine
        // status, and any other value does nothing. Titles, visibility and type are left
        // untouched.
        switch (state) {
            case 1://生产效率
                mProdEfficiencyFragment = new ProdEfficiencyFragment();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container_main, mProdEfficiencyFragment).commit();
                break;
            //车间全局
            case 2:
                mWorkshopOverallFragment = new WorkshopOverallFragment();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container_main, mWorkshopOverallFragment).commit();
                break;
            //机台状态
            case 3:
                mMachineStatusFragment = new MachineStatusFragment();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container_main, mMachineStatusFragment).commit();
                break;
        }
    }

    /**
     * The callback is built before anything else because downloadApk hands downloadCallBack to
     * InstallUtils. isMustUpdate is always set to true here, so the dialog always receives false
     * for its last argument.
     */
    private void upDate(String updateApkUrl, String message) {
        rxPermissions = new RxPermissions(this);

        initCallback();
        updateUrl = updateApkUrl;
        // 删除除当前版本以外的其他版本
        FileUtils.deleteDownOldFile(this, "");

        // 判断更新文件是否已存在
        apkDownloadPath = FileUtils.getApkDownloadPath(this, "");
        // An existing file accepted by isUpdateFileExist at the download path turns the positive
        // button into an install button instead of a download button.
        isExsit = FileUtils.isUpdateFileExist(apkDownloadPath, 20);

        isMustUpdate = true;
        String positiveMessage;
        if (isExsit) {
            positiveMessage = "点击安装";
        } else {
            positiveMessage = "立即更新";
        }
        updateDialog = new UpdateDialog(this, "有新版本，快去尝鲜吧", "", message, positiveMessage, "含泪拒绝", !isMustUpdate);
        updateDialog.setListener(new UpdateDialog.OnNormalDialogClickListener() {
            @Override
            public void onPositive(String fileUrl) {
                // 判断是否拥有创建文件权限
                if (!isExsit) {
                    // The download starts only after write-storage permission is granted; a
                    // refusal leaves the dialog open and unchanged.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                        if (permission) {
                            downloadApk();
                        }
                    });
                } else {
                    installApk();
                }

            }

            @Override
            public void onNegative() {
                negativeUpdateDialog();
            }
        });
        // Gravity is set after show, once the dialog's window attributes are in place.
        updateDialog.show();
        Window window = updateDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

    }

    /**
     * 下载apk初始化
     */
    private void initCallback() {
        // Callbacks keep the dialog and the flags in step: isInDownload is true from start until
        // completion, failure or cancel, and isExsit tells the positive button whether to install
        // or download.
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                // isInDownload is set here only when a dialog exists; downloadApk already set it
                // before starting.
                if (updateDialog != null) {
                    updateDialog.setProgressCount("0");
                    updateDialog.setPositiveButtonDownloading();
                    isInDownload = true;
                }
            }

            @Override
            public void onComplete(String path) {
                // Keeps the path reported by the downloader, so installApk installs the file
                // actually written, then starts the install at once.
                apkDownloadPath = path;
                updateDialog.setProgressCount("100");
                updateDialog.setPositiveButtonDownloadingFinish();
                isExsit = true;
                installApk();
                isInDownload = false;
            }

            @Override
            public void onLoading(long total, long current) {
                // div rounds current/total to two decimals before scaling, e.g. 1234 of 5000 bytes
                // gives 0.2468, rounded to 0.25, shown as 25; a total of 0 makes BigDecimal.divide
                // throw ArithmeticException.
                int progress = (int) (div(current,
                        total, 2) * 100);
                //ProgressBar
                updateDialog.setProgressCount(String.valueOf(progress));
            }

            @Override
            public void onFail(Exception e) {
                // Resets so the positive button offers download again, and removes any partial
                // file so it is not later taken as complete.
                isExsit = false;
                ToastUtils.showShort("下载失败");
                updateDialog.setPositiveButtonDownload();
                FileUtils.deleteFile(apkDownloadPath);
                updateDialog.setProgressCount("0");
                isInDownload = false;
            }

            @Override
            public void cancle() {
                // Same reset as failure, without the toast or the button change.
                isExsit = false;
                FileUtils.deleteFile(apkDownloadPath);
                updateDialog.setProgressCount("0");
                isInDownload = false;
            }
        };

    }


    /**
     * 下载apk
     */
    private synchronized void downloadApk() {
        // Synchronization and the isInDownload flag together stop a second download from starting
        // while one runs. With no URL nothing happens; with no network the flag is cleared and
        // nothing starts.
        if (!TextUtils.isEmpty(updateUrl)) {
            if (NetWorkUtils.isNetworkConnected(this)) {

                if (!isInDownload) {
                    isInDownload = true;
                    updateDialog.setPositiveButtonDownloading();

                    InstallUtils.with(this)
                            // 下载地址
                            .setApkUrl(updateUrl)
                            // 文件存储目录
                            .setApkPath(apkDownloadPath)
                            // 回调
                            .setCallBack(downloadCallBack)
                            // 开始下载
                            .startDownload();

                }
            } else {
                isInDownload = false;
            }
        }
    }

    /**
     * 安装apk
     */
    private void installApk() {
        // Checks the permission to install packages; when it is denied, a dialog offers the system
        // setting, and a denial there closes the update dialog.
        InstallUtils.checkInstallPermission(this, new InstallUtils.InstallPermissionCallBack() {
            @Override
            public void onGranted() {
                installApkFromPath(apkDownloadPath);
            }

            @Override
            public void onDenied() {
                AlertDialog dialog = new AlertDialog.Builder(MainActivity.this)
                        .setTitle("温馨提示")
                        .setCancelable(true)
                        .setMessage("必须授权才能安装APK，请设置允许安装")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                InstallUtils.openInstallPermissionSetting(
                                        MainActivity.this, new InstallUtils.InstallPermissionCallBack() {
                                            @Override
                                            public void onGranted() {
                                                installApkFromPath(apkDownloadPath);
                                            }

                                            @Override
                                            public void onDenied() {
                                                updateDialog.dismiss();
                                            }
                                        }
                                );
                            }
                        }).create();
                dialog.show();
                // Centering is applied after show, when the dialog's window exists.
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
        });
    }


    /**
     * 相除，取到商的小数点后scale位（四舍五入）
     *
     * @param v1
     * @param v2
     * @param scale
     * @return
     */
    public static float div(long v1, long v2, int scale) {

        // A negative scale is rejected; otherwise the quotient is rounded half up to scale
        // decimals, e.g. div(1, 8, 2) gives 0.125, rounded to 0.13. A zero v2 throws
        // ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Long.toString(v1));
        BigDecimal b2 = new BigDecimal(Long.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * onSuccess only means the system installer opened; on failure the update URL is opened in a
     * browser instead.
     */
    private void installApkFromPath(String path) {
        InstallUtils.installAPK(this, path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                //onSuccess：表示系统的安装界面被打开
                ToastUtils.showShort("正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showShort("安装失败");
                CommonApkUtil.openBrowser(MainActivity.this, updateUrl);
            }
        });
    }

    /**
     * 拒绝更新的处理
     */
    private void negativeUpdateDialog() {
        // Dismisses the dialog, cancels any running download and deletes the file at
        // apkDownloadPath, so a refused update leaves no file behind and the next offer starts
        // with a download.
        updateDialog.dismiss();
        InstallUtils.cancleDownload();
        if (apkDownloadPath != null) {
            FileUtils.deleteFile(apkDownloadPath);
        }
    }
}
