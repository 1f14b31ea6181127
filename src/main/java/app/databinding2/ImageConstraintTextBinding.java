/*
 * Holds an image, a constraint layout and a text view for a layout with no observed fields, and
 * exposes the image a second time through getImagePlane().
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageConstraintTextBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout layout;
    public final AppCompatTextView textView;

    /**
     * Passes 0 observable local fields. The image, layout and text are stored as given.
     */
    public ImageConstraintTextBinding(Object _bindingComponent, View _root, AppCompatImageView image, ConstraintLayout container, AppCompatTextView text) {
        super(_bindingComponent, _root, 0);
        this.imageView = image;
        this.layout = container;
        this.textView = text;
    }

    // CheckInProgressFragment reads the image (image_plane) as imagePlane.
    public AppCompatImageView getImagePlane() { return imageView; }
}
