package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests need of the host: stored first-run answers, the main looper, and following started screens. */
final class Host {
    private Host() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Terms accepted and the language chosen (0 English, 1 Hindi), as after the first run. */
    static void firstRunDone(int language) {
        context().getSharedPreferences("agree", 0).edit().putBoolean("agree", true)
                .putBoolean("language_shown", true).putInt("language", language).commit();
    }

    /** Runs what is due on the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets worker threads run for ms (in real time) while the main looper's clock moves along with them. */
    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** The screen that {@code from} started last, created and resumed by the host. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }
}
