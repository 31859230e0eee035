/*
 * Logs in before each test against the stub server, whose data a test may edit. Screens are opened
 * by menu buttons, or by committing a fragment directly into the main container. Each test waits
 * for the server's answers, then checks text views, list adapters, charts and the details dialog.
 * Settings read by the screens, such as auto-screen and switch time, are written to CacheManager
 * before the screen opens. tearDown undoes any RxJava scheduler hook before closing activities, so
 * a test's slowed scheduler reaches no later test.
 */
package com.welrotra.jjytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotra.jjytv.adapter.MachineStatusRightAdapter;
import com.welrotra.jjytv.adapter.WorkshopAdapter;
import com.welrotra.jjytv.data.vo.MachineDetailsVO;
import com.welrotra.jjytv.data.vo.MachineStatusVO;
import com.welrotra.jjytv.data.vo.WorkshopVO;
import com.welrotra.jjytv.dialog.WorkshopDetailsDialog;
import com.welrotra.jjytv.fragement.MachineStatusFragment;
import com.welrotra.jjytv.fragement.ProdEfficiencyFragment;
import com.welrotra.jjytv.fragement.ProdStatusFragment;
import com.welrotra.jjytv.fragement.RankingListFragment;
import com.welrotra.jjytv.fragement.WorkshopOverallFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hazz.baselibs.utils.cache.CacheManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

