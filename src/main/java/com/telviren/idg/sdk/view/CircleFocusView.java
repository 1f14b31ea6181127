/*
 * Draws a circular focus window. A blue mask covers the whole view except a centred circle whose
 * diameter is 85% of the canvas height. An inverse fill path and a clip keep the colour outside
 * the circle.
 */
package com.telviren.idg.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.prirezo.app.R;

public class CircleFocusView extends View {
    public Paint paint1;
    public Paint paint2;
    public final Path path = new Path();

    public CircleFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint1 = new Paint();
        paint1.setColor(getResources().getColor(R.color.transparent));
        paint1.setStrokeWidth(10f);

        paint2 = new Paint();
        paint2.setColor(getResources().getColor(R.color.transparent));
        paint2.setStrokeWidth(10f);
        paint2.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // The radius is 0.85 × height / 2, so a 1000-pixel-high canvas gives 425. The centre uses
        // integer division of the width and height.
        path.addCircle(canvas.getWidth()/2, canvas.getHeight()/2, (float) (canvas.getHeight()*0.85/2), Path.Direction.CW);
        // The inverse even-odd fill turns the path into everything outside the circle. The clip
        // below relies on this to spare the circle.
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawCircle(canvas.getWidth()/2, canvas.getHeight()/2, (float) (canvas.getHeight()*0.85/2), paint1);
        canvas.drawPath(path, paint2);
        canvas.clipPath(path);
        // Only the clipped outer region receives the blue fill.
        canvas.drawColor(getResources().getColor(R.color.md_blue));
    }
}
