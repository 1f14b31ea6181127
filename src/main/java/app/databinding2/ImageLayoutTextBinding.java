/*
 * Holds an image, a constraint layout and a title text view, with a KeyLabel field for subclasses
 * to bind. No fields are observed, since the constructor passes 0.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.KeyLabel;

public abstract class ImageLayoutTextBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout layout;
    public final AppCompatTextView textView;
    /**
     * Public and never set here, so it stays null until assigned.
     */
    public KeyLabel keyLabel;

    public ImageLayoutTextBinding(Object parentLayout, View root, AppCompatImageView image, ConstraintLayout container, AppCompatTextView title) {
        super(parentLayout, root, 0);
        this.imageView = image;
        this.layout = container;
        this.textView = title;
    }
}
