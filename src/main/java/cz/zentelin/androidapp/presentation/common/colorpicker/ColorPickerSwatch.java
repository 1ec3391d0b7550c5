/*
 * Draws a circular colour swatch sized to fit inside its padding, with a grey outline. When the
 * view is selected it adds an inner ring in black or white, chosen by the fill's brightness.
 * setColor and setSelected invalidate the view so the next onDraw reflects them. The paints are
 * set up once in init, and afterwards only their colours change.
 */
package cz.zentelin.androidapp.presentation.common.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round swatch filled with one colour. A thin grey rim keeps a white swatch visible on a white
 * background; a selected swatch gets a ring of the contrasting colour inside the rim.
 */
public class ColorPickerSwatch extends View {

    /**
     * Preferred size when the parent leaves it open; resolveSize lets an exact size from layout
     * params, such as the dialog's 40 dp, win.
     */
    private static final int DEFAULT_SIZE_DP = 24;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.BLACK;

    public ColorPickerSwatch(Context context) {
        super(context);
        init();
    }

    /**
     * The attribute-set constructors let the view be inflated from XML; all three end in init.
     */
    public ColorPickerSwatch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorPickerSwatch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        rimPaint.setStyle(Paint.Style.STROKE);
        // The rim is 1 dp and the selection ring 3 dp, both converted to pixels.
        rimPaint.setStrokeWidth(density);
        rimPaint.setColor(Color.GRAY);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        // The fill starts as black, the initial value of the color field.
        fillPaint.setColor(color);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        // Under AT_MOST the smaller of the default and the limit is used, and under UNSPECIFIED
        // the default is used.
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec),
                resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // The stroke is centred on the circle's edge, so shrinking by the full rim width keeps it
        // inside the view: an 80 px square with a 2 px rim gives a radius of 38.
        float radius = Math.min(width, height) / 2f - rimPaint.getStrokeWidth();
        // Padding that leaves no room, or a view too small for the rim, draws nothing.
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, fillPaint);
        // The rim is drawn after the fill so it covers the fill's edge.
        canvas.drawCircle(cx, cy, radius, rimPaint);
        if (isSelected()) {
            ringPaint.setColor(isDark(color) ? Color.WHITE : Color.BLACK);
            // The ring sits at 60% of the radius, 22.8 px when the radius is 38.
            canvas.drawCircle(cx, cy, radius * 0.6f, ringPaint);
        }
    }

    private static boolean isDark(int color) {
        // Weighted sum of the red, green and blue channels, ignoring alpha. Pure red gives 76.2,
        // so it counts as dark and gets a white ring; yellow gives 225.9 and gets a black ring.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color);
        return luminance < 128;
    }
}
