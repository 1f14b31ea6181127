/*
 * Abstract binding base for a layout with an image, a list and a divider. The constructor stores
 * the three views a subclass passes in and gives 0 as the local field count, so no observable
 * fields are tracked.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final View divider;

    public ListContentBindingBase(Object bindingComponent, View root, AppCompatImageView imageView, RecyclerView recyclerView, View divider) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }
}