/** The screens, filled from the stand-in server, and the details dialog. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Activity main;

    /**
     * Must match the shift list in the server data character for character. The shift test
     * replaces its first occurrence (workshop 1) and then every remaining one (workshop 2), and
     * different spacing there would leave both unedited.
     */
    private static final String SHIFTS =
            "[{\"name\":\"白班\",\"start\":\"08:00\",\"end\":\"20:00\"},{\"name\":\"夜班\",\"start\":\"20:00\",\"end\":\"08:00\"}]";

    /** Starts the stand-in server with that data and logs in. */
    private void login(UnaryOperator<String> data) throws Exception {
        // The edit applies to a temporary copy, so the data file itself is unchanged.
        AppDriver.startServer(data);
        main = AppDriver.loginByPhone("13800138000");
    }

    @Before
    public void setUp() throws Exception {
        login(json -> json);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        AppDriver.finish();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * The fragment now in the main container. After Back it may still return the last screen even
     * though the container is hidden.
     */
    private Fragment screen() {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fl_container_main);
    }

    /** The item view of the list whose text views show that text, or null. */
    private static View item(RecyclerView list, String shown) {
        // Only the list's attached children are searched, so items scrolled out of view are not
        // found. The first child whose shown text contains the string wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.screen(list.getChildAt(i)).contains(shown)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The latest dialog counts only while it is showing, so a dismissed details dialog reads as
     * none.
     */
    private static Dialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void productionEfficiencyFillsAndPagesItsLists() throws Exception {
        // auto-screen on polls every SwitchTime seconds
        CacheManager.putString("isAutoScreen", "1");
        CacheManager.putString("SwitchTime", "3");
        // a slow network: the screen's first request and its first poll both ask for the first page
        // of adjustments before either answer comes
        CountDownLatch slowNetwork = new CountDownLatch(1);
        // Every I/O task now runs on a new thread that blocks on the latch. No request can
        // complete until the latch opens, which keeps the first request and the first poll both in
        // flight.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(request -> new Thread(() -> {
            try {
                slowNetwork.await();
                request.run();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }).start()));
        main.findViewById(R.id.ib_home_btn_prod_effciency).performClick();
        ((FragmentActivity) main).getSupportFragmentManager().executePendingTransactions();
        RecyclerView affairs = main.findViewById(R.id.rv_prod_efficiency_with_affairs);
        StringBuilder pages = new StringBuilder();
        // Records the item count at each full data change of the adjustments list, followed by a
        // space.
        affairs.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                pages.append(affairs.getAdapter().getItemCount()).append(' ');
            }
        });
        // Real time passes and the main looper runs, so both requests are queued on blocked
        // threads.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The hook is reset before the latch opens, so later requests use the normal I/O
        // scheduler. countDown then releases every waiting thread at once.
        RxJavaPlugins.reset();
        slowNetwork.countDown();

        // Waits for the first answers; the counts below come from the server data.
        assertTrue(AppDriver.waitFor(() -> text(R.id.tv_prod_efficiency_state_total).equals("机台当前状态(总共：18台)")));
        assertEquals("9", text(R.id.tv_prod_efficiency_state_function));
        assertEquals("3", text(R.id.tv_prod_efficiency_state_standby));
        assertEquals("2", text(R.id.tv_prod_efficiency_state_alert));
        assertEquals("2", text(R.id.tv_prod_efficiency_state_shutdown));
        assertEquals("9", text(R.id.tv_prod_efficiency_abnormal_num));
        assertEquals("9", text(R.id.tv_prod_efficiency_with_affairs_num));
        PieChart exceptions = main.findViewById(R.id.pie_chart_prodefficency);
        assertNotNull(exceptions.getData());

        // pages of 6 on each poll; the two answers for the first page of adjustments are followed by
        // the second page
        RecyclerView abnormal = main.findViewById(R.id.rv_prod_efficiency_abnormal_shutdown);
        assertTrue(AppDriver.waitFor(() -> abnormal.getAdapter().getItemCount() == 6));
        // Each recorded count is one digit and a space, so a length of 6 or more means at least
        // three changes. For example, "6 6 3 " has six characters.
        assertTrue(AppDriver.waitFor(() -> abnormal.getAdapter().getItemCount() == 3 && pages.length() >= 6));
        assertTrue(pages.toString(), pages.toString().startsWith("6 6 3"));
        assertTrue(screen() instanceof ProdEfficiencyFragment);
    }

    @Test
    public void onDutyShiftTitleShowsItsMarker() throws Exception {
        // workshop 1: the second shift is on duty now; workshop 2: a single shift, always on duty
        String later = LocalTime.now().plusHours(1).toString().substring(0, 5);
        String latest = LocalTime.now().plusHours(2).toString().substring(0, 5);
        AppDriver.stopServer();
        // replaceFirst edits workshop 1's shifts, so the replace that follows reaches only
        // workshop 2's. There the single shift runs from 00:00 to 00:00.
        login(json -> json.replaceFirst(Pattern.quote(SHIFTS), "[{\"name\":\"白班\",\"start\":\"" + later
                + "\",\"end\":\"" + latest + "\"},{\"name\":\"夜班\",\"start\":\"" + latest + "\",\"end\":\"" + later + "\"}]")
                .replace(SHIFTS, "[{\"name\":\"夜班\",\"start\":\"00:00\",\"end\":\"00:00\"}]"));

        main.findViewById(R.id.ib_home_btn_prod_effciency).performClick();
        // The on-duty shift's name, with its marker, goes in the first title view; the other
        // shift's name, without the marker, goes in the second.
        assertTrue(AppDriver.waitFor(() -> text(R.id.tv_prod_efficiency_white_title).equals("夜班(当班)")));
        assertEquals("白班", text(R.id.tv_prod_efficiency_night_title));

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The screen reads the workshop id from the cache when it opens, so going back and
        // reopening loads workshop 2.
        CacheManager.putString("workshop_id", "2");
        main.findViewById(R.id.ib_home_btn_prod_effciency).performClick();
        assertTrue(AppDriver.waitFor(() -> text(R.id.tv_prod_efficiency_night_title).equals("夜班(当班)")));
    }

    @Test
    public void autoScreenRotatesThroughTheScreens() {
        CacheManager.putString("isAutoScreen", "1");
        // With a one-second switch time, each waitFor (500 rounds of 20 ms, so 10 simulated
        // seconds) leaves room for several switches. The screens must appear in the order
        // asserted.
        CacheManager.putString("SwitchTime", "1");
        CacheManager.putString("isWorkshop", "1");
        CacheManager.putString("isMachineStatus", "1");
        CacheManager.putString("isProdEfficiency", "1");
        main.findViewById(R.id.ib_home_btn_prod_effciency).performClick();
        assertTrue(AppDriver.waitFor(() -> screen() instanceof WorkshopOverallFragment));
        assertTrue(AppDriver.waitFor(() -> screen() instanceof MachineStatusFragment));
        assertTrue(AppDriver.waitFor(() -> screen() instanceof ProdEfficiencyFragment));
    }

    @Test
    public void workshopOverviewShowsTheGridAndOpensAMachine() {
        main.findViewById(R.id.ib_home_btn_workshop_overall).performClick();
        assertTrue(AppDriver.waitFor(() -> text(R.id.tv_workshop_total).equals("机台总数：16")));
        assertEquals("运行机台：9", text(R.id.tv_workshop_function));
        assertEquals("报警机台：2", text(R.id.tv_workshop_alert));
        RecyclerView grid = main.findViewById(R.id.srv_workshop_overall);
        // This cell appears only once the grid has filled from the answer.
        assertTrue(AppDriver.waitFor(() -> item(grid, "大门") != null));

        // coloured by state; the flashing alarm blinks
        assertEquals(main.getResources().getColor(R.color.color_67c23a),
                ((ColorDrawable) item(grid, "A01").findViewById(R.id.tv_item_workshop_name).getBackground()).getColor());
        assertEquals(main.getResources().getColor(R.color.color_f56c6c),
                ((ColorDrawable) item(grid, "A05").findViewById(R.id.tv_item_workshop_name).getBackground()).getColor());
        // Only the flashing alarm cell carries an animation; a running cell has none.
        assertNotNull(item(grid, "A05").findViewById(R.id.frl_item_workshop).getAnimation());
        assertNull(item(grid, "A01").findViewById(R.id.frl_item_workshop).getAnimation());

        item(grid, "C03").findViewById(R.id.frl_item_workshop).performClick();
        // A cell without a machine toasts at once and opens no dialog.
        assertEquals("当前机台没有数据！", ShadowToast.getTextOfLatestToast());

        // Kept so that a later poll is detected by its answer installing a new adapter on the
        // grid.
        RecyclerView.Adapter<?> before = grid.getAdapter();
        item(grid, "A05").findViewById(R.id.frl_item_workshop).performClick();
        assertTrue(AppDriver.waitFor(() -> openDialog() instanceof WorkshopDetailsDialog));
        String details = AppDriver.screen(openDialog());
        assertTrue(details, details.contains("JJ1-05") && details.contains("报警") && details.contains("孙涛"));

        openDialog().dismiss();
        // Polling pauses while the dialog is open and resumes once it is dismissed.
        assertTrue("polling resumes", AppDriver.waitFor(() -> grid.getAdapter() != before));
        item(grid, "A05").findViewById(R.id.frl_item_workshop).performClick();
        assertTrue(AppDriver.waitFor(() -> openDialog() instanceof WorkshopDetailsDialog));
        closeAndAssertNoTimerLeft();
    }

    /** The app is closed with a details dialog open: no timer of the screen may outlive it. */
    private static void closeAndAssertNoTimerLeft() {
        AppDriver.finish();
        // Waits 2.5 s of real time after closing while still idling the looper, so any timer left
        // behind would still be running at the check.
        long closed = System.currentTimeMillis();
        AppDriver.waitFor(() -> System.currentTimeMillis() > closed + 2500);
        // Threads of java.util.Timer are named "Timer-" plus a number, so none may remain once the
        // app is closed.
        assertTrue(AppDriver.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("Timer-"))));
    }

    @Test
    public void machineStatusFiltersAndOpensACard() {
        main.findViewById(R.id.ib_home_btn_machine_status).performClick();
        assertTrue(AppDriver.waitFor(() -> text(R.id.tv_machine_status_total).equals("机台总数：16")));
        RecyclerView cards = main.findViewById(R.id.rv_machine_status_right);
        assertTrue(AppDriver.waitFor(() -> cards.getAdapter().getItemCount() == 18));

        main.findViewById(R.id.ll_machine_status_alert).performClick();
        // The alert filter leaves only the machines in the alert state.
        assertTrue(AppDriver.waitFor(() -> cards.getAdapter().getItemCount() == 2));
        // Waits for either alert card to be laid out, since only the attached children are
        // searched.
        assertTrue(AppDriver.waitFor(() -> item(cards, "JJ1-14") != null || item(cards, "已报警") != null));

        View card = item(cards, "已报警");
        assertNotNull(card);
        card.performClick();
        assertTrue(AppDriver.waitFor(() -> openDialog() instanceof WorkshopDetailsDialog));
        assertTrue(AppDriver.screen(openDialog()).contains("报警"));
        closeAndAssertNoTimerLeft();
    }

    @Test
    public void reboundRowsShowOnlyTheirOwnMachine() {
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        // A fixed 800×600 size gives the bare list room to lay out its rows.
        main.addContentView(list, new ViewGroup.LayoutParams(800, 600));

        // a workshop cell that flashed stops when its machine no longer does
        WorkshopVO.ListBean cell = new WorkshopVO.ListBean();
        cell.position_no = "A05";
        cell.machine = new WorkshopVO.ListBean.MachineBean();
        cell.machine.is_action = 4;
        cell.machine.is_sparkle = 1;
        WorkshopAdapter grid = new WorkshopAdapter(main, Arrays.asList(cell));
        list.setAdapter(grid);
        assertTrue(AppDriver.waitFor(() -> item(list, "A05") != null));
        assertNotNull(item(list, "A05").findViewById(R.id.frl_item_workshop).getAnimation());
        View flashed = item(list, "A05");
        cell.machine.is_sparkle = 0;
        // The same item view is bound again. The check below needs the animation cleared when the
        // flag drops.
        grid.notifyDataSetChanged();
        // Waits until layout is done and the same item view is reused, so the rebinding, not a new
        // view, is what gets checked.
        assertTrue(AppDriver.waitFor(() -> item(list, "A05") == flashed && !list.isLayoutRequested()));
        assertNull(flashed.findViewById(R.id.frl_item_workshop).getAnimation());

        // a machine status row without a machine shows nothing of the machine shown before
        MachineStatusVO.ListBean card = new MachineStatusVO.ListBean();
        card.position_no = "A05";
        card.machine = new MachineStatusVO.ListBean.MachineBean();
        card.machine.product_name = "法兰盘";
        MachineStatusRightAdapter cards = new MachineStatusRightAdapter(main);
        cards.setDataList(Arrays.asList(card));
        list.setAdapter(cards);
        assertTrue(AppDriver.waitFor(() -> item(list, "法兰盘") != null));
        View shown = list.getChildAt(0);
        MachineStatusVO.ListBean empty = new MachineStatusVO.ListBean();
        empty.position_no = "C03";
        // Rebinds the shown row to an entry with no machine. Nothing from the previous machine may
        // remain on screen.
        cards.setDataList(Arrays.asList(empty));
        assertTrue(AppDriver.waitFor(() -> list.getChildAt(0) == shown && !list.isLayoutRequested()));
        assertFalse(AppDriver.screen(list).contains("法兰盘"));
    }

    @Test
    public void detailsWithoutDataStillOpen() {
        // An empty details object with a null third argument must still show, with a placeholder
        // instead of missing fields and no "null" text.
        WorkshopDetailsDialog dialog = new WorkshopDetailsDialog(main, new MachineDetailsVO(), null);
        dialog.show();
        String details = AppDriver.screen(dialog);
        assertTrue(details, details.contains("操作人：--") && !details.contains("null"));
    }

    @Test
    public void rankingScreenShowsEightSampleCharts() {
        RankingListFragment ranking = new RankingListFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container_main, ranking).commitNow();
        int[] charts = {R.id.bar_chart_attendance, R.id.bar_chart_yield, R.id.bar_chart_machining,
                R.id.bar_chart_yield_produce, R.id.bar_chart_adjustment, R.id.bar_chart_crop_rate_month,
                R.id.bar_chart_crop_rate_week, R.id.bar_chart_crop_rate_day};
        for (int id : charts) {
            BarChart chart = ranking.getView().findViewById(id);
            // Each of the eight charts has exactly one data set, filled without any server
            // request.
            assertEquals(1, chart.getData().getDataSetCount());
        }
    }

    @Test
    public void productionStatusScreenToasts() {
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container_main, new ProdStatusFragment()).commitNow();
        // The toast appears as soon as the fragment is committed.
        assertEquals("生存状况", ShadowToast.getTextOfLatestToast());
    }
}
