/*
 * Declares the views of a layout with an image, a RecyclerView and a divider, plus an empty flag
 * whose setter a subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final View divider;

    public abstract void setEmpty(Boolean emptyValue);
    public Boolean getEmpty() { return empty; }

    public ImageListBinding(Object bindingComponent,View view, AppCompatImageView imageView,
                               RecyclerView recyclerView, View divider) {
        // No local-field observer slots are reserved.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    /**
     * Null until a subclass sets it, so getEmpty can return null.
     */
    protected Boolean empty;
}
