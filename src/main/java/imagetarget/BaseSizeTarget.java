/*
 * Image-target base with a fixed size that it hands back at once when asked. It stores the request
 * set on it, ignores lifecycle, failure and clear events, and leaves onLoadStarted and
 * onResourceReady to subclasses.
 */
package imagetarget;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

/**
 * Both dimensions are fixed at Integer.MIN_VALUE. The constructor throws only if Glide's Util rejects
 * that value.
 */
public abstract class BaseSizeTarget<T> implements ImageTarget<T> {
    public final int width;
    public final int height;

    /**
     * Set through setRequest and read back by getRequest; null until set.
     */
    public Request request;

    public BaseSizeTarget() {
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + Integer.MIN_VALUE
                            + " and height: "
                            + Integer.MIN_VALUE);
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // The callback runs synchronously with the stored width and height, so no pending callback
        // exists for removeCallback to drop.
        cb.onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    /**
     * Lifecycle events are ignored, and a subclass cannot change that because these methods are
     * final.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
