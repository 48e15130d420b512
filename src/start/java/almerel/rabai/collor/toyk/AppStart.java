package almerel.rabai.collor.toyk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: does the Android host's part in Robolectric. It creates the app from the manifest
 * (Robolectric makes its Application; this installs its content providers), starts the launcher
 * activity, then each screen that the app itself starts, until the app waits for the user. It
 * prints each screen's class and writes a screenshot of it to target/screens/. Run it as README.md
 * says; the Remote Config server is the template named by -Dremoteconfig.template.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Done before the first screen, as on a device the providers exist before any activity.
        installProviders(app);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> current = null;
        while (next != null) {
            // Implicit intents and screens of other apps are only printed, not started.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("Handed to the device: " + next);
            } else {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // As Android does: the screen that started the next one leaves the front.
                if (current != null && !current.get().isFinishing()) {
                    current.pause().stop();
                }
                // setup drives the screen through create, start and resume until it is visible.
                current = Robolectric.buildActivity(screen, next).setup();
                System.out.println(screen.getSimpleName());
            }
            // After a hand-off to the device, current is still the last screen, so its screenshot
            // is taken again.
            next = waitForNextScreen(app);
            // Taken after waiting, so the picture includes what the screen loaded meanwhile. The
            // last pass also captures the screen that waits for the user.
            screenshot(current.get());
        }
    }

    /**
     * The screen's view hierarchy, drawn into target/screens/NAME.png.
     */
    public static void screenshot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Measured and laid out to the display size by hand, since nothing else lays the window
        // out here.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Named by the class's simple name, so a second visit to a screen overwrites its picture.
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Lets the app run (its main looper's clock and its background threads) until it starts
     * another screen, or for 10 s with nothing started: then it waits for the user.
     */
    static Intent waitForNextScreen(Application app) throws InterruptedException {
        // 100 rounds of 100 ms give 10 s of looper time. The 20 ms sleeps give background threads
        // about 2 s of real time.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * What Android does before the app runs: the manifest's content providers, and the device's
     * media player knowing the app's sounds.
     */
    public static void installProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            // Each provider class is loaded by its manifest name and created through Robolectric.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
        }
        // Every data source is reported as lasting 500 ms with no preparation delay, so
        // MediaPlayer.create finds each sound.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }
}
