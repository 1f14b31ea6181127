/*
 * Texture-view form of the ratio fitting used for surfaces. A zero `aspectRatio` keeps the
 * parent's size. Otherwise the ratio is oriented to the available space, and the side that would
 * overflow is reduced. `setTopMargin` moves the view within a `FrameLayout` parent.
 */
package com.telviren.idg.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.widget.FrameLayout;

public class AutoFitTextureViewV2 extends TextureView {
    public float aspectRatio = 0;
    public final String tag = "Face3D_AutoFitTextureViewV2";

    public AutoFitTextureViewV2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if(aspectRatio != 0) {
            float ratio = aspectRatio;
            // Landscape space keeps the ratio as given. For example, 4/3 in 1920x1080 gives 1920 >
            // 1440, so the width becomes 1440 and the result is 1440x1080.
            if (width <= height)
                ratio = 1 / aspectRatio;
            if((float) width > ratio * (float) height)
                width = Math.round(ratio * (float) height);
            else
                height = Math.round((float) width / ratio);
            Log.d(tag, "Measured dimensions set: " + width + "x " + height);
        }
        super.setMeasuredDimension(width, height);
    }

    /**
     * Requires FrameLayout layout params to be present. Any other params type fails the cast.
     */
    public void setTopMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.topMargin = margin;
        setLayoutParams(params);
    }
}
