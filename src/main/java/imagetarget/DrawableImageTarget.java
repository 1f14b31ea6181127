/*
 * ImageView target that shows each delivered Drawable with setImageDrawable; ImageViewTarget
 * handles placeholders, errors and animation.
 */
package imagetarget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableImageTarget extends ImageViewTarget<Drawable> {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void setResource(Drawable resource) {
        ((ImageView) view).setImageDrawable(resource);
    }
}
