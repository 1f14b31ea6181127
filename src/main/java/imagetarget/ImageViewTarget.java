/*
 * ImageView-backed target that shows placeholders, error drawables and loaded resources, with
 * subclasses choosing how a resource is set. An Animatable resource is remembered so that it
 * starts on load and on onStart. It stops on onStop, on a new load or on a clear.
 */
package imagetarget;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> extends BaseComponent<ImageView, Z> {
    /**
     * Non-null only while the current resource is Animatable; reset to null whenever the view
     * falls back to a placeholder or error image.
     */
    public Animatable animatable;

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void onResourceReady(Object resource) {
        // The cast to Z is unchecked, so a resource of the wrong type fails only when the
        // subclass's setResource receives it.
        setResource((Z) resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        setResource(null);
        animatable = null;
        ((ImageView) view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        animatable = null;
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        animatable = null;
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    public abstract void setResource(Z resource);
}
