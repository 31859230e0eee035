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
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Runs the app as its user does, under Robolectric, against the stand-in cloud server of
 * stubs/server: start the server, launch the manifest's launcher activity, wait for answers,
 * follow the activities the app starts, read what the screen shows.
 */
public final class AppDriver {

    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private static StubServer server;

    private AppDriver() {
    }

    /**
     * Starts the stand-in server on a fresh copy of stubs/server/data.json, at the port of the
     * app's server_url setting. Its console also goes to a buffer, where the SMS codes are read.
     */
    public static void startServer() throws IOException {
        Path data = Files.createTempFile("stub-data", ".json");
        Files.copy(Paths.get("stubs/server/data.json"), data, StandardCopyOption.REPLACE_EXISTING);
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                console.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                console.write(b, off, len);
            }
        }, true, "UTF-8"));
        server = StubServer.start(data.toString(), port);
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** The last code that the stand-in "sent by SMS" to that number. */
    public static String smsCode(String mobileNo) {
        Matcher m = Pattern.compile("SMS to " + mobileNo + ": (\\d{4})").matcher(console.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Runs the main looper until the condition holds; answers arrive from network threads. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Starts the launcher activity of the manifest, as the TV's launcher does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that the app asked for last, or returns null if it asked for none. */
    public static Activity follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a window shows: the text (or hint) of each shown text view, the description of each image. */
    public static String screen(View root) {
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

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        CharSequence text = null;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
        } else if (view instanceof ImageView) {
            text = view.getContentDescription();
        }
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
