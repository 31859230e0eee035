/*
 * Tests the update offered at launch and from the settings version row, under Robolectric.
 * offerVersion5 edits the server's JSON so the version check reports order 5 and name 20230501,
 * launches the app and waits for the UpdateDialog. The tests switch the shadow package manager's
 * install permission to choose between installing at once and first sending the user to
 * unknown-sources settings. They then check toasts, the APK at the download path and the VIEW
 * intent for a package archive.
 */
package com.welrotra.jjytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.FileProvider;

import com.hazz.baselibs.dialog.UpdateDialog;
import com.hazz.baselibs.utils.appupdateversion.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** The update offered at start, its download and install, and the settings' version row. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * Robolectric gives each test a new application, so shadow settings made on it stay within one
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the activity from the launch. leaveAndReturn uses it to take the app to the
     * background and back.
     */
    private Activity login;

    @After
    public void tearDown() throws Exception {
        AppDriver.finish();
        // FileProvider keeps the folders of the first test's app; each test's app has its own
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field of androidx FileProvider, so it can only be reached by
        // reflection, and setAccessible must come before get(null).
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Starts the app with the stand-in offering version 5, and returns the update dialog it shows. */
    private UpdateDialog offerVersion5() throws Exception {
        // Both replacements must match the JSON text exactly. If either misses, the reply is
        // unchanged and the checks for 20230501 below fail.
        AppDriver.startServer(json -> json.replace("\"orderId\":4", "\"orderId\":5")
                .replace("\"dictionaryNameCn\":\"20230408\"", "\"dictionaryNameCn\":\"20230501\""));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login = AppDriver.launch();
        // The dialog appears only after the version check answers, so it is polled for rather than
        // read at once.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.screen(dialog).contains("有新版本，快去尝鲜吧"));
        assertTrue(AppDriver.screen(dialog).contains("20230501"));
        return dialog;
    }

    private static View button(Dialog dialog, String text) {
        // Finds a view in the dialog's decor view by its visible text, so buttons are pressed by
        // label instead of by id.
        return AppDriver.withText(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void updateDownloadsThenOpensTheInstallerAndRefusingDeletesTheDownload() throws Exception {
        // With install permission already allowed, the finished download goes straight to the
        // installer and no permission dialog appears.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        UpdateDialog dialog = offerVersion5();
        button(dialog, "立即更新").performClick();
        assertTrue(AppDriver.waitFor(() -> "正在安装程序".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppDriver.screen(dialog).contains("下载进度：100%"));
        // getApkDownloadPath with "" names the file the download writes. A length over 20 bytes
        // only shows that content arrived.
        File apk = new File(FileUtils.getApkDownloadPath(app, ""));
        assertTrue(apk.length() > 20);
        assertInstallerOpened();

        // Refusing after the download closes the dialog and deletes the downloaded file.
        button(dialog, "含泪拒绝").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(apk.exists());
    }

    private void assertInstallerOpened() {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each assertion
        // consumes one started activity.
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void installPermissionIsAskedThenAllowedInSettingsBeforeInstalling() throws Exception {
        // Without the permission, the APK is still downloaded first, so the file is already on
        // disk when the alert asks for permission.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        UpdateDialog dialog = offerVersion5();
        button(dialog, "立即更新").performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        Dialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppDriver.screen(ask).contains("必须授权才能安装APK，请设置允许安装"));
        assertTrue(new File(FileUtils.getApkDownloadPath(app, "")).isFile());

        button(ask, "设置").performClick();
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        assertTrue(AppDriver.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(dialog.isShowing());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // The permission is granted while the user is away in settings. On returning, installation
        // continues without another click, and the update dialog is still open.
        AppDriver.leaveAndReturn(login);
        assertTrue(AppDriver.waitFor(() -> "正在安装程序".equals(ShadowToast.getTextOfLatestToast())));
        assertInstallerOpened();
    }

    @Test
    public void anEarlierDownloadIsInstalledAtStartAndFromSettings() throws Exception {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        File apk = new File(FileUtils.getApkDownloadPath(app, ""));
        // A 64-byte file already at the download path makes the dialog offer install directly,
        // with no download.
        Files.write(apk.toPath(), new byte[64]);
        button(offerVersion5(), "点击安装").performClick();
        // No waitFor is needed here, because with no download the toast follows the click at once.
        assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
        assertInstallerOpened();

        Activity main = AppDriver.loginByPhone("13800138000");
        main.findViewById(R.id.ib_home_btn_set_up).performClick();
        Activity set = AppDriver.follow();
        // The current latest dialog is kept so the wait below can tell when the version row opens
        // a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        set.findViewById(R.id.ll_set_version).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != before));
        // The same file is still present, so the settings version check also offers to install it.
        button(ShadowDialog.getLatestDialog(), "点击安装").performClick();
        assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
        assertInstallerOpened();
    }

    @Test
    public void upToDateVersionIsToastedInSettings() throws Exception {
        // The unedited server reports 20230408, the version that settings shows, so the version
        // row only shows a toast.
        AppDriver.startServer();
        Activity main = AppDriver.loginByPhone("13800138000");
        main.findViewById(R.id.ib_home_btn_set_up).performClick();
        Activity set = AppDriver.follow();
        set.findViewById(R.id.ll_set_version).performClick();
        assertTrue(AppDriver.waitFor(() -> "已最新版本!".equals(ShadowToast.getTextOfLatestToast())));
    }
}
