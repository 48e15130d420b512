/*
 * Tests the drawing screens: the splash delay, the start screen's buttons, the picker grid and its
 * ropes, and the rule that leaving a screen without navigating ends the app. next() turns the next
 * started intent into a class name, or null. stopKills pauses and stops a controller, reports
 * whether that both killed the process and finished the activity, and clears the kill record.
 * Clearing the record lets each later check start from a clean state.
 */
package almerel.rabai.collor.toyk.draw.ui.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import almerel.rabai.collor.toyk.AppStart;
import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.draw.ui.adapter.DrawingSelectionAdapter;

@RunWith(RobolectricTestRunner.class)
public class DrawScreensTest {

    @Before
    public void setUp() throws Exception {
        AppStart.installProviders(RuntimeEnvironment.getApplication());
    }

    private static String next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null when nothing was started, so assertNull can test for no navigation.
        return i == null ? null : i.getComponent().getClassName();
    }

    private static boolean killed() {
        return ShadowProcess.wasKilled(Process.myPid());
    }

    /** Stops the screen as leaving it does; true if that killed the process. */
    private static boolean stopKills(ActivityController<? extends Activity> c) {
        c.pause().stop();
        // Both must hold, since a kill while the screen keeps running is not the exit being
        // tested.
        boolean k = killed() && c.get().isFinishing();
        // Without clearing, one kill would make every later check in the test report true.
        ShadowProcess.clearKilledProcesses();
        return k;
    }

    @Test
    public void splashOpensStartScreenAfterOneAndAHalfSeconds() {
        // setup itself moves the clock a few frames on; the delay counts from onCreate
        long t0 = SystemClock.uptimeMillis();
        ActivityController<DrawSplashActivity> c = Robolectric.buildActivity(DrawSplashActivity.class).setup();
        // The splash window must carry the fullscreen flag.
        assertTrue((c.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // For example, if setup took 40 ms, this idles 1459 ms to reach 1499 ms after t0. The 1 ms
        // that follows then crosses 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t0 + 1499 - SystemClock.uptimeMillis()));
        assertNull(next());
        assertFalse(c.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(DrawStartActivity.class.getName(), next());
        assertTrue(c.get().isFinishing());
        // Once the splash has navigated on, stopping it does not end the app.
        assertFalse(stopKills(c));
    }

    @Test
    public void startScreenButtonsOpenPickerAndArtworks() {
        Activity a = Robolectric.buildActivity(DrawStartActivity.class).setup().get();
        a.findViewById(R.id.home_ivPlayBg).performClick();
        assertEquals(DrawingSelectionActivity.class.getName(), next());
        a.findViewById(R.id.viewGallery).performClick();
        assertEquals(DrawingListActivity.class.getName(), next());
    }

    @Test
    public void pickerShowsEveryDrawingAndOpensTheTappedOne() throws Exception {
        ActivityController<DrawingSelectionActivity> c = Robolectric.buildActivity(DrawingSelectionActivity.class).setup();
        // The asset listing gives both the expected item count and the expected name at each
        // position.
        String[] files = c.get().getAssets().list("drawings");
        RecyclerView rv = c.get().mRecyclerView;
        // Lets the layout pass bind the rows; the child count then shows that every item is laid
        // out at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(files.length, rv.getAdapter().getItemCount());
        assertEquals(files.length, rv.getChildCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        for (int p = 0; p < files.length; p++) {
            // Each tapped cell must start DrawingPlayActivity with the asset name at that same
            // position as the imagepath extra.
            rv.findViewHolderForAdapterPosition(p).itemView.performClick();
            Intent i = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(DrawingPlayActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(files[p], i.getStringExtra("imagepath"));
        }
        assertFalse(stopKills(c));
    }

    @Test
    public void ropesFollowThePositionInThreeColumns() {
        DrawingSelectionActivity a = Robolectric.buildActivity(DrawingSelectionActivity.class).setup().get();
        // Six null names are enough, since only the position decides the ropes.
        DrawingSelectionAdapter adapter = new DrawingSelectionAdapter(new String[6], a);
        for (int p = 0; p < 6; p++) {
            DrawingSelectionAdapter.MyViewHolder h = adapter.createViewHolder(a.mRecyclerView, 0);
            adapter.bindViewHolder(h, p);
            // With p % 3, position 0 or 3 hides the left rope, position 2 or 5 hides the right
            // rope, and positions 1 and 4 show both.
            assertEquals(p % 3 == 0 ? View.INVISIBLE : View.VISIBLE, h.itemView.findViewById(R.id.ivRopeLeft).getVisibility());
            assertEquals(p % 3 == 2 ? View.INVISIBLE : View.VISIBLE, h.itemView.findViewById(R.id.ivRopeRight).getVisibility());
        }
    }

    @Test
    public void screensExitTheAppOnlyWhenLeftWithoutNavigating() {
        // Leaving without going on (Home, another app) ends the app from each screen
        assertTrue(stopKills(Robolectric.buildActivity(DrawSplashActivity.class).setup()));
        assertTrue(stopKills(Robolectric.buildActivity(DrawStartActivity.class).setup()));
        assertTrue(stopKills(Robolectric.buildActivity(DrawingSelectionActivity.class).setup()));
        // after a navigation or the back image it does not
        ActivityController<DrawStartActivity> s = Robolectric.buildActivity(DrawStartActivity.class).setup();
        // Opening the gallery counts as navigating, so the stop that follows does not kill.
        s.get().findViewById(R.id.viewGallery).performClick();
        assertFalse(stopKills(s));
        ActivityController<DrawingSelectionActivity> p = Robolectric.buildActivity(DrawingSelectionActivity.class).setup();
        // The back image finishes the picker, and the stop that follows does not kill the process.
        p.get().findViewById(R.id.aSelect_btnBack).performClick();
        assertTrue(p.get().isFinishing());
        p.pause().stop();
        assertFalse(killed());
        // Back on the start screen ends the app
        s = Robolectric.buildActivity(DrawStartActivity.class).setup();
        // Back on the start screen kills the process and finishes the activity straight away.
        s.get().onBackPressed();
        assertTrue(killed() && s.get().isFinishing());
    }
}
