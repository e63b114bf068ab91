package com.BelraRen.FastEarnMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.sun.net.httpserver.HttpServer;

import example.earnapp.EarnServer;

/** The host's part, for the tests and RunApp: the earnings server stand-in, the phone's ANDROID_ID, the app's start. */
final class AppHost {

    /** Starts the server stand-in once a JVM and points the app's http:// hosts at it. */
    static void startServer() throws Exception {
        if (System.getProperty("http.proxyPort") != null) return;
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        EarnServer.main(new String[] {String.valueOf(port)});
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs `action` with the app's hosts pointed at a broken server that answers every request with `body`. */
    static void withServerAnswering(final String body, Runnable action) throws IOException {
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        broken.start();
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", String.valueOf(broken.getAddress().getPort()));
        try {
            action.run();
        } finally {
            System.setProperty("http.proxyPort", port);
            broken.stop(0);
        }
    }

    /** Gives the phone a new ANDROID_ID: to the server, a new device. */
    static void newDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, Long.toHexString(new Random().nextLong() | Long.MIN_VALUE));
    }

    /** Starts the app as the manifest declares it (MyApp, then the launcher) and waits for its balance. */
    static MainActivityn launch() throws Exception {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        if (AppUtils.getDeviceId(app) == null) newDevice();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity main = Robolectric.buildActivity(launcher, intent).setup().get();
        waitFor(() -> !text(main, R.id.moneytext).isEmpty());
        return (MainActivityn) main;
    }

    /** Starts the activity that `from` asked for last, as the app joined them, and checks its class. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs an action that sends one API call, and waits until the server has answered it "ok". */
    static void answered(Runnable action) {
        final int before = oks();
        action.run();
        waitFor(() -> oks() > before);
    }

    private static int oks() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("response")) {
            if (item.type == Log.DEBUG && item.msg.equals("ok")) count++;
        }
        return count;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String loadedUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** Clicks the ad that a shown full-screen ad dialog holds. */
    static void clickAd(Dialog dialog) {
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
