/*
 * Gives every test a freshly started BackendServer, plus helpers that drive the app under
 * Robolectric. startBackend and stopBackend bracket each test, and alhafeez.server is pointed at
 * the server's port before the app runs. waitUntil pumps the main looper so asynchronous answers
 * reach the views. logIn, installHandler and the view helpers set up or inspect state without
 * going through the screens.
 */
package com.velleren.alhafeez;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velleren.alhafeez.local.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app under Robolectric against the replacement backend (stubs/backend), started on this
 * machine with its starting data fresh for every test, always on the same port, since the app reads
 * the address once (APIServiceHelper, setting alhafeez.server).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static because JUnit makes a new test object for each test; it holds 0 until the first
     * start, which then stores the port the server reports.
     */
    private static int port;
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(port);
        port = server.getPort();
        System.setProperty("alhafeez.server", "http://127.0.0.1:" + port);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Restarts the backend on its port with json (data.json's form) as its starting data. */
    protected void restartBackendWith(String json) throws IOException {
        // The file only has to exist while start runs: the property is set just around that call,
        // and both are removed in finally even if start throws, so later starts don't see them.
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        // Stopped before the restart so the same port is free again.
        server.stop();
        System.setProperty("backend.data", file.toString());
        try {
            server = BackendServer.start(port);
        } finally {
            System.clearProperty("backend.data");
            Files.delete(file);
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the session that LoginActivity stores for the seed client (id 2) or owner (id 1). */
    protected static void logIn(boolean owner) {
        // Writes the session fields directly, so the screens see a logged-in user without any
        // request to the backend.
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        prefs.setLoggedIn(context(), true);
        prefs.setLoginUserId(context(), owner ? "1" : "2");
        prefs.setLoginUserName(context(), owner ? "Pool Owner" : "Test Client");
        prefs.setRole(context(), owner ? "owner" : "client");
    }

    /** Installs an app whose activity handles the action for links with the scheme. */
    protected static void installHandler(String packageName, String action, String scheme) {
        // Registers the activity and its filter in Robolectric's package manager, so the app's
        // resolveActivity finds a handler; the filter carries CATEGORY_DEFAULT because implicit
        // intents only match filters that declare it.
        ComponentName app = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** Runs the main looper (where RxJava delivers answers) until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Allows up to 15 seconds and polls every 20 ms; idle runs what observeOn(mainThread) has
        // posted, and the condition is checked right after, so an assertion inside it fails the
        // test at once.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of a TextView under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A list cell rebound to a rated item without images: its rating shows and no slide stays. */
    protected static void assertRatedWithoutSlides(View cell, String rating) {
        assertEquals(View.VISIBLE, cell.findViewById(R.id.txt_rating).getVisibility());
        assertEquals(rating, text(cell, R.id.txt_rating));
        assertEquals(0, ((ViewGroup) cell.findViewById(R.id.slider)).getChildCount());
    }

    /** The screen shown in the host's container. */
    protected static Fragment current(FragmentActivity activity) {
        // Null when nothing has been added to the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
