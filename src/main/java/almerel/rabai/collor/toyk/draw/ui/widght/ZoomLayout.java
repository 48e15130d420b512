/*
 * Scale comes from the pinch detector and offset from one-finger drags. applyScaleAndTranslation
 * clamps both and writes them to every child, so all children move as one. Scale stays between
 * MIN_SCALE and MAX_SCALE, and each touch it receives is consumed.
 */
package almerel.rabai.collor.toyk.draw.ui.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Container of the drawing: the touches that no child takes (the drawing panel is disabled while
 * zoom is on) pinch-zoom and drag its content.
 */
public class ZoomLayout extends FrameLayout {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float offsetX, offsetY;
    private float lastX, lastY;
    /**
     * The finger whose moves drive the drag; lastX and lastY hold its last position.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by this step's factor, then clamps it: 3.5 times a
                // factor of 1.5 gives 5.25, which is stored as 4.
                scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                applyScaleAndTranslation();
                return true;
            }
        });
    }

    /**
     * Back to scale 1 with no offset.
     */
    public void resetScale() {
        scale = 1f;
        offsetX = 0;
        offsetY = 0;
        applyScaleAndTranslation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed first, so isInProgress below already reflects this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(activePointerId);
                // One finger drags; a pinch only scales.
                if (index < 0 || event.getPointerCount() > 1 || scaleDetector.isInProgress()) break;
                // Adds the finger's move since the last event: going from x 100 to 130 shifts the
                // content 30 px right, before clamping.
                offsetX += event.getX(index) - lastX;
                offsetY += event.getY(index) - lastY;
                lastX = event.getX(index);
                lastY = event.getY(index);
                applyScaleAndTranslation();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on with a finger that is still down.
                int up = event.getActionIndex();
                // The first finger that is not lifting: index 1 if index 0 lifts, otherwise index
                // 0.
                int other = up == 0 ? 1 : 0;
                activePointerId = event.getPointerId(other);
                lastX = event.getX(other);
                lastY = event.getY(other);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
        }
        return true;
    }

    /**
     * The pinch, the drag and resetScale all clamp through here. Children keep the default pivot
     * at their centre, so the content grows equally on each side. Example: width 1000 at scale 2
     * allows offsetX from -500 to 500, and at scale 1 the offset is held at 0.
     */
    private void applyScaleAndTranslation() {
        // The content may move at most as far as its zoomed part reaches beyond the container.
        float maxX = getWidth() * (scale - 1) / 2;
        float maxY = getHeight() * (scale - 1) / 2;
        offsetX = Math.max(-maxX, Math.min(maxX, offsetX));
        offsetY = Math.max(-maxY, Math.min(maxY, offsetY));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(offsetX);
            child.setTranslationY(offsetY);
        }
    }
}
