/*
 * ImageView target that shows each delivered Bitmap with setImageBitmap; ImageViewTarget handles
 * placeholders and animation.
 */
package imagetarget;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends ImageViewTarget<Bitmap> {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void setResource(Bitmap resource) {
        ((ImageView) view).setImageBitmap(resource);
    }
}
