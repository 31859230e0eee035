/*
 * Runs a login screen with two ways in: a phone number plus a four-digit SMS code, or scanning a
 * WeChat QR code produced by the diff-device OAuth SDK. At start the presenter first checks for a
 * newer app version. An outdated build gets an update dialog that downloads and installs an APK;
 * otherwise a cached openid triggers an automatic login, or cached user info plus token open the
 * main screen directly. The QR path chains three asynchronous steps (access token, SDK ticket,
 * signed auth) before the SDK delivers the code image. A finished scan is exchanged for an openid
 * that goes to the presenter's login. A successful login stores token, user info and the first
 * workshop in CacheManager, and one specific failure message opens a dialog that binds the openid
 * to a phone number.
 */
package com.welrotra.jjytv.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.welrotra.jjytv.Constants;
import com.welrotra.jjytv.R;
import com.welrotra.jjytv.data.mvp.login.LoginContract;
import com.welrotra.jjytv.data.mvp.login.LoginPresenter;
import com.welrotra.jjytv.data.vo.UpdatedVersionVO;
import com.welrotra.jjytv.data.vo.UserInfoVO;
import com.welrotra.jjytv.utils.AppTools;
import com.welrotra.jjytv.utils.EncryptUtils;
import com.welrotra.jjytv.wechat.vo.WeChatOpenInfoVO;
import com.welrotra.jjytv.wechat.vo.WeChatTicketVO;
import com.welrotra.jjytv.wechat.vo.WeChatTokenVO;
import com.google.gson.Gson;
import com.hazz.baselibs.LoadingDialog;
import com.hazz.baselibs.base.BaseActivity;
import com.hazz.baselibs.dialog.UpdateDialog;
import com.hazz.baselibs.net.BaseHttpResult;
import com.hazz.baselibs.utils.ToastUtils;
import com.hazz.baselibs.utils.appupdateversion.CommonApkUtil;
import com.hazz.baselibs.utils.appupdateversion.FileUtils;
import com.hazz.baselibs.utils.appupdateversion.InstallUtils;
import com.hazz.baselibs.utils.appupdateversion.NetWorkUtils;
import com.hazz.baselibs.utils.cache.ACache;
import com.hazz.baselibs.utils.cache.CacheManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * View side of the login contract, also acting as the OAuth listener. The presenter reports
 * results through getLogin, getBindUser, getUpdatedVersion and getLoginFailure; the SDK reports QR
 * events through onAuthGotQrcode and onAuthFinish.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, View.OnFocusChangeListener , OAuthListener {
    private Button btnGetCode;
    private EditText etPhone;
    private EditText etCode;
    private ImageView ivQRCode;
    private Context context;
    private AlertDialog dialog;
    /**
     * Seconds left in the main-screen code countdown; the handler lowers it and puts it back to 60
     * once it reaches zero.
     */
    private int countSeconds = 60;
    /**
     * Openid of the WeChat account, set from a scan result or from the cache; getLogin caches it
     * and the bind flow sends it with the phone number.
     */
    private String openID;
    private WeChatOpenInfoVO weChatOpenInfoVO;
    private Dialog loadingDialog;
    private IDiffDevOAuth oAuth;
    //强制升级
    private RxPermissions rxPermissions;
    private UpdateDialog updateDialog;
    private String updateUrl;//更新地址
    private boolean isMustUpdate;
    /**
     * True when an APK file is already present at apkDownloadPath; it chooses between installing
     * right away and downloading first.
     */
    private boolean isExsit;
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * Each message lowers countSeconds by one and posts the next message one second later, so a
     * pending message 0 means the countdown is running. Trace: onGetCode shows 60 and posts; the
     * ticks show 59 down to 0; the next message finds 0, resets the count to 60 and restores the
     * label without posting again.
     */
    private Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countSeconds > 0) {
                --countSeconds;
                btnGetCode.setText("(" + countSeconds + ")后重新获取");
                mCountHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                countSeconds = 60;
                btnGetCode.setText("获取验证码");
            }
        }
    };
    /**
     * Stops downloadApk from starting a second download; the callback clears it on complete, fail
     * and cancel.
     */
    private boolean isInDownload = false;


    /**
     * Target file for the update APK; upDate sets it and onComplete replaces it with the path the
     * downloader reports.
     */
    private String apkDownloadPath = null;
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        ivQRCode = findViewById(R.id.iv_login_qrcode);
        etPhone = findViewById(R.id.et_login_phone);
        etCode = findViewById(R.id.et_login_code);
        btnGetCode = findViewById(R.id.btn_login_getcode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void getIntent(Intent intent) {

    }


    /**
     * The version check is the first request. Its callback decides whether the user sees the
     * update dialog or whether auto-login is tried.
     */
    @Override
    protected void initListener() {
        //获取升级信息
        mPresenter.getUpdatedVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed and auth stopped before detach, so no further QR or auth callbacks
        // reach the destroyed screen.
        if (oAuth != null) {
            // 释放IDiffDevOAuth的回调
            oAuth.removeAllListeners();
            oAuth.stopAuth();

            // 反注册
            oAuth.detach();
        }
    }

    @Override
    protected void initData() {
        // Kept so loadingDialog can skip showing when the activity is finishing.
        context = this;
        // 创建IDiffDevOAuth
        oAuth = DiffDevOAuthFactory.getDiffDevOAuth();

        btnGetCode.setOnFocusChangeListener(this);

        // Sends the login as soon as the code field holds exactly four characters, with an empty
        // openId. The phone field is not checked here. Deleting a digit and typing it again sends
        // the login again.
        etCode.addTextChangedListener(new TextWatcher() {


            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 4) {
                    loadingDialog();
                    Map<String, Object> params = new HashMap<>();
                    params.put("mobileNo", etPhone.getText().toString());
                    params.put("code", s.toString());
                    params.put("openId", "");
                    mPresenter.getLogin(params);
                }
            }
        });

        // Starts the QR chain. The image arrives later through onAuthGotQrcode, or never if the
        // token or ticket step fails.
        refreshWxImg();


        // 如果电表的使用状态未配置则初始化 0 关
        if (TextUtils.isEmpty(CacheManager.getString("cBoxPropStatus"))){
            CacheManager.putString("cBoxPropStatus","0");
        }
        // 如果电表的效率值未配置则初始化 0 关
        if (TextUtils.isEmpty(CacheManager.getString("cBoxPropEfficiency"))){
            CacheManager.putString("cBoxPropEfficiency","0");
        }
        // 如果车间名称未配置则初始化 0 关
        if (TextUtils.isEmpty(CacheManager.getString("cBoxWorkshop"))){
            CacheManager.putString("cBoxWorkshop","0");
        }
        // 未配置则初始化 0 关
        if (TextUtils.isEmpty(CacheManager.getString("cBoxMachineStatus"))){
            CacheManager.putString("cBoxMachineStatus","0");
        }
        // 未配置则初始化 0 关
        if (TextUtils.isEmpty(CacheManager.getString("cBoxRanking"))){
            CacheManager.putString("cBoxRanking","0");
        }
        if (TextUtils.isEmpty(CacheManager.getString("SwitchTime"))){
            CacheManager.putString("SwitchTime", String.valueOf(20));
        }


    }

    /**
     * A pending handler message means a countdown is running, so repeated presses during it send
     * no new code. The number is sent as typed, without format checks.
     */
    public void onGetCode(View view) {
        if (mCountHandler.hasMessages(0)) {
            return; // 倒计时中
        }
        mPresenter.getSendCode(etPhone.getText().toString());
        // The label shows the full count before the first handler tick replaces it with the
        // countdown text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnGetCode.setText(countSeconds + "");
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Swaps the button background between the focused and unfocused drawables so the focused
     * control stands out.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        if(b){
            view.setBackgroundResource(R.drawable.btn_login_bg_5dp_0497fe);
        }else{
            view.setBackgroundResource(R.drawable.btn_login_bg_5dp_909399);
        }
    }


    /**
     * Restarts the whole QR chain from the token request. It is called after every failed scan,
     * failed exchange and failed login.
     */
    private void refreshWxImg() {
        weChatToken();
    }

    /**
     * 获取微信token令牌
     */
    public void weChatToken() {
        // GETs the token URL from Constants on an OkHttp background thread. A non-empty
        // access_token moves on to weChatTicket; a network failure is only logged, so no QR code
        // appears until a later refresh.
        OkHttpClient client = new OkHttpClient();
        String url = Constants.WeChatLoginURL;



        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("weChatToken:", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response){
                try {
                    String jsonStr = response.body().string();


                    Gson gson = new Gson();
                    WeChatTokenVO weChatTokenVO = gson.fromJson(jsonStr, WeChatTokenVO.class);

                    if (!TextUtils.isEmpty(weChatTokenVO.access_token)) {
                        weChatTicket(weChatTokenVO.access_token);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("weChatToken:", e.getMessage());
                }
            }
        });
    }

    /**
     * 获取微信票据
     *
     * @param access_token
     */
    public void weChatTicket( String access_token) {
        // The ticket request appends the access token and type=2 to the ticket URL prefix.
        String url = Constants.WeChatLoginTicket + "access_token=" + access_token + "&type=2";

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String jsonStr = response.body().string();


                    Gson gson = new Gson();
                    WeChatTicketVO weChatTicketVO = gson.fromJson(jsonStr, WeChatTicketVO.class);

                    if (!TextUtils.isEmpty(weChatTicketVO.ticket)) {
                        // The nonce is the first 16 hex characters of a random UUID with its
                        // dashes removed, and the timestamp is currentTimeMillis as text. The same
                        // two values are signed here and passed to auth, so they must not be
                        // regenerated in between.
                        String noncestr = UUID.randomUUID().toString().replace("-", "").substring(0,16);
                        String timestamp = System.currentTimeMillis() + "";


                        // The signed string lists appid, noncestr, sdk_ticket and timestamp in
                        // that order, and its SHA digest from EncryptUtils becomes the signature.
                        String sha = "appid=" + Constants.APP_ID +
                                "&noncestr=" + noncestr +
                                "&sdk_ticket=" + weChatTicketVO.ticket +
                                "&timestamp=" + timestamp;

                        String sign = EncryptUtils.getSHA(sha);

                        weChatSign(noncestr, timestamp, sign);

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("weChatTicket:", e.getMessage());
                }
            }
        });
    }
    /**
     *获取微信二维码
     */
    public void weChatSign( String noncestr, String timeStamp, String signature ) {
        // 调用auth接口，获取第三方登录二维码
        oAuth.auth(Constants.APP_ID, "snsapi_userinfo", noncestr, timeStamp, signature, this);
    }


    /**
     * 获取到qrcode
     * @param qrcodeUrl http格式的二维码
     * @param bitmapBytes 图片的字节流
     */
    @Override
    public void onAuthGotQrcode(String qrcodeUrl, byte[] bitmapBytes) {
        // The SDK hands over raw image bytes. They are decoded into a bitmap, shown, and cached
        // under CACHE_WXBMP.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
        ivQRCode.setImageBitmap(bitmap);

        //缓存微信二维码
        ACache mACache = ACache.get(this);
        mACache.put(Constants.CACHE_WXBMP,bitmap);

    }

    /**
     * 二维码扫描成功
     */
    @Override
    public void onQrcodeScanned() {

    }
    /**
     * 扫描成功，并登陆，拿到code
     * @param oAuthErrCode 错误码
     * @param authCode 拿到的code
     */
    @Override
    public void onAuthFinish(final OAuthErrCode oAuthErrCode, final String authCode) {
        // The exchange URL is built by appending authCode to the access-token prefix. A reply
        // without openid, a parse exception or a network failure each restart the QR chain through
        // refreshWxImg.
        final String url = Constants.WeChatLoginSnSAccessToken + authCode + "&grant_type=authorization_code";

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                refreshWxImg();
                Log.e("onAuthFinish:", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String jsonStr = response.body().string();


                    Gson gson = new Gson();
                    weChatOpenInfoVO = gson.fromJson(jsonStr, WeChatOpenInfoVO.class);

                    if (weChatOpenInfoVO.openid!=null) {
                        //获取openID
                        openID= weChatOpenInfoVO.openid;
                        // OkHttp callbacks run off the main thread, and the loading dialog and
                        // login request are started from the UI thread here.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog();
                                Map<String, Object> params = new HashMap<>();
                                params.put("mobileNo","");
                                params.put("code","");
                                params.put("openId",openID);
                                mPresenter.getLogin(params);
                            }
                        });

                    }else{
                        refreshWxImg();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("onAuthFinish:", e.getMessage());
                    refreshWxImg();
                }
            }
        });
    }

    @Override
    public void getLogin(BaseHttpResult<UserInfoVO> data) {
        // Expects loadingDialog to have been created by an earlier loadingDialog() call. On a
        // phone-code login, openID keeps whatever value it already had, and that value is what
        // gets cached.
        loadingDialog.dismiss();

        if(data.getData() != null){
            CacheManager.putString("openid",openID);
            CacheManager.putString("welrotra_token",data.getData().token);
            CacheManager.putObject("userinfo",data.getData());
            // Only the first factory config entry is stored as the current workshop, so the list
            // must be non-empty or get(0) throws.
            CacheManager.putString("workshop_name", data.getData().factoryMapConfigList.get(0).workshop_name);
            CacheManager.putString("workshop_id", String.valueOf(data.getData().factoryMapConfigList.get(0).factory_id));
            AppTools.startForwardActivity(this, MainActivity.class, true);
        }else{
           // A response without data is treated as a failed login and shows a fresh QR code.
           refreshWxImg();
        }
    }


    @Override
    public void getBindUser(BaseHttpResult<String> data) {
        // Runs after a bind request started from the dialog built in getLoginFailure, so the
        // dialog field is set. It then logs in again with the now bound openID.
        ToastUtils.showShort(data.getMessage());
        dialog.dismiss();
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo","");
        params.put("code","");
        params.put("openId",openID);
        mPresenter.getLogin(params);
    }

    @Override
    public void afterRequestPermission(int requestCode, boolean isAllGranted) {

    }

    @Override
    public void getUpdatedVersion(BaseHttpResult<UpdatedVersionVO> data) {
        // An update blocks auto-login. For example, installed version 12 with server orderId 13
        // opens the update dialog and nothing else. With no update, isAutoLogin defaults to "1"; a
        // cached openid then logs in by openid. Without an openid, cached user info plus token
        // open MainActivity without a request. With neither, the user stays on the QR screen.
        int versionCode = AppTools.getVersionCode(this);
        if(versionCode < data.getData().orderId ){
            upDate(data.getData().dictionaryValue,data.getData().dictionaryNameCn);
        }else{
            if(TextUtils.isEmpty(CacheManager.getString("isAutoLogin"))){
                CacheManager.putString("isAutoLogin","1");    //默认1 ，0 不自动登录
            }
            if(CacheManager.getString("isAutoLogin").equals("1")){
                if(!TextUtils.isEmpty(CacheManager.getString("openid"))){
                    openID = CacheManager.getString("openid");
                    loadingDialog();
                    Map<String, Object> params = new HashMap<>();
                    params.put("mobileNo","");
                    params.put("code","");
                    params.put("openId",CacheManager.getString("openid"));
                    mPresenter.getLogin(params);


                }else if(CacheManager.getObject("userinfo")!=null && !TextUtils.isEmpty(CacheManager.getString("welrotra_token"))){
                    AppTools.startForwardActivity(this, MainActivity.class, true);
                }
            }
        }
    }

    @Override
    public void getLoginFailure(String errMsg) {
        // A failure can arrive for requests made without a loading dialog, such as a bind or
        // send-code call before any login, so the dialog may still be null.
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
        refreshWxImg();
        ToastUtils.showShort(errMsg);
        // Only this exact message text opens the bind dialog. It links the openID from the last
        // scan to a phone number.
        if(errMsg.equals("当前公司暂无您的信息，请联系管理员")){
            View view = getLayoutInflater().inflate(R.layout.dialog_login, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            dialog = builder.show();
            final Button sendcode = dialog.findViewById(R.id.btn_login_getcode);
            final EditText mobilePhone = dialog.findViewById(R.id.et_login_phone);
            EditText phonecode = dialog.findViewById(R.id.et_login_code);
            Button bindButton = dialog.findViewById(R.id.bind);

            // The phone field takes digits only, at most 11, and the code field at most 4.
            mobilePhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            mobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            phonecode.setInputType(InputType.TYPE_CLASS_NUMBER);
            phonecode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

            sendcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isMobile(mobilePhone.getText().toString())) {
                        ToastUtils.showShort("请输入正确的手机号");
                    } else {
                        // Runs 60000 ms with one-second ticks. The label shows remaining whole
                        // seconds by integer division, so 59400 ms shows "59s". The button stays
                        // disabled until onFinish re-enables it.
                        CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                sendcode.setText(millisUntilFinished / 1000 + "s");
                                sendcode.setEnabled(false);
                                sendcode.setTextColor(Color.parseColor("#FFFFFF"));

                            }

                            @Override
                            public void onFinish() {
                                sendcode.setText("验证码");
                                sendcode.setEnabled(true);

                            }
                        }.start();
                        mPresenter.getSendCode(mobilePhone.getText().toString());
                    }
                }
            });

            bindButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                String phone = mobilePhone.getText().toString().trim();
                String code = phonecode.getText().toString().trim();
                // Checks run in order: phone format, then a non-empty code; only when both pass
                // does the bind request go out with openID.
                if (!isMobile(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                } else if (code == null || code.equals("")) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("mobileNo", phone);
                    params.put("code", code);
                    params.put("openId", openID);
                    mPresenter.getBindUser(params);

                }
            }
        });
            sendcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b){
                        view.setBackgroundResource(R.drawable.btn_login_bg_5dp_0497fe);
                    }else{
                        view.setBackgroundResource(R.drawable.btn_login_bg_5dp_909399);
                    }
                }
            });

            bindButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b){
                        view.setBackgroundResource(R.drawable.btn_login_bg_5dp_0497fe);
                    }else{
                        view.setBackgroundResource(R.drawable.btn_login_bg_5dp_909399);
                    }
                }
            });

            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            Point size = new Point();
            getWindowManager().getDefaultDisplay().getSize(size);
            // Both sides are scaled from the screen width. For a screen 1920 px wide the dialog is
            // 672 by 441 px, since 0.23 × 1920 = 441.6 is truncated.
            layoutParams.width = (int) (0.35 * size.x);
            layoutParams.height = (int) (0.23 * size.x);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setCanceledOnTouchOutside(false);//点击意外部分禁止弹框消失
        }
    }



    /**
     * Builds a new non-cancellable dialog on every call and replaces the field. The dialog is
     * created even when the activity is finishing and showing is skipped, so a later dismiss still
     * has an object to act on. It is shown centred on a transparent background.
     */
    public void loadingDialog(){
        
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage("登录中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) return;
        }
        loadingDialog.show();
        Window dialogWindow = loadingDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public static boolean isMobile(final String mobile) {
        // Requires 11 digits beginning with 1 and a second digit from 3 to 9. For example,
        // "13812345678" matches, while "12812345678" and any 10-digit string do not.
        Pattern p = Pattern.compile("^[1][3,4,5,6,7,8,9][0-9]{9}$");
        Matcher m = p.matcher(mobile);
        return m.matches();
    }






    /**
     * 升级操作
     *
     * @param updateApkUrl
     */
    private void upDate(String updateApkUrl,String message) {
        // Permissions and download callbacks are set up before the dialog can trigger a download.
        // isMustUpdate is true, so the dialog receives false as its last argument.
        rxPermissions = new RxPermissions(this);
        //初始化回调
        initCallback();
        updateUrl = updateApkUrl;
        // Old download files are deleted before the path is resolved. An existing file then
        // relabels the button from "立即更新" to "点击安装".
        FileUtils.deleteDownOldFile(this,"");
        apkDownloadPath = FileUtils.getApkDownloadPath(this,"");
        isExsit = FileUtils.isUpdateFileExist(apkDownloadPath,20);
        isMustUpdate = true;
        String buttonContent = "立即更新";
        if(isExsit){
            buttonContent = "点击安装";
        }
        updateDialog = new UpdateDialog(this, "有新版本，快去尝鲜吧", "", message, buttonContent, "含泪拒绝", !isMustUpdate);
        updateDialog.setListener(new UpdateDialog.OnNormalDialogClickListener() {
            @Override
            public void onPositive(String downloadUrl) {
                // Without a downloaded file, storage permission is requested and the download
                // starts only if it is granted. With a file present, installation starts directly.
                if (!isExsit) {
                    rxPermissions
                            .request("android.permission.WRITE_EXTERNAL_STORAGE")
                            .subscribe(granted -> {
                                if (granted) {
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
        updateDialog.show();
        Window dialogWindow = updateDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 初始化接口回调
     */
    private void initCallback() {
        // Must run before downloadApk, which passes this callback to the downloader; upDate calls
        // it first.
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
                // Marking the file as present makes a later positive click install without
                // downloading again.
                apkDownloadPath = path;
                updateDialog.setProgressCount("100");
                updateDialog.setPositiveButtonDownloadingFinish();
                isExsit = true;
                installApk();
                isInDownload = false;
            }

            @Override
            public void onLoading(long total, long current) {
                // Progress is the ratio rounded to two decimals times 100. For example, current
                // 512 of total 2048 gives 0.25 and shows 25; a total of zero makes the BigDecimal
                // divide throw ArithmeticException.
                int progress = (int) (div(current, total, 2) * 100);
                updateDialog.setProgressCount(String.valueOf(progress));
            }

            @Override
            public void onFail(Exception e) {
                // The partial file is deleted and the button returns to its download state, so the
                // next click starts over.
                isExsit = false;
                ToastUtils.showShort("下载失败");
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
     * Returns without action for an empty URL. With no network it clears the flag and returns.
     * Otherwise isInDownload blocks a second start until the callback reports an end.
     */
    private synchronized void downloadApk() {

        if (!TextUtils.isEmpty(updateUrl)) {
            if (!NetWorkUtils.isNetworkConnected(this)) {
                isInDownload = false;
                return;
            }
            if (!isInDownload) {
                isInDownload = true;
                updateDialog.setPositiveButtonDownloading();
                InstallUtils.with(this)
                        //必须-下载地址
                        .setApkUrl(updateUrl)
                        //非必须-下载保存的文件的完整路径+文件名
                        .setApkPath(apkDownloadPath)
                        //非必须-下载回调
                        .setCallBack(downloadCallBack)
                        //开始下载
                        .startDownload();
            }

        }
    }

    /**
     * 安装应用
     */
    private void installApk() {
        // With install permission granted, the APK installs directly. Otherwise a prompt offers
        // the settings screen; permission granted there installs, and denial closes the update
        // dialog.
        InstallUtils.checkInstallPermission(this, new InstallUtils.InstallPermissionCallBack() {
            @Override
            public void onGranted() {
                installApkFromPath(apkDownloadPath);
            }

            @Override
            public void onDenied() {
                AlertDialog permissionDialog = new AlertDialog.Builder(LoginActivity.this)
                        .setTitle("温馨提示")
                        .setCancelable(true)
                        .setMessage("必须授权才能安装APK，请设置允许安装")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 打开安装权限设置界面
                                InstallUtils.openInstallPermissionSetting(LoginActivity.this, new InstallUtils.InstallPermissionCallBack() {
                                    @Override
                                    public void onGranted() {
                                        installApkFromPath(apkDownloadPath);
                                    }

                                    @Override
                                    public void onDenied() {
                                        updateDialog.dismiss();
                                    }

                                });
                            }
                        }).create();
                permissionDialog.show();
                Window dialogWindow = permissionDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(lp);
            }

        });
    }

    /**
     * Divides exactly in decimal, rounds half up to the given number of places, then converts to
     * float. For example, div(1, 3, 2) gives 0.33 and div(2, 3, 2) gives 0.67; a negative scale
     * throws.
     */
    public static float div(long v1, long v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(Long.toString(v1));
        BigDecimal b2 = new BigDecimal(Long.toString(v2));

        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    private void installApkFromPath(String apkDownloadPath) {
        // If installation fails, the update URL is opened in the system browser.
        InstallUtils.installAPK(this, apkDownloadPath, new InstallUtils.InstallCallBack() {

            @Override
            public void onSuccess() {
                ToastUtils.showShort("正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showShort("安装失败");
                CommonApkUtil.openBrowser(LoginActivity.this, updateUrl);
                //失败的话，调用系统浏览器下载
            }
        });
    }




    /**
     * 用户选择了-不同意更新
     */
    private void negativeUpdateDialog() {
        // Declining closes the dialog, cancels any running download and deletes its file.
        // Auto-login is not tried afterwards, because getUpdatedVersion runs it only when no
        // update is needed.
        updateDialog.dismiss();
        InstallUtils.cancleDownload();
        if (apkDownloadPath != null) {
            FileUtils.deleteFile(apkDownloadPath);
        }
    }
}
