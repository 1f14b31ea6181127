/*
 * Fits a texture view to the proportions set through `setSize`. The size is kept as integer width
 * and height, and each measure pass fits the largest box of that shape inside the parent's size.
 * If either value is zero, the parent's size is used unchanged.
 */
package com.telviren.idg.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {
    public int width = 0;
    public int height = 0;

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Negative sizes throw. Zero is accepted and turns fitting off. `requestLayout` starts a new
     * measure pass with the new values.
     */
    public final void setSize(int w, int h) {
        if (w >= 0 && h >= 0) {
            this.width = w;
            this.height = h;
            this.requestLayout();
        } else {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (this.width == 0 || this.height == 0) {
            setMeasuredDimension(width, height);
            return;
        }

        // Integer arithmetic truncates. With size 4x3 in 1080x1920, 1080 < 2560, so the result is
        // 1080x810. The stored ratio is not swapped for orientation.
        if (width < height * this.width / this.height) {
            setMeasuredDimension(width, width * this.height / this.width);
        } else {
            setMeasuredDimension(height * this.width / this.height, height);
        }
    }
}
