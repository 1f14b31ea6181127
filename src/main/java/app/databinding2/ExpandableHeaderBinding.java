/*
 * Binds an expandable header whose image and list follow one Boolean empty flag. setEmpty, reached
 * through setVariable with id 45, stores the flag, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings then picks the expand or collapse icon and shows or
 * hides the list. Dirty bits are read and reset under a lock on this, so a change made during a
 * binding pass runs again on the next one.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

import resources.DrawableResolver;

public final class ExpandableHeaderBinding extends ImageListBinding {

    public static final SparseIntArray viewIndexMap;
    public long mDirtyFlags = -1L;

    public ExpandableHeaderBinding(DataBindingComponent component, View root) {
        // Six slots. Slots 1 and 2 have no entry in viewIndexMap, so they come from the layout's
        // binding tags on the image and the list, which the constructor then clears.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIndexMap));
    }

    private ExpandableHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[2],
                (View) bindings[3]
        );
        // Views without a field of their own; cast only to check the layout.
        AppCompatImageView iconView = (AppCompatImageView) bindings[4];
        AppCompatTextView titleView = (AppCompatTextView) bindings[5];
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.view_header, 3);
        viewIndexMap.put(R.id.image_icon, 4);
        viewIndexMap.put(R.id.text_title, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 45 is accepted; any other id returns false, so the caller knows the variable was
        // not set.
        if (45 != variableId) {
            return false;
        }
        setEmpty((Boolean) value);
        return true;
    }


    @Override
    public void setEmpty(@Nullable Boolean empty) {
        this.empty = empty;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int visibility = 0;
        Drawable drawable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean emptyValue = this.empty;
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            // safeUnbox turns a null flag into false, so an unset flag behaves like not empty.
            boolean empty = ViewDataBinding.safeUnbox(emptyValue);
            if (changed != 0) {
                if (empty) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            // When not empty, the list is hidden with GONE (8); when empty, it keeps the default
            // 0, VISIBLE. For example, empty = true gives VISIBLE and the expand icon, and false
            // gives GONE and the collapse icon.
            if (!empty) {
                visibility = 8;
            }
            Context context = this.imageView.getContext();
            if (empty) {
                drawable = DrawableResolver.getDrawable(context, R.drawable.ic_ancillary_expand);
            } else {
                drawable = DrawableResolver.getDrawable(context, R.drawable.ic_ancillary_collapse);
            }
        } else {
            drawable = null;
        }
        // Mask 3 covers bit 1 from setEmpty and bit 2 from invalidateAll; if neither is set, the
        // views are left as they are.
        if ((dirtyFlags & 3) != 0) {
            this.imageView.setImageDrawable(drawable);
            this.recyclerView.setVisibility(visibility);
        }
    }

}
