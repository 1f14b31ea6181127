/*
 * Abstract data-binding holder for an image overlay layout; it keeps the overlay view as a public
 * field and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {
    public static final int FLAGS_NONE = 0;

    public final View overlayView;


    public ImageOverlayBinding(Object _bindingComponent, View _root, ImageView imageView, View overlayView) {
        super(_bindingComponent, _root, 0);
        this.overlayView = overlayView;
    }
}
