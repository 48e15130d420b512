/*
 * Draws the whole view in the square colour, then a circle of the given radius centred in it with
 * the brush paint. Each setter stores its value and redraws.
 */
package almerel.rabai.collor.toyk.draw.ui.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import almerel.rabai.collor.toyk.R;

/**
 * Brush preview: a circle of the brush's radius and colour on a square background.
 */
public class DrawBrushView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Zero, a fully transparent fill, until setSquareColor is called.
     */
    private int squareColor;
    private int radius;

    public DrawBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BrushView);
        paint.setColor(a.getColor(R.styleable.BrushView_brush_color, Color.BLACK));
        // Set after the colour, because setColor also takes the alpha from the colour's top byte;
        // a later setColor call replaces this alpha too.
        paint.setAlpha(a.getInt(R.styleable.BrushView_brush_alpha, 255));
        // In pixels; 10 when the attribute is missing.
        radius = a.getDimensionPixelSize(R.styleable.BrushView_brush_size, 10);
        a.recycle();
    }

    public void setSquareColor(int color) {
        squareColor = color;
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(squareColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
