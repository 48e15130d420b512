/*
 * Drives DrawingPlayActivity, opened on "balloon.png", with synthetic touch events. It checks the
 * result by reading pixels of the sketch container rendered to a bitmap along the column x = cx.
 * setUp captures the MediaPlayer the screen creates and records the container's centre. It also
 * stores shape, the drawing's pixel at the centre before any stroke, as the baseline that undo,
 * reset and uncovered pixels must return. stroke draws a horizontal line at height y from cx − 120
 * to cx + 120, and tapColour selects the palette entry at an index.
 */
package almerel.rabai.collor.toyk.draw.ui.draw;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import almerel.rabai.collor.toyk.AppStart;
import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.draw.util.AppConstants;

/**
 * Native graphics mode makes the rendered bitmaps hold real pixels, which every px() check relies
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingPlayActivityTest {
    /**
     * The tests expect the swatch at child index i of the colour list to paint COLORS[i].
     */
    private static final int[] COLORS = AppConstants.colors;
    private ActivityController<DrawingPlayActivity> controller;
    private DrawingPlayActivity activity;
    private ViewGroup container;
    private MediaPlayer player;
    private int cx, cy, shape;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.installProviders(app);
        // The listener keeps the last player created, so the music state can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> this.player = player);
        controller = Robolectric.buildActivity(DrawingPlayActivity.class,
                new Intent(app, DrawingPlayActivity.class).putExtra("imagepath", "balloon.png")).setup();
        activity = controller.get();
        // Lets the posted work finish before the container's size is read; cx and cy are taken
        // from that size.
        shadowOf(Looper.getMainLooper()).idle();
        container = activity.findViewById(R.id.sketchContainer);
        cx = container.getWidth() / 2;
        cy = container.getHeight() / 2;
        // The centre pixel must differ from white, so the drawing itself covers the centre.
        shape = px(cy);
    }

    @Test
    public void strokeInTheTappedColourOverTheDrawingWithUndoRedoResetAndMusic() {
        assertTrue(player.isPlaying());
        assertNotEquals(Color.WHITE, shape);
        tapColour(5);
        ((SeekBar) activity.findViewById(R.id.thicknessSlider)).setProgress(50);
        stroke(cy);
        assertEquals(COLORS[5], px(cy));
        click(R.id.aSketch_btnUndo);
        assertEquals(shape, px(cy));
        click(R.id.aSketch_btnRedo);
        assertEquals(COLORS[5], px(cy));
        click(R.id.aSketch_btnReset);
        // Reset first asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shape, px(cy));
        // Pausing the activity stops the music.
        controller.pause();
        assertFalse(player.isPlaying());
    }

    @Test
    public void eraserThicknessAndNewPaintsReachOnlyTheNextStrokes() {
        SeekBar slider = activity.findViewById(R.id.thicknessSlider);
        tapColour(6);
        // The strokes are 30 px apart, so each sampled row lies on one stroke only.
        stroke(cy - 60);
        click(R.id.eraser);
        stroke(cy - 30);
        click(R.id.eraser);
        stroke(cy);
        tapColour(2);
        stroke(cy + 30);
        assertEquals(COLORS[6], px(cy - 60));
        // The stroke drawn while the eraser was on leaves white, not the drawing, so the eraser
        // paints white over everything.
        assertEquals(Color.WHITE, px(cy - 30));
        assertEquals(COLORS[6], px(cy));
        assertEquals(COLORS[2], px(cy + 30));
        // progress p: p * 0.2 + 1 dp, here 21 dp and 1 dp
        slider.setProgress(100);
        stroke(cy + 60);
        // A 21 dp line centred at cy + 60 covers cy + 68 but not cy + 72, so its half width lies
        // between 8 and 12 px.
        assertEquals(COLORS[2], px(cy + 68));
        assertEquals(shape, px(cy + 72));
        slider.setProgress(0);
        // The 1 dp line at 90.5 covers row 90 but not row 92.
        stroke(cy + 90.5f);
        assertEquals(COLORS[2], px(cy + 90));
        assertEquals(shape, px(cy + 92));
        // a new stroke drops what undo left for redo
        click(R.id.aSketch_btnUndo);
        stroke(cy - 90);
        click(R.id.aSketch_btnRedo);
        assertEquals(shape, px(cy + 90));
    }

    @Test
    public void zoomShowsItsIntroOnceAndTakesTheTouchesFromThePanel() {
        View intro = activity.findViewById(R.id.zoomIntroLayout);
        View child = activity.findViewById(R.id.zoomChildLayout);
        // The first toggle shows the intro with its child panel, and OK hides the child. A toggle
        // off then hides the intro, and a toggle on again shows the intro without the child, so
        // the panel appears only once.
        click(R.id.zoomToggle);
        assertEquals(View.VISIBLE, intro.getVisibility());
        assertEquals(View.VISIBLE, child.getVisibility());
        click(R.id.btnIntroOk);
        assertEquals(View.GONE, child.getVisibility());
        click(R.id.zoomToggle);
        assertEquals(View.GONE, intro.getVisibility());
        click(R.id.zoomToggle);
        assertEquals(View.VISIBLE, intro.getVisibility());
        assertEquals(View.GONE, child.getVisibility());
        // In zoom mode touches move the layers instead of drawing, so row 5 stays white.
        stroke(5);
        assertEquals(Color.WHITE, px(5));
        // pinch open, then drag
        touch(container, ACTION_DOWN, cx - 90, cy);
        // OR-ing 0x100 puts pointer index 1 into the action bits, so this is the second finger
        // going down. The fingers move from 180 px apart to 300 px, a spread of about 1.67, which
        // is above the asserted 1.3.
        touch(container, MotionEvent.ACTION_POINTER_DOWN | 0x100, cx - 90, cy, cx + 90, cy);
        touch(container, ACTION_MOVE, cx - 110, cy, cx + 110, cy);
        touch(container, ACTION_MOVE, cx - 150, cy, cx + 150, cy);
        touch(container, MotionEvent.ACTION_POINTER_UP | 0x100, cx - 150, cy, cx + 150, cy);
        touch(container, ACTION_UP, cx - 150, cy);
        // A single-finger drag of +30, +20 must move both layers by exactly that much.
        touch(container, ACTION_DOWN, cx, cy);
        touch(container, ACTION_MOVE, cx + 30, cy + 20);
        touch(container, ACTION_UP, cx + 30, cy + 20);
        for (int i = 0; i < 2; i++) {
            View v = container.getChildAt(i);
            assertTrue(v.getScaleX() > 1.3f && v.getScaleY() > 1.3f);
            assertEquals(30, v.getTranslationX(), 0.01);
            assertEquals(20, v.getTranslationY(), 0.01);
        }
        // Reset also clears the zoom, bringing the scales back to 1 and the translations back to
        // 0.
        click(R.id.aSketch_btnReset);
        for (int i = 0; i < 2; i++) {
            View v = container.getChildAt(i);
            assertEquals(1, v.getScaleX() * v.getScaleY(), 0);
            assertEquals(0, Math.abs(v.getTranslationX()) + Math.abs(v.getTranslationY()), 0);
        }
        click(R.id.zoomToggle);
        stroke(5);
        // No colour was tapped in this test, so the stroke takes COLORS[1], the colour selected at
        // start.
        assertEquals(COLORS[1], px(5));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void tapColour(int index) {
        ViewGroup list = activity.findViewById(R.id.hl_color);
        View swatch = list.getChildAt(index);
        // The tap lands at the swatch's horizontal centre and the list's vertical middle, in the
        // list's own coordinates.
        float x = (swatch.getLeft() + swatch.getRight()) / 2f;
        touch(list, ACTION_DOWN, x, list.getHeight() / 2f);
        touch(list, ACTION_UP, x, list.getHeight() / 2f);
    }

    private void stroke(float y) {
        touch(container, ACTION_DOWN, cx - 120, y);
        touch(container, ACTION_MOVE, cx, y);
        touch(container, ACTION_UP, cx + 120, y);
    }

    /** Sends an event with pointers 0, 1... at the given x, y pairs. */
    private static void touch(View view, int action, float... xy) {
        // Integer division ignores a trailing odd value.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0, and the x and y precisions are 1. The meta and button state,
        // device, edge flags, source and flags are all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private int px(float y) {
        // Renders the whole container afresh on each call and truncates y to a row index.
        return AppConstants.getBitmapFromView(container).getPixel(cx, (int) y);
    }
}
