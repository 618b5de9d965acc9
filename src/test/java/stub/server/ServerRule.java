/*
 * JUnit rule that gives each test its own store server: before() starts it and writes its URL into
 * the app's server setting, and after() stops it. The static idleUntil lets a test wait, while
 * running the main looper, for server replies that the app handles on that thread.
 */
package stub.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the store server stand-in for one test on a loopback port and points the app's server
 * setting at it.
 */
public class ServerRule extends ExternalResource {

    private StoreServer server;

    @Override
    protected void before() throws Throwable {
        server = StoreServer.start();
        // Done in before(), so any activity the test builds afterwards sends its requests to this
        // server.
        ApiConnection.setServerUrl(RuntimeEnvironment.getApplication(), server.url());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Stops the server in the middle of a test; after() still calls server.stop() again when the
     * test ends.
     */
    public void stop() {
        server.stop();
    }

    /** The store's in-memory data, to check what a call changed. */
    public com.google.gson.JsonObject data() {
        return server.store.data;
    }

    /** Runs the main looper until the condition holds (server replies arrive on it); fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, 10,000 ms from the call, checked once per round.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Runs the tasks queued on the main looper, then sleeps 5 ms so work on other threads
            // can post more; the condition is checked again after each round.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds, so tasks posted together with the awaited
        // change run before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
