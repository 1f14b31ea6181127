// Stand-in for me.dm7.barcodescanner.core.ViewFinderView (barcodescanner 1.9.x is not served by Maven Central).
package scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Draws a centred square frame (five eighths of the shorter side) and dims the area around it.
 */
public class ViewFinderView extends View implements ViewFinder {
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private Rect framingRect;

    public ViewFinderView(Context context) {
        super(context);
        maskPaint.setColor(0x60000000);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
    }

    @Override
    public void setupViewFinder() {
        updateFramingRect(getWidth(), getHeight());
        invalidate();
    }

    @Override
    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    public View asView() {
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateFramingRect(w, h);
    }

    private void updateFramingRect(int width, int height) {
        if (width <= 0 || height <= 0) return;
        int side = Math.min(width, height) * 5 / 8;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        framingRect = new Rect(left, top, left + side, top + side);
    }

    /**
     * The library's view finder also draws corner marks and a moving laser line; this stub draws
     * only the dimmed mask and a plain full border.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (framingRect == null) return;
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        canvas.drawRect(0, 0, w, framingRect.top, maskPaint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom + 1, maskPaint);
        canvas.drawRect(framingRect.right + 1, framingRect.top, w, framingRect.bottom + 1, maskPaint);
        canvas.drawRect(0, framingRect.bottom + 1, w, h, maskPaint);
        canvas.drawRect(framingRect, borderPaint);
    }
}
