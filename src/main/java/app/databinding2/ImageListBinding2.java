/*
 * Abstract binding base holding an avatar, a RecyclerView and an overlay, plus a selected flag
 * whose setter a subclass supplies. It passes 0 local fields to the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {

    public final AppCompatImageView avatar;

    public final RecyclerView itemList;

    public final View overlay;

    protected Boolean selected;

    public ImageListBinding2(Object bindingComponent, View root, AppCompatImageView avatar, RecyclerView itemList, View overlay) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;

        this.itemList = itemList;

        this.overlay = overlay;
    }

    public abstract void setSelected(Boolean selected);
    /**
     * Returns null until a subclass stores a value.
     */
    public Boolean getSelected() { return selected; }
}
