/*
 * Drives SplashActivity under Robolectric with a Remote Config template held in a temporary file,
 * whose path is passed through the "remoteconfig.template" system property. launch writes that
 * file, builds and resumes the activity, and idles the main looper so that the routing is done
 * before it returns. The tests then read which screen was started through next() and which of
 * three views is visible through views(). Other tests cover the exit dialog and the WebActivity
 * that the splash opens. setUp clears the property so that a template from one test cannot reach a
 * later launch(null).
 */
package almerel.rabai.collor.toyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import almerel.rabai.collor.toyk.draw.ui.draw.DrawSplashActivity;
import almerel.rabai.collor.toyk.draw.ui.web.WebActivity;

/**
 * App start, the splash's routing by Remote Config, its exit dialog, and the web screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Each template is written to a file in this folder, which JUnit deletes after every test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can drive the lifecycle after launch, as the close-within-two-seconds test
     * does.
     */
    private ActivityController<SplashActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppStart.installProviders(app);
        // System properties are JVM-wide and outlive a test, so without this a launch(null) could
        // still see an earlier template.
        System.clearProperty("remoteconfig.template");
    }

    /** Starts the splash with this Remote Config template (null: none set). */
    private SplashActivity launch(String template) throws Exception {
        if (template != null) {
            File file = tmp.newFile();
            Files.write(file.toPath(), template.getBytes());
            System.setProperty("remoteconfig.template", file.getPath());
        }
        // setup runs create, start and resume, and idle then runs the tasks posted to the main
        // looper, so any routing posted there has happened before the activity is returned.
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Starts the splash with this app_config, written with ' for ". */
    private SplashActivity splash(String config) throws Exception {
        // For example, "{'code':1}" becomes {"code":1}, and JSONObject.quote wraps that in a JSON
        // string, giving {"app_config":"{\"code\":1}"}. The app_config value is thus a string that
        // holds JSON.
        return launch("{\"app_config\":" + JSONObject.quote(config.replace('\'', '"')) + "}");
    }

    private WebActivity web(String config) throws Exception {
        splash(config);
        // The WebActivity is built from the exact intent the splash started, so it gets the same
        // extras.
        return Robolectric.buildActivity(WebActivity.class, next()).setup().get();
    }

    private Intent next() {
        // Each call removes the intent it returns from the shadow's queue and returns null once it
        // is empty. Two calls in a row therefore yield two different starts.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idle() {
        // Runs every task due now without advancing the clock, so delayed posts stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Progress, error text, splash image: + shown, - not. */
    private static String views(Activity splash) {
        // One character per view, in the order progress, error text, splash image; "--+" means
        // only the image is shown.
        String shown = "";
        for (int id : new int[] {R.id.progress, R.id.error_text_view, R.id.splash_image_view}) {
            shown += splash.findViewById(id).getVisibility() == View.VISIBLE ? "+" : "-";
        }
        return shown;
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void appStartInitialisesPushAndOneSharedConfig() throws Exception {
        assertNotNull(OneSignal.getDeviceState());
        assertSame(App.Companion.getInstance(), App.Companion.getInstance());
        // No app_config on the server: the XML default opens the game
        launch("{}");
        assertStarted(DrawSplashActivity.class, next());
        // Zero minimum interval: the next fetch sees the changed template
        splash("{'code':3}");
        assertStarted(WebActivity.class, next());
    }

    /** Starts the splash with an image, waits until Glide shows the result and returns it. */
    private SplashActivity splashWithImage() throws Exception {
        SplashActivity splash = splash("{'start':true,'start_im':'http://localhost/x.png','code':1}");
        assertEquals("--+", views(splash));
        ImageView image = splash.findViewById(R.id.splash_image_view);
        // The image loads off the main thread, so this polls for up to 500 × 20 ms = 10 s. The
        // wait ends when the drawable is neither missing nor the CircularProgressDrawable
        // placeholder.
        for (int i = 0; i < 500 && (image.getDrawable() == null
                || image.getDrawable() instanceof CircularProgressDrawable); i++) {
            Thread.sleep(20);
            idle();
        }
        // Glide failed and showed its error drawable; the route waits 2 s
        assertEquals(R.drawable.ic_baseline_error_outline_24, shadowOf(image.getDrawable()).getCreatedFromResId());
        return splash;
    }

    @Test
    public void splashShowsImageThenOpensGameAfterTwoSeconds() throws Exception {
        SplashActivity splash = splashWithImage();
        // At 1900 ms nothing has started; the next 100 ms reach the 2000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertStarted(DrawSplashActivity.class, next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashClosedWithinTwoSecondsOpensNothing() throws Exception {
        splashWithImage();
        // Destroying the activity before the delay ends must cancel the pending route.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(next());
    }

    @Test
    public void withoutStartRoutesAtOnceByCode() throws Exception {
        SplashActivity splash = splash("{'code':1}");
        assertEquals("-+-", views(splash));
        assertStarted(DrawSplashActivity.class, next());
        assertTrue(splash.isFinishing());

        // With start false and code 3, the splash routes at once to the web screen using
        // address_3, open_view_3 and new_bro_im.
        splash = splash("{'start':false,'code':3,'address_3':'http://a/','open_view_3':false,"
                + "'new_bro_im':'http://b/i.png'}");
        // The route (started first) equals the one startWeb makes from the config values
        WebActivity.Companion.startWeb(splash, "http://a/", false, "http://b/i.png");
        // The first next() is the splash's own start and the second is startWeb's. toUri(0)
        // serialises the target, data and extras, so equal strings mean the same route.
        assertEquals(next().toUri(0), next().toUri(0));
        // Unlike the code 1 route to the game, the web route leaves the splash running.
        assertFalse(splash.isFinishing());

        // Code 2, or no code at all, starts nothing and shows the error text instead of the
        // progress.
        for (String other : new String[] {"{'start':false,'code':2}", "{'start':false}"}) {
            splash = splash(other);
            assertEquals("-+-", views(splash));
            assertNull(next());
            assertFalse(splash.isFinishing());
        }
    }

    @Test
    public void failedFetchOrMalformedConfigStaysOnProgress() throws Exception {
        // The three templates are: none set, a file that is not JSON, and an app_config string
        // that is not JSON. All three leave only the progress shown.
        for (String template : new String[] {null, "unreadable", "{\"app_config\":\"not json\"}"}) {
            SplashActivity splash = launch(template);
            assertEquals("+--", views(splash));
            assertNull(next());
            assertFalse(splash.isFinishing());
        }
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        SplashActivity splash = launch(null);
        splash.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is looked up by the appcompat id because the dialog is an appcompat
        // AlertDialog.
        assertEquals("Exit!", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals("Would you like to exit?", text(dialog, android.R.id.message));
        // The negative button only closes the dialog: the activity keeps running and the process
        // is not killed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        splash.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void webScreenKeepsPageAndHistoryInside() throws Exception {
        // open_view_3 absent counts as true
        WebActivity screen = web("{'code':3,'address_3':'http://localhost/page'}");
        WebView webView = screen.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://localhost/page", shadow.getLastLoadedUrl());
        // Returning false lets the WebView load the link itself, so navigation stays inside the
        // screen.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/link"));
        // While the page has history, back calls goBack once and does not finish; once it has
        // none, back finishes.
        shadow.setCanGoBack(true);
        screen.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        shadow.setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void webScreenWithoutOpenViewHandsUrlToBrowser() throws Exception {
        // With open_view_3 false the URL goes to an ACTION_VIEW intent for another app. The
        // WebView is hidden and the image view is shown in its place.
        WebActivity screen = web("{'code':3,'address_3':'http://localhost/page','open_view_3':false}");
        Intent browser = next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://localhost/page"), browser.getData());
        assertEquals(View.GONE, screen.findViewById(R.id.webview).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image).getVisibility());
    }
}
