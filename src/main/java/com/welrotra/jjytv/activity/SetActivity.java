/*
 * Settings screen that keeps each option as a "1"/"0" string in CacheManager and mirrors it in a
 * boolean field and a Switch, so clicking a row updates all three together. initData loads those
 * values, wires focus scaling and click handling onto the rows, and stores the screen-switch
 * interval on every edit and on certain key presses, where an empty or sub-10 value is forced to
 * 10. Two presenter requests report back into this class: the factory list fills a workshop
 * spinner whose choice is cached, and the version check can open an update dialog. From that
 * dialog the flow runs through a storage-permission request, a download with progress callbacks,
 * an install-permission check and finally installation, with a browser fallback if installation
 * fails.
 */
package com.welrotra.jjytv.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.welrotra.jjytv.R;
import com.welrotra.jjytv.data.mvp.set.SetContract;
import com.welrotra.jjytv.data.mvp.set.SetPresenter;
import com.welrotra.jjytv.data.vo.SelectFactoryVO;
import com.welrotra.jjytv.data.vo.UpdatedVersionVO;
import com.welrotra.jjytv.data.vo.UserInfoVO;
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
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：设置
 */

public class SetActivity extends BaseActivity<SetPresenter> implements SetContract.View, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Rows the user moves between with focus and clicks; initData gives all of them except
     * llScreenPage the scaling focus listener and the click handler, and llScreenTime and
     * llScreenPage are visible only while auto screen is on.
     */
    private LinearLayout llAutoLogon, llAutoScreen, llScreenTime, llScreenPage, llVersion, llProdStatus, llProdEfficiency
            , llWorkshop, llMachineStatus, llRanking;
    /**
     * Holds the screen-switch interval as text; it is written to the "SwitchTime" cache key on
     * each edit, in onResume and by dispatchKeyEvent.
     */
    private EditText etSwitchTime;
    private Switch mSwitchAutoLogin, mSwitchAutoScreen, mSwitchProdStatus, mSwitchProdEfficiency, mSwitchWorkshop
            , mSwitchMachineStatus, mSwitchRanking;
    private Spinner spSwitchWorkshop;
    /**
     * Each flag mirrors one cached "1"/"0" setting and its Switch; onClick reads the flag to
     * decide which value the next click writes, then flips it.
     */
    private boolean isAutoScreen = false;
    private boolean isAutoLogin = false;
    private boolean isProdStatus = false;
    private boolean isProdEfficiency = false;
    private boolean isWorkshop = false;
    private boolean isMachineStatus = false;
    private boolean isRanking = false;
    private UserInfoVO userInfoVO;
    /**
     * Parallel lists for the spinner: the name at index i and the id at index i describe the same
     * workshop, and onItemSelected relies on that to find the id by position.
     */
    List<String> workshopNames = new ArrayList<>();
    List<Integer> workshopIds = new ArrayList<>();
    private TextView tvUserPhone, tvVersion;
    private Button btnLogOut;
    /**
     * True from the start of a download until it completes, fails or is cancelled; downloadApk
     * checks it so a second press does not start another download.
     */
    private boolean isInDownload = false;
    private UpdateDialog updateDialog;
    private RxPermissions rxPermissions;
    private boolean isMustUpdate;
    /**
     * Whether a downloaded APK is ready at apkDownloadPath; it decides between downloading and
     * installing when the dialog's positive button is pressed, and the download callbacks update
     * it.
     */
    private boolean isExsit;
    private InstallUtils.DownloadCallBack downloadCallBack;
    private String apkDownloadPath = null;
    private String updateUrl;

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    /**
     * Only binds views; listeners and stored values are applied later in initData.
     */
    @Override
    protected void initView() {
        btnLogOut = findViewById(R.id.btn_set_log_out);
        llAutoLogon = findViewById(R.id.ll_set_auto_logon);
        llAutoScreen = findViewById(R.id.ll_set_auto_screen);
        llScreenTime = findViewById(R.id.ll_set_screen_time);
        llScreenPage = findViewById(R.id.ll_set_screen_page);
        llVersion = findViewById(R.id.ll_set_version);
        llProdStatus = findViewById(R.id.ll_set_prop_status);
        llProdEfficiency = findViewById(R.id.ll_set_prop_efficiency);
        llWorkshop = findViewById(R.id.ll_set_workshop);
        llMachineStatus = findViewById(R.id.ll_set_machine_status);
        llRanking = findViewById(R.id.ll_set_ranking);
        mSwitchProdStatus = findViewById(R.id.switch_set_prop_status);
        mSwitchProdEfficiency = findViewById(R.id.switch_set_prop_efficiency);
        mSwitchWorkshop = findViewById(R.id.switch_set_workshop);
        mSwitchMachineStatus = findViewById(R.id.switch_set_machine_status);
        mSwitchRanking = findViewById(R.id.switch_set_ranking);
        spSwitchWorkshop = findViewById(R.id.sp_set_workshop);
        etSwitchTime = findViewById(R.id.et_set_time_switch);
        mSwitchAutoScreen = findViewById(R.id.switch_set_auto_screen);
        mSwitchAutoLogin = findViewById(R.id.switch_set_auto_login);
        tvUserPhone = findViewById(R.id.tv_set_user_phone);
        tvVersion = findViewById(R.id.tv_set_version);
    }

    @Override
    protected SetPresenter createPresenter() {
        return new SetPresenter();
    }

    /**
     * Only asks the presenter for the factory list; the answer arrives in getSelectFactory, which
     * builds the workshop spinner.
     */
    @Override
    protected void initListener() {
        //工厂
        mPresenter.getSelectFactory();
    }

    @Override
    protected void initData() {
        // The cached user info supplies the phone number shown at the end of this method.
        userInfoVO = (UserInfoVO)CacheManager.getObject("userinfo");

        btnLogOut.setOnFocusChangeListener(this);
        llAutoLogon.setOnFocusChangeListener(this);
        llAutoScreen.setOnFocusChangeListener(this);
        llScreenTime.setOnFocusChangeListener(this);
        llVersion.setOnFocusChangeListener(this);
        llProdStatus.setOnFocusChangeListener(this);
        llProdEfficiency.setOnFocusChangeListener(this);
        llWorkshop.setOnFocusChangeListener(this);
        llMachineStatus.setOnFocusChangeListener(this);
        llRanking.setOnFocusChangeListener(this);

        btnLogOut.setOnClickListener(this);
        llAutoScreen.setOnClickListener(this);
        llAutoLogon.setOnClickListener(this);
        llScreenTime.setOnClickListener(this);
        llVersion.setOnClickListener(this);
        llProdStatus.setOnClickListener(this);
        llProdEfficiency.setOnClickListener(this);
        llWorkshop.setOnClickListener(this);
        llMachineStatus.setOnClickListener(this);
        llRanking.setOnClickListener(this);

        // Restores the last stored interval; when nothing is stored the field keeps the text the
        // layout gives it.
        if(!TextUtils.isEmpty(CacheManager.getString("SwitchTime"))) {
            etSwitchTime.setText(CacheManager.getString("SwitchTime"));
        }

        // Every change, including the setText calls in dispatchKeyEvent, is written straight back
        // to the cache, so leaving the screen needs no separate save step.
        etSwitchTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CacheManager.putString("SwitchTime",etSwitchTime.getText().toString());
            }
        });

        // Each setting below counts as on only when its cached value is exactly "1"; any other
        // string leaves the flag false and the switch off.
        if(CacheManager.getString("isAutoLogin").equals("1")) {
            isAutoLogin = true;
            mSwitchAutoLogin.setChecked(true);
        } else {
            isAutoLogin = false;
            mSwitchAutoLogin.setChecked(false);
        }

        // Auto screen also controls whether the interval and page rows are visible, matching what
        // onClick does when it is toggled.
        if(CacheManager.getString("isAutoScreen").equals("1")) {
            isAutoScreen = true;
            mSwitchAutoScreen.setChecked(true);
            llScreenTime.setVisibility(View.VISIBLE);
            llScreenPage.setVisibility(View.VISIBLE);
        } else {
            isAutoScreen = false;
            mSwitchAutoScreen.setChecked(false);
            llScreenTime.setVisibility(View.GONE);
            llScreenPage.setVisibility(View.GONE);
        }

        // The cache key here is "isPropStatus", the same key onClick writes for this switch.
        if(CacheManager.getString("isPropStatus").equals("1")) {
            isProdStatus = true;
            mSwitchProdStatus.setChecked(true);
        } else {
            isProdStatus = false;
            mSwitchProdStatus.setChecked(false);
        }

        if(CacheManager.getString("isProdEfficiency").equals("1")) {
            isProdEfficiency = true;
            mSwitchProdEfficiency.setChecked(true);
        } else {
            isProdEfficiency = false;
            mSwitchProdEfficiency.setChecked(false);
        }

        if(CacheManager.getString("isWorkshop").equals("1")) {
            isWorkshop = true;
            mSwitchWorkshop.setChecked(true);
        } else {
            isWorkshop = false;
            mSwitchWorkshop.setChecked(false);
        }

        if(CacheManager.getString("isMachineStatus").equals("1")) {
            isMachineStatus = true;
            mSwitchMachineStatus.setChecked(true);
        } else {
            isMachineStatus = false;
            mSwitchMachineStatus.setChecked(false);
        }

        if(CacheManager.getString("isRanking").equals("1")) {
            isRanking = true;
            mSwitchRanking.setChecked(true);
        } else {
            isRanking = false;
            mSwitchRanking.setChecked(false);
        }

        // Shows the cached mobile number and the installed version name.
        tvUserPhone.setText(userInfoVO.mobileNo);
        tvVersion.setText("版本：" + AppTools.getVersionName(this));
    }

    /**
     * Enlarges a focused row or button by 2 percent and restores its size when focus leaves,
     * giving a visible cue of which item holds focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            v.setScaleX(1.02f);
            v.setScaleY(1.02f);
        } else {
            v.setScaleX(1.0f);
            v.setScaleY(1.0f);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Starts the login screen, finishes the MainActivity instance held in its static field
            // when there is one, then removes the cached user info, token and openid.
            case R.id.btn_set_log_out:
                //登出
                AppTools.startForwardActivity(this, LoginActivity.class, true);
                if(MainActivity.mainActivity != null) {
                    MainActivity.mainActivity.finish();
                }
                CacheManager.remove("userinfo");
                CacheManager.remove("welrotra_token");
                CacheManager.remove("openid");
                break;
            case R.id.ll_set_auto_logon:
                //自动登录
                if(!isAutoLogin) {
                    mSwitchAutoLogin.setChecked(true);
                    CacheManager.putString("isAutoLogin", "1");
                } else {
                    mSwitchAutoLogin.setChecked(false);
                    CacheManager.putString("isAutoLogin", "0");
                }
                // Flipped after the branch so the branch sees the old state: with isAutoLogin
                // false, the click writes "1", checks the switch and then sets the flag to true.
                isAutoLogin = !isAutoLogin;
                break;
            // Besides storing the choice, this toggle shows or hides the interval and page rows.
            case R.id.ll_set_auto_screen:
                //自动大屏
                if(!isAutoScreen) {
                    CacheManager.putString("isAutoScreen","1");
                    mSwitchAutoScreen.setChecked(true);
                    llScreenTime.setVisibility(View.VISIBLE);
                    llScreenPage.setVisibility(View.VISIBLE);
                } else {
                    CacheManager.putString("isAutoScreen","0");
                    mSwitchAutoScreen.setChecked(false);
                    llScreenTime.setVisibility(View.GONE);
                    llScreenPage.setVisibility(View.GONE);
                }
                isAutoScreen = !isAutoScreen;
                break;
            case R.id.ll_set_screen_time:

                // Moves focus into the interval field and puts the cursor after its last
                // character, e.g. after "30" the cursor sits at index 2, so typing appends.
                etSwitchTime.requestFocus();
                etSwitchTime.setSelection(etSwitchTime.getText().toString().length());

                break;
            case R.id.ll_set_version:

                // The reply comes back through getUpdatedVersion.
                mPresenter.getUpdatedVersion();

                break;
            case R.id.ll_set_prop_status:

                // Writes the "isPropStatus" key read in initData; the remaining rows follow the
                // same pattern with their own keys.
                if(!isProdStatus) {
                    mSwitchProdStatus.setChecked(true);
                    CacheManager.putString("isPropStatus","1");
                } else {
                    mSwitchProdStatus.setChecked(false);
                    CacheManager.putString("isPropStatus","0");
                }
                isProdStatus = !isProdStatus;

                break;
            case R.id.ll_set_prop_efficiency:

                if(!isProdEfficiency) {
                    mSwitchProdEfficiency.setChecked(true);
                    CacheManager.putString("isProdEfficiency","1");
                } else {
                    mSwitchProdEfficiency.setChecked(false);
                    CacheManager.putString("isProdEfficiency","0");
                }
                isProdEfficiency = !isProdEfficiency;

                break;
            case R.id.ll_set_workshop:

                if(!isWorkshop) {
                    mSwitchWorkshop.setChecked(true);
                    CacheManager.putString("isWorkshop","1");
                } else {
                    mSwitchWorkshop.setChecked(false);
                    CacheManager.putString("isWorkshop","0");
                }
                isWorkshop = !isWorkshop;

                break;
            case R.id.ll_set_machine_status:

                if(!isMachineStatus) {
                    mSwitchMachineStatus.setChecked(true);
                    CacheManager.putString("isMachineStatus","1");
                } else {
                    mSwitchMachineStatus.setChecked(false);
                    CacheManager.putString("isMachineStatus","0");
                }
                isMachineStatus = !isMachineStatus;

                break;
            case R.id.ll_set_ranking:

                if(!isRanking) {
                    mSwitchRanking.setChecked(true);
                    CacheManager.putString("isRanking","1");
                } else {
                    mSwitchRanking.setChecked(false);
                    CacheManager.putString("isRanking","0");
                }
                isRanking = !isRanking;

                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On key-down of any listed key, an empty interval or one below 10 is replaced by "10" and
        // stored: "5" becomes "10", "" becomes "10", "45" is kept. Text that Integer.parseInt
        // cannot read throws, the catch below swallows it and the text stays as it was.
        // super.dispatchKeyEvent runs in every case, so the key still does its normal job.
        try {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                //获取当前设备母板上的按键
                int keyCode = event.getKeyCode();
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {         //向下按键
                    // The empty check comes first, so parseInt never sees an empty string.
                    if(etSwitchTime.getText().toString().equals("") || Integer.parseInt(etSwitchTime.getText().toString()) < 10) {
                        etSwitchTime.setText("10");
                        CacheManager.putString("SwitchTime",etSwitchTime.getText().toString());
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {    //向上按键
                    if(etSwitchTime.getText().toString().equals("") || Integer.parseInt(etSwitchTime.getText().toString()) < 10) {
                        etSwitchTime.setText("10");
                        CacheManager.putString("SwitchTime",etSwitchTime.getText().toString());
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) { //确定按键
                    if(etSwitchTime.getText().toString().equals("") || Integer.parseInt(etSwitchTime.getText().toString()) < 10) {
                        etSwitchTime.setText("10");
                        CacheManager.putString("SwitchTime",etSwitchTime.getText().toString());
                    }
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {      //回车键
                    if(etSwitchTime.getText().toString().equals("") || Integer.parseInt(etSwitchTime.getText().toString()) < 10) {
                        etSwitchTime.setText("10");
                        CacheManager.putString("SwitchTime",etSwitchTime.getText().toString());
                    }
                } else if (keyCode == KeyEvent.KEYCODE_MENU) {       //菜单按键
                    if(etSwitchTime.getText().toString().equals("") || Integer.parseInt(etSwitchTime.getText().toString()) < 10) {
                        etSwitchTime.setText("10");
                        CacheManager.putString("SwitchTime",etSwitchTime.getText().toString());
                    }
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {       //返回按键
                    if(etSwitchTime.getText().toString().equals("") || Integer.parseInt(etSwitchTime.getText().toString()) < 10) {
                        etSwitchTime.setText("10");
                        CacheManager.putString("SwitchTime",etSwitchTime.getText().toString());
                    }
                } else if (keyCode == KeyEvent.KEYCODE_ESCAPE) {     //退出按键
                    if(etSwitchTime.getText().toString().equals("") || Integer.parseInt(etSwitchTime.getText().toString()) < 10) {
                        etSwitchTime.setText("10");
                        CacheManager.putString("SwitchTime",etSwitchTime.getText().toString());
                    }
                }
            }
        } catch (Exception ignored) {}
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stores the current interval text again when the screen resumes, only once the field has
        // been bound.
        if(etSwitchTime != null) {
            CacheManager.putString("SwitchTime",etSwitchTime.getText().toString());
        }
    }

    @Override
    public void getSelectFactory(BaseHttpResult<List<SelectFactoryVO>> data) {
        // Both lists are cleared so a repeated response does not append a second copy.
        workshopNames.clear();
        workshopIds.clear();
        // A previously chosen workshop is placed first, at index 0, so the spinner starts on it;
        // it may appear again further down if the server list also contains it.
        if(!TextUtils.isEmpty(CacheManager.getString("workshop_name"))) {
            workshopNames.add(CacheManager.getString("workshop_name"));
            workshopIds.add(Integer.valueOf(CacheManager.getString("workshop_id")));
        }
        for(int i = 0 ; i < data.getData().size() ; i++) {
            workshopNames.add(data.getData().get(i).workshop_name);
            workshopIds.add(Integer.valueOf(data.getData().get(i).id));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner_str, R.id.tv_item_spinner, workshopNames);
        spSwitchWorkshop.setAdapter(adapter);
        spSwitchWorkshop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Takes the id at the same position in the parallel list and caches name and id as
                // strings; e.g. position 2 holding id 17 stores "17" under workshop_id.
                String strName = parent.getItemAtPosition(position).toString();
                int workshopId = workshopIds.get(position);
                CacheManager.putString("workshop_name",strName);
                CacheManager.putString("workshop_id",workshopId + "");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void getUpdatedVersion(BaseHttpResult<UpdatedVersionVO> data) {
        // Offers an update only when the installed version code is below the server's orderId:
        // with code 12 and orderId 13 the dialog opens, with 13 and 13 only a toast appears.
        int code = AppTools.getVersionCode(this);
        if (code < data.getData().orderId) {    //是否更新
            // dictionaryValue is passed on as the APK URL and dictionaryNameCn as the message
            // shown in the dialog.
            upDate(data.getData().dictionaryValue, data.getData().dictionaryNameCn);
        } else {
            ToastUtils.showShort("已最新版本!");
        }
    }

    private void upDate(final String updateApkUrl, String showMessages) {
        // A fresh permission helper and fresh download callbacks are built for each dialog, and
        // the URL is kept for downloadApk and for the browser fallback.
        rxPermissions = new RxPermissions(this);
        initCallback();
        updateUrl = updateApkUrl;
        // Old download files are removed before the target path is computed and checked, so
        // isExsit reflects what is left at apkDownloadPath after that cleanup.
        FileUtils.deleteDownOldFile(this,"");
        apkDownloadPath = FileUtils.getApkDownloadPath(this,"");
        isExsit = FileUtils.isUpdateFileExist(apkDownloadPath, 20); //检测本地
        // isMustUpdate is fixed at true here, so the dialog's last argument is always false.
        isMustUpdate = true;
        String positiveName = isExsit ? "点击安装" : "立即更新";
        updateDialog = new UpdateDialog(this, "有新版本，快去尝鲜吧",
                "", showMessages, positiveName, "含泪拒绝", !isMustUpdate);
        updateDialog.setListener(new UpdateDialog.OnNormalDialogClickListener() {
            @Override
            public void onPositive(String downloadUrl) {
                // With no file on disk, storage write permission is requested first and the
                // download starts only if it is granted; a refusal does nothing further.
                if (!isExsit) { //判断本地不存在
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    downloadApk();
                                }
                            });
                } else { //本地已经下载好，点击直接安装
                    installApk();
                }
            }

            @Override
            public void onNegative() {
                negativeUpdateDialog();
            }
        });
        updateDialog.show();
        Window window = updateDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initCallback() {
        // Drives the dialog from the download: onStart resets progress to 0, onLoading reports
        // percent, onComplete shows 100, marks the file present and goes straight to installApk,
        // while onFail and cancle delete the partial file and clear isExsit and the in-progress
        // flag.
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                if (updateDialog != null) {
                    updateDialog.setProgressCount("0");
                    updateDialog.setPositiveButtonDownloading();
                    isInDownload = true;
                }
            }

            @Override

            public void onComplete(String path) {
                apkDownloadPath = path;
                updateDialog.setProgressCount("100");
                updateDialog.setPositiveButtonDownloadingFinish();
                isExsit = true;
                installApk();
                isInDownload = false;
            }

            @Override
            public void onLoading(long total, long current) {
                // div keeps two decimals before scaling, so progress moves in whole percents: 340
                // of 1024 bytes gives 0.33 and shows 33.
                int progress = (int) (div(current, total, 2) * 100);
                updateDialog.setProgressCount(String.valueOf(progress));
            }

            @Override
            public void onFail(Exception e) {
                isExsit = false;
                ToastUtils.showShort("下载失败");
                // Resets the positive button to its download state so the user can try again.
                updateDialog.setPositiveButtonDownload();
                FileUtils.deleteFile(apkDownloadPath);
                updateDialog.setProgressCount("0");
                isInDownload = false;

            }

            @Override
            public void cancle() {
                isExsit = false;
                FileUtils.deleteFile(apkDownloadPath);
                updateDialog.setProgressCount("0");
                isInDownload = false;
            }
        };
    }

    /**
     * Being synchronized, together with the isInDownload check, keeps two overlapping calls from
     * both starting a download. An empty URL does nothing; when offline the flag is cleared and no
     * download starts.
     */
    private synchronized void downloadApk() {
        if (!TextUtils.isEmpty(updateUrl)) {
            if (NetWorkUtils.isNetworkConnected(this)) {
                if (!isInDownload) {
                    // The flag is set here, before the onStart callback sets it again, so it is
                    // already true while the request is being prepared.
                    isInDownload = true;
                    updateDialog.setPositiveButtonDownloading();
                    InstallUtils.with(this)
                            .setApkUrl(updateUrl)
                            .setApkPath(apkDownloadPath)
                            .setCallBack(downloadCallBack)
                            .startDownload();
                }
            } else {
                isInDownload = false;
            }
        }
    }

    private void installApk() {

        // Installs directly when checkInstallPermission reports granted; otherwise explains the
        // need in a dialog and offers to open the setting, installing if it is then granted or
        // closing the update dialog if not.
        InstallUtils.checkInstallPermission(this, new InstallUtils.InstallPermissionCallBack() {
            @Override
            public void onGranted() {
                installApkFromPath(apkDownloadPath);
            }

            @Override
            public void onDenied() {
                AlertDialog dialog = new AlertDialog.Builder(SetActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("必须授权才能安装APK，请设置允许安装")
                        .setCancelable(true)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                InstallUtils.openInstallPermissionSetting(SetActivity.this, new InstallUtils.InstallPermissionCallBack() {
                                    @Override
                                    public void onGranted() {
                                        installApkFromPath(apkDownloadPath);
                                    }

                                    @Override
                                    public void onDenied() {
                                        // Refusing on the settings screen closes the update dialog
                                        // rather than leaving it open.
                                        updateDialog.dismiss();
                                    }
                                });

                            }
                        })
                        .create();
                dialog.show();
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        });

    }
    /**
     * Divides v1 by v2 with BigDecimal, rounded half up to scale decimals, and returns a float:
     * div(1, 8, 2) is 0.125, rounded to 0.13. A negative scale throws IllegalArgumentException,
     * and v2 of 0 makes BigDecimal.divide throw ArithmeticException.
     */
    public static float div(long v1, long v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Building from Long.toString gives exact decimal values, so the only rounding is the one
        // divide applies.
        BigDecimal b1 = new BigDecimal(Long.toString(v1));
        BigDecimal b2 = new BigDecimal(Long.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    private void installApkFromPath(String path) {
        // If installation fails, the user gets a toast and the update URL is opened in a browser
        // instead.
        InstallUtils.installAPK(this, path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showShort("安装失败");
                CommonApkUtil.openBrowser(SetActivity.this, updateUrl);
            }
        });
    }
    private void negativeUpdateDialog() {
        // Closes the dialog, stops any running download and deletes the file at apkDownloadPath,
        // even a complete one, so the next upDate finds no local file.
        updateDialog.dismiss();
        InstallUtils.cancleDownload();
        if (apkDownloadPath != null) {
            FileUtils.deleteFile(apkDownloadPath);
        }
    }

    /**
     * These view callbacks are left empty, so this screen adds nothing of its own on loading,
     * errors or permission results.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void afterRequestPermission(int requestCode, boolean isAllGranted) {

    }



}
