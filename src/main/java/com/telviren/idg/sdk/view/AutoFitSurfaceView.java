/*
 * Sizes a camera surface so it keeps a requested aspect ratio inside the space its parent offers.
 * A zero `aspectRatio` leaves the measured size as given. Otherwise the ratio is oriented to match
 * the available space and one side is shrunk to fit. `setTopMargin` shifts the view inside a
 * `FrameLayout`.
 */
package com.telviren.idg.sdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

@SuppressLint("LongLogTag")
public class AutoFitSurfaceView extends SurfaceView {
    /**
     * Long side over short side, such as 4/3. Zero disables fitting. A change is applied on the
     * next measure pass.
     */
    public float aspectRatio = 0;
    private static final String TAG_CLS_NAME = "Face3D_AutoFitSurfaceView";

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if(aspectRatio != 0) {
            float ratio = aspectRatio;
            // The ratio is inverted for portrait space. For example, 4/3 in 1080x1920 becomes
            // 0.75, and 1080 is not above 1440, so the height becomes round(1080/0.75) = 1440.
            if (width <= height)
                ratio = 1 / aspectRatio;
            if((float) width > ratio * (float) height)
                width = Math.round(ratio * (float) height);
            else
                height = Math.round((float) width / ratio);
            Log.d(TAG_CLS_NAME, "Measured dimensions set: " + width + "x " + height);
        }
        super.setMeasuredDimension(width, height);
    }

    /**
     * The view must sit in a FrameLayout and already have layout params, or the cast or the field
     * write fails.
     */
    public void setTopMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.topMargin = margin;
        setLayoutParams(params);
    }
}
