/*
 * Drives the settings screen under Robolectric. Before each test, setUp starts AppDriver's server
 * and logs in with one phone number, and tearDown ends the app with AppDriver.finish. Each test
 * opens settings on top of that logged-in main activity. The tests then check what the screen
 * shows and what its rows write to CacheManager.
 */
package com.welrotra.jjytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.welrotra.jjytv.activity.LoginActivity;
import com.welrotra.jjytv.activity.SetActivity;
import com.hazz.baselibs.utils.cache.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings, opened from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    /**
     * This is the activity that loginByPhone returns. openSettings clicks its set-up button, and
     * logOutReturnsToLogin checks that it finishes as well.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        main = AppDriver.loginByPhone("13800138000");
    }

    @After
    public void tearDown() {
        AppDriver.finish();
    }

    private Activity openSettings() {
        main.findViewById(R.id.ib_home_btn_set_up).performClick();
        // follow returns the activity that the click started, and the tests then look up views in
        // it by id.
        return AppDriver.follow();
    }

    @Test
    public void settingsShowTheUserAndKeepTheChoices() {
        Activity set = openSettings();
        assertTrue(set instanceof SetActivity);
        // The phone shown must be the number used in setUp, which shows the screen reads the
        // logged-in user.
        assertEquals("13800138000", ((TextView) set.findViewById(R.id.tv_set_user_phone)).getText().toString());
        assertEquals("版本：20230408", ((TextView) set.findViewById(R.id.tv_set_version)).getText().toString());

        Switch autoLogin = set.findViewById(R.id.switch_set_auto_login);
        // Auto login starts checked. A click on the row, not on the switch itself, turns it off
        // and stores "0" under isAutoLogin.
        assertTrue(autoLogin.isChecked());
        set.findViewById(R.id.ll_set_auto_logon).performClick();
        assertFalse(autoLogin.isChecked());
        assertEquals("0", CacheManager.getString("isAutoLogin"));

        // The screen time and page rows stay GONE until the auto screen row is clicked, and that
        // click also stores "1" under isAutoScreen.
        assertEquals(View.GONE, set.findViewById(R.id.ll_set_screen_time).getVisibility());
        set.findViewById(R.id.ll_set_auto_screen).performClick();
        assertEquals(View.VISIBLE, set.findViewById(R.id.ll_set_screen_time).getVisibility());
        assertEquals(View.VISIBLE, set.findViewById(R.id.ll_set_screen_page).getVisibility());
        assertEquals("1", CacheManager.getString("isAutoScreen"));

        // the switch time is at least 10 seconds
        EditText time = set.findViewById(R.id.et_set_time_switch);
        time.setText("5");
        // The field is corrected only after the D-pad down key is dispatched. After the key, the
        // typed 5 has become 10 both in the field and under SwitchTime.
        set.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals("10", time.getText().toString());
        assertEquals("10", CacheManager.getString("SwitchTime"));

        // the workshops come from the server, the current one first
        Spinner workshops = set.findViewById(R.id.sp_set_workshop);
        // The workshop list fills asynchronously, so waitFor polls until the adapter holds three
        // entries. Selecting index 2 then stores id "2" and its name.
        assertTrue(AppDriver.waitFor(() -> workshops.getAdapter() != null && workshops.getAdapter().getCount() == 3));
        assertEquals("二车间", workshops.getAdapter().getItem(2));
        workshops.setSelection(2);
        assertTrue(AppDriver.waitFor(() -> CacheManager.getString("workshop_id").equals("2")));
        assertEquals("二车间", CacheManager.getString("workshop_name"));
    }

    @Test
    public void productionStatusSwitchStaysOnWhenReopened() {
        Activity set = openSettings();
        set.findViewById(R.id.ll_set_prop_status).performClick();
        assertTrue(((Switch) set.findViewById(R.id.switch_set_prop_status)).isChecked());
        // Finishing and reopening proves the switch state is saved and reloaded, not just held by
        // the old view.
        set.finish();

        Activity again = openSettings();
        assertTrue(((Switch) again.findViewById(R.id.switch_set_prop_status)).isChecked());
    }

    @Test
    public void logOutReturnsToLogin() {
        Activity set = openSettings();
        set.findViewById(R.id.btn_set_log_out).performClick();
        assertTrue(AppDriver.follow() instanceof LoginActivity);
        // Logging out finishes both settings and the main activity, sets userinfo to null and sets
        // openid to "".
        assertTrue(set.isFinishing() && main.isFinishing());
        assertNull(CacheManager.getObject("userinfo"));
        assertEquals("", CacheManager.getString("openid"));
    }
}
