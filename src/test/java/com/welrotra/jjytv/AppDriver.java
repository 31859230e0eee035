package com.welrotra.jjytv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Runs the app as its user does, under Robolectric, against the stand-in cloud server of
 * stubs/server: start the server, launch the manifest's launcher activity, wait for answers,
 * follow the activities the app starts, read what the screen shows.
 */
public final class AppDriver {

    /**
     * Everything written to System.out since the last startServer collects here, and smsCode
     * searches it. It is static, so it lives as long as the test JVM.
     */
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    /**
     * The stream installed as System.out. Comparing against it lets a second startServer skip
     * wrapping the tee in another tee, which would copy every byte into the buffer twice.
     */
    private static PrintStream tee;
    private static StubServer server;
    /**
     * Every activity started through start(), so that finish can destroy them all.
     */
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    private AppDriver() {
    }

    /**
     * Starts the stand-in server on a fresh copy of stubs/server/data.json, at the port of the
     * app's server_url setting. Its console also goes to a buffer, where the SMS codes are read.
     */
    public static void startServer() throws IOException {
        // The identity edit leaves the data as it is.
        startServer(json -> json);
    }

    /** The same, with the data as the edit gives it. */
    public static void startServer(UnaryOperator<String> edit) throws IOException {
        // A new temp copy on each start, so no edit ever touches the file under stubs/server.
        Path data = Files.createTempFile("stub-data", ".json");
        // The path is relative to the working directory, so tests must run from the project root.
        // The data is read and written as UTF-8.
        Files.write(data, edit.apply(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        // server_url must name its port; Uri.getPort gives -1 when it has none.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        if (System.out != tee) {
            // Output still reaches the stream that was current before, as well as the buffer.
            PrintStream out = System.out;
            tee = new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    console.write(b);
                }

                // Arrays go to both streams in one call rather than byte by byte through
                // write(int).
                @Override
                public void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    console.write(b, off, len);
                }
            }, true, "UTF-8");
            System.setOut(tee);
        }
        // Only codes sent after this start can be found, so a code left for the same number by an
        // earlier test never satisfies a wait.
        console.reset();
        server = StubServer.start(data.toString(), port);
    }

    /**
     * Ends a test: destroys the activities it started, so that their screens' polling timers stop
     * and reach no later test, then stops the server.
     */
    public static void finish() {
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
        // Cleared so that the next finish does not close these controllers again.
        controllers.clear();
        stopServer();
    }

    public static void stopServer() {
        // Calling this twice, or before any start, does nothing.
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** The last code that the stand-in "sent by SMS" to that number. */
    public static String smsCode(String mobileNo) {
        // The number is put into the pattern as it is, so it should be plain digits. Only 4-digit
        // codes match.
        Matcher m = Pattern.compile("SMS to " + mobileNo + ": (\\d{4})").matcher(console.toString());
        String code = null;
        // Keeps the last match, so a code sent again wins. The result is null if none was sent.
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /**
     * Logs in from the app's start with the number and the code that the stand-in sends to it, and
     * returns the activity the app opens then (MainActivity).
     */
    public static Activity loginByPhone(String mobileNo) {
        // The launcher activity is expected to be the login screen.
        Activity login = launch();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(mobileNo);
        login.findViewById(R.id.btn_login_getcode).performClick();
        waitFor(() -> smsCode(mobileNo) != null);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(smsCode(mobileNo));
        // No button is pressed: entering the code is what logs in. Wait until the app starts its
        // next activity.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow();
    }

    /**
     * Runs the main looper, its clock going along with real time, until the condition holds;
     * answers arrive from network threads.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        // 500 rounds, each of 20 ms of looper time plus 20 ms of sleep, give up after at least 10
        // s of real time. A timeout returns false rather than throwing, so callers assert the
        // result.
        for (int i = 0; i < 500; i++) {
            // Advancing the clock lets delayed messages, such as countdowns and poll timers, run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked after idling, so even a condition that already holds costs one 20 ms idle.
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // Real time for network threads to answer and post their results to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops waiting.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Starts the launcher activity of the manifest, as the TV's launcher does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest must declare a launcher activity for this package.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that the app asked for last, or returns null if it asked for none. */
    public static Activity follow() {
        // Unlike peekNextStartedActivity, this removes the intent, so the next call finds the one
        // after it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** The user leaves the activity for another app's page, then comes back to it. */
    public static void leaveAndReturn(Activity activity) {
        // Matched by identity; activities not started through start() are left alone.
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                // The lifecycle order Android uses when a stopped activity comes back to the
                // front.
                controller.pause().stop().restart().resume();
            }
        }
    }

    private static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component that is an Activity; asSubclass throws
            // otherwise.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, as a real
            // launch does.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // Recorded so finish() destroys it and its timers stop.
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a window shows: the text (or hint) of each shown text view, the description of each image. */
    public static String screen(View root) {
        // Depth-first in child order, one line per view that shows something.
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    public static String screen(Activity activity) {
        return screen(activity.getWindow().getDecorView());
    }

    public static String screen(Dialog dialog) {
        return screen(dialog.getWindow().getDecorView());
    }

    /** The shown text view of that window whose text is that, or null. */
    public static TextView withText(View root, String text) {
        // isShown needs the view and all its ancestors visible. The whole text must be equal, not
        // just contain the given string.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // Returns the first match in depth-first child order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        CharSequence text = null;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The hint is used only when the text is empty, which is what an empty input field
            // shows.
            text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
        } else if (view instanceof ImageView) {
            text = view.getContentDescription();
        }
        // Views with nothing to show add no line.
        if (text != null && text.length() > 0) {
            out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
