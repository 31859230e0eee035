/*
 * Drives the login screen through AppDriver against a stub server that is restarted with fresh
 * data for each test. A test types a number, taps for a code, reads the code from the server's
 * console, then waits for the app to request the next activity. Cached values in CacheManager
 * (openid, token, workshop name and id) set up the start paths and are checked afterwards.
 * CacheManager keeps values across launches within a test, which the auto-login test relies on.
 * Waits mix the main looper's simulated clock with real time, because answers arrive on network
 * threads.
 */
package com.welrotra.jjytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.welrotra.jjytv.activity.LoginActivity;
import com.welrotra.jjytv.activity.MainActivity;
import com.welrotra.jjytv.utils.EncryptUtils;
import com.hazz.baselibs.utils.cache.CacheManager;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

/** Start, phone login, binding, WeChat QR code, auto-login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Each test starts from an unedited copy of the server data, so codes and users do not carry
     * over between tests.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Closing the activities stops their timers before the next test. Stopping the server frees
     * its port for the next setUp.
     */
    @After
    public void tearDown() {
        AppDriver.finish();
    }

    /**
     * Returns null rather than throwing when nothing starts within waitFor's bound, which is 500
     * rounds of 20 ms idle plus 20 ms sleep. The instanceof assertions then fail cleanly.
     */
    private static Activity started() {
        return AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)
                ? AppDriver.follow() : null;
    }

    @Test
    public void appStartsAtTheLoginScreen() {
        Activity login = AppDriver.launch();
        assertTrue(login instanceof LoginActivity);
        String screen = AppDriver.screen(login);
        assertTrue(screen, screen.contains("请输入手机号") && screen.contains("请输入验证码")
                && screen.contains("获取验证码") && screen.contains("微信扫码登录"));
        // Launching the app is enough to initialise Umeng, so the application class runs its setup
        // under Robolectric.
        assertTrue("Umeng initialised by MyApplication", UMConfigure.getInitStatus());
    }

    @Test
    public void phoneLoginCountsDownAndOpensTheMainMenu() {
        Activity login = AppDriver.launch();
        Button getCode = login.findViewById(R.id.btn_login_getcode);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800138000");
        getCode.performClick();
        // Runs the click's pending main-thread work before the second tap, so the countdown is
        // already running when that tap lands.
        shadowOf(Looper.getMainLooper()).idle();
        getCode.performClick(); // a second tap during the countdown neither sends nor counts again
        // Advances only the looper's clock by one second, without real waiting, so the countdown
        // text can be asserted exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("(58)后重新获取", getCode.getText().toString());
        // The code reaches the console only after the server answers on a network thread, so this
        // waits in real time.
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCode("13800138000") != null));

        ((EditText) login.findViewById(R.id.et_login_code)).setText(AppDriver.smsCode("13800138000"));
        Activity main = started();
        assertTrue(main instanceof MainActivity);
        assertTrue(login.isFinishing());
        // These values belong to this number's user in the server data, and login stores them in
        // the cache.
        assertEquals("一车间", CacheManager.getString("workshop_name"));
        assertEquals("1", CacheManager.getString("workshop_id"));
        assertTrue(CacheManager.getString("welrotra_token").length() > 0);
        assertTrue(AppDriver.screen(main).contains("示范机械厂"));
    }

    @Test
    public void loginFailuresAreToasted() {
        Activity login = AppDriver.launch();
        EditText phone = login.findViewById(R.id.et_login_phone);
        EditText code = login.findViewById(R.id.et_login_code);
        phone.setText("13800138000");
        login.findViewById(R.id.btn_login_getcode).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCode("13800138000") != null));
        // Picks a code guaranteed to differ from the one sent. A sent 0000 gives 1111; any other
        // code, such as 4821, gives 0000.
        code.setText(AppDriver.smsCode("13800138000").equals("0000") ? "1111" : "0000");
        assertTrue(AppDriver.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong code only toasts; unlike an unknown number, it opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Sixty simulated seconds end the countdown, so the get-code button sends again for the
        // next number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the countdown ends
        phone.setText("13700137000");
        login.findViewById(R.id.btn_login_getcode).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCode("13700137000") != null));
        code.setText(AppDriver.smsCode("13700137000"));
        // This number has no user in the current company. The app toasts, opens the bind dialog
        // and starts no activity.
        assertTrue(AppDriver.waitFor(() -> "当前公司暂无您的信息，请联系管理员".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("the bind dialog opens", ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // With the server stopped, the next login request fails at the network level.
        AppDriver.stopServer();
        // Clearing the field first makes the following text a fresh four-digit entry that triggers
        // another login attempt.
        code.setText("");
        code.setText("1234");
        // Only the toast's prefix is matched.
        assertTrue(AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("网络异常")));
    }

    @Test
    public void unknownWeChatAccountIsBoundToAPhoneThenLogsIn() {
        // A WeChat login (openId) whose account no user has yet, left from an earlier start.
        CacheManager.putString("openid", "o_new_wechat_user");
        // The openid cached above makes launch attempt a WeChat login at once. Because no user
        // owns it, the bind dialog opens on its own, without any tap.
        AppDriver.launch();
        assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText phone = dialog.findViewById(R.id.et_login_phone);
        Button sendCode = dialog.findViewById(R.id.btn_login_getcode);

        // Ten digits are rejected by both the bind button and the send button. The toast is
        // checked immediately, so this validation runs on the main thread before any request.
        phone.setText("1390013900");
        dialog.findViewById(R.id.bind).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        sendCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // A valid number with an empty code toasts before any request is sent.
        phone.setText("13900139000");
        dialog.findViewById(R.id.bind).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        sendCode.performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCode("13900139000") != null));
        // While counting down, the send button's text ends in "s" and the button is disabled.
        assertTrue(sendCode.getText().toString().endsWith("s") && !sendCode.isEnabled());
        EditText code = dialog.findViewById(R.id.et_login_code);
        code.setText(AppDriver.smsCode("13900139000").equals("0000") ? "1111" : "0000");
        dialog.findViewById(R.id.bind).performClick();
        assertTrue(AppDriver.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The correct code binds the openid to this number. The cache then keeps the same openid
        // and takes the workshop of this number's user.
        code.setText(AppDriver.smsCode("13900139000"));
        dialog.findViewById(R.id.bind).performClick();

        Activity main = started();
        assertTrue(main instanceof MainActivity);
        assertEquals("o_new_wechat_user", CacheManager.getString("openid"));
        assertEquals("二车间", CacheManager.getString("workshop_name"));
    }

    /**
     * Checks two start paths in turn. The first logs in again with a cached openid. The second has
     * no openid and reuses the cached user and token.
     */
    @Test
    public void cachedLoginsGoStraightToTheMainMenu() {
        // by the cached openid, logging in again
        CacheManager.putString("openid", "oJJYTV_demo_openid_0001");
        AppDriver.launch();
        assertTrue(started() instanceof MainActivity);
        String token = CacheManager.getString("welrotra_token");
        assertTrue(token.length() > 0);

        // by the cached user and token, without logging in
        CacheManager.remove("openid");
        AppDriver.launch();
        assertTrue(started() instanceof MainActivity);
        // The same token must come back, so this path reuses the cached token instead of logging
        // in.
        assertEquals(token, CacheManager.getString("welrotra_token"));
    }

    @Test
    public void weChatQrCodeIsSignedShownAndCached() throws Exception {
        // Checks getSHA against a fixed digest before the screen is exercised.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", EncryptUtils.getSHA("abc"));

        LoginActivity login = (LoginActivity) AppDriver.launch();
        // Compresses an 8×8 bitmap into PNG bytes and hands them to the callback directly, as if
        // the QR code had just arrived.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        login.onAuthGotQrcode("https://open.weixin.qq.com/qr", png.toByteArray());
        ImageView qr = login.findViewById(R.id.iv_login_qrcode);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        // A non-empty cache directory shows that the received image was written to the app's
        // cache.
        File[] cached = login.getCacheDir().listFiles();
        assertTrue(cached != null && cached.length > 0);
    }
}
