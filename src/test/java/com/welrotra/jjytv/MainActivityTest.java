/*
 * Each test starts a fresh stub server and logs in by phone, leaving the main menu activity in
 * main. Tests then press menu buttons or keys and read titles, visibility, the fragment in the
 * container and the cached session. Because AppDriver.finish closes the activities after each
 * test, main is valid only within one test.
 */
package com.welrotra.jjytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrotra.jjytv.activity.LoginActivity;
import com.welrotra.jjytv.dialog.ReminderDialog;
import com.welrotra.jjytv.fragement.ProdEfficiencyFragment;
import com.hazz.baselibs.utils.cache.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Activity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        // loginByPhone returns whatever activity the app starts after the code is entered. Every
        // test here assumes that activity is the menu.
        main = AppDriver.loginByPhone("13800138000");
    }

    @After
    public void tearDown() {
        AppDriver.finish();
    }

    /**
     * The generic findViewById casts to TextView, so an id for another view type fails with a
     * ClassCastException at the call.
     */
    private TextView text(int id) {
        return main.findViewById(id);
    }

    @Test
    public void menuOpensAScreenAndBackReturns() {
        assertEquals("示范机械厂", text(R.id.tv_main_title).getText().toString());
        assertEquals("一车间", text(R.id.tv_main_head_title).getText().toString());
        for (String word : new String[]{"生产效率", "车间全局", "机床状态", "设置", "退出", "首页"}) {
            assertNotNull(word, AppDriver.withText(main.findViewById(R.id.ll_main_home_btn), word));
        }
        View efficiency = main.findViewById(R.id.ib_home_btn_prod_effciency);
        View workshop = main.findViewById(R.id.ib_home_btn_workshop_overall);
        // Focus enlarges the focused menu button to 1.1 and leaves the others at 1.0.
        workshop.requestFocus();
        assertEquals(1.1f, workshop.getScaleX(), 0.001f);
        assertEquals(1.0f, efficiency.getScaleX(), 0.001f);

        efficiency.performClick();
        // The screen title changes only after the screen loads, so this waits instead of asserting
        // at once.
        assertTrue(AppDriver.waitFor(() -> "一车间生产看板".equals(text(R.id.tv_main_title).getText().toString())));
        assertEquals("生产效率", text(R.id.tv_main_title_small).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_main_home_btn).getVisibility());
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fl_container_main) instanceof ProdEfficiencyFragment);

        // Back from a screen hides the container, shows the menu again and restores the menu's
        // titles.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_main_home_btn).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fl_container_main).getVisibility());
        assertEquals("首页", text(R.id.tv_main_title_small).getText().toString());
        assertEquals("示范机械厂", text(R.id.tv_main_title).getText().toString());
    }

    @Test
    public void expiredSessionReturnsToLogin() throws Exception {
        // the server forgets its tokens when it restarts
        AppDriver.stopServer();
        AppDriver.startServer();
        // Any request with the rejected token sends the app back to login. The app also clears the
        // cached user and leaves the token as an empty string.
        main.findViewById(R.id.ib_home_btn_machine_status).performClick();
        assertTrue(AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertTrue(AppDriver.follow() instanceof LoginActivity);
        assertNull(CacheManager.getObject("userinfo"));
        assertEquals("", CacheManager.getString("welrotra_token"));
    }

    @Test
    public void signOutAsksFirst() {
        main.findViewById(R.id.ib_home_btn_sign_out).performClick();
        ReminderDialog dialog = (ReminderDialog) ShadowDialog.getLatestDialog();
        // Cancel closes the reminder without signing out or starting anything.
        dialog.findViewById(R.id.btn_reminder_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        main.findViewById(R.id.ib_home_btn_sign_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_reminder_confirm).performClick();
        // Confirm starts login without any network wait, so follow() is called directly with no
        // waitFor.
        assertTrue(AppDriver.follow() instanceof LoginActivity);
        assertTrue(main.isFinishing());
        assertNull(CacheManager.getObject("userinfo"));
        assertEquals("", CacheManager.getString("welrotra_token"));
    }
}
