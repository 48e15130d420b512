package almerel.rabai.collor.toyk.draw.ui.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Transparent panel over the drawing that turns finger strokes into paths; each stroke keeps the
 * paint that was current when it began.
 */
public class DrawingPanelView extends View {
    /**
     * Drawn oldest first, so later strokes cover earlier ones.
     */
    private final ArrayList<Stroke> strokes = new ArrayList<>();
    /**
     * The redo stack: its last element is the next stroke to redo.
     */
    private final ArrayList<Stroke> undoneStrokes = new ArrayList<>();
    private Paint paint = new Paint();
    private Path currentPath;

    public DrawingPanelView(Context context) {
        super(context);
    }

    /**
     * Copies the paint, so later changes to the caller's object only reach the next strokes.
     */
    public void changePaint(Paint paint) {
        this.paint = new Paint(paint);
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            // Moves the newest stroke onto the redo stack; with no strokes nothing happens.
            undoneStrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undoneStrokes.isEmpty()) {
            strokes.add(undoneStrokes.remove(undoneStrokes.size() - 1));
            invalidate();
        }
    }

    public void reset() {
        strokes.clear();
        undoneStrokes.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled while zooming: the touch goes on to the zoom container.
        if (!isEnabled()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The stroke is listed on the down, so it shows while being drawn. Later moves
                // extend the same Path object that the Stroke holds.
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // Copied again so that changePaint cannot alter a stroke already begun.
                strokes.add(new Stroke(currentPath, new Paint(paint)));
                // A new stroke starts a new history: what was undone can no longer be redone.
                undoneStrokes.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A move or up with no stroke open, such as one after an up, is ignored.
                if (currentPath == null) return false;
                currentPath.lineTo(x, y);
                // After the up, later moves no longer extend this stroke.
                if (event.getAction() == MotionEvent.ACTION_UP) currentPath = null;
                break;
            // getAction keeps the pointer index bits, so second-finger events land here and are
            // not drawn.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    private static class Stroke {
        final Path path;
        final Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }
}
