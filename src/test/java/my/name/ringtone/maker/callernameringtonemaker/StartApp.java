package my.name.ringtone.maker.callernameringtonemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part. Robolectric creates the Application from the manifest; this starts the
 * launcher activity as Android does, follows the screens it starts, prints the screen shown and saves it
 * as target/start-screen.png. Run with: mvn -B test -Dtest=StartApp
 * The user's taps may be given as view id names, one for each screen: -Dstart.taps=agree,english
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        if (launchers.isEmpty()) {
            System.out.println("START: the manifest declares no launcher activity");
            return;
        }
        String name = launchers.get(0).activityInfo.name;
        Class<?> launcher;
        try {
            launcher = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("START: the launcher " + name + " is not in the build yet");
            return;
        }
        intent.setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity shown = follow(app, launch(launcher, intent));
        // The user's taps, if given: -Dstart.taps=agree,english (view id names, one a screen).
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            View view = shown.findViewById(shown.getResources().getIdentifier(tap, "id", app.getPackageName()));
            if (view == null) {
                System.out.println("START: " + shown.getClass().getSimpleName() + " has no view " + tap);
                break;
            }
            System.out.println("START: tap " + tap + " on " + shown.getClass().getSimpleName());
            view.performClick();
            idle();
            shown = follow(app, shown);
        }
        System.out.println("START: screen shown: " + shown.getClass().getSimpleName() + " \"" + shown.getTitle() + "\"");
        View root = shown.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: saved " + png.getAbsolutePath());
    }

    /** Starts the screens that shown starts, as Android does, while one is started. */
    private static Activity follow(android.app.Application app, Activity shown) throws Exception {
        for (int i = 0; i < 5; i++) {
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                if (!shown.isFinishing()) break;
                next = shadowOf(app).getNextStartedActivity();
                if (next == null || next.getComponent() == null) break;
            }
            shown = launch(Class.forName(next.getComponent().getClassName()), next);
        }
        return shown;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Class<?> cls, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Lets the screen's posted and background work run for a moment. */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
