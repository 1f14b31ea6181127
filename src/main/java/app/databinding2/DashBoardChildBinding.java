/*
 * Concrete binding for a dashboard card: it pulls the card's views out of the inflated tree,
 * accepts one item variable, and on each rebind loads the item's image URL into the icon image.
 * Dirty bits drive the steps: bit 2 marks a full invalidation and bit 1 a new item.
 * executeBindings takes and clears the bits under the instance lock before reading the item, so a
 * setVariable that arrives during a pass is handled by the next pass rather than lost.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;

import com.prirezo.app.R;
import com.prirezo.sdk.model.dashboard.DashBoardChildItem;

public final class DashBoardChildBinding extends DashboardChildBinding3 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Puts the button found by its view id into slot 2 of the array that mapBindings returns.
        VIEW_IDS.put(R.id.btn_view_now, 2);
    }

    /**
     * Starts at -1, with all bits set, so the binding already reports pending work before its
     * constructor replaces the value through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public DashBoardChildBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Requests a three-slot array: slot 0 is cast to the card, slot 1 to the icon and slot 2
        // to the view from VIEW_IDS. The count must stay one above the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private DashBoardChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , bindingComponent
        );
        this.iconImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the library can return this instance when asked
        // for that view's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 67 is the binding id of the item variable
        if (67 == variableId) {
            this.item = (DashBoardChildItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        com.prirezo.sdk.model.dashboard.DashBoardChildItem item = this.item;

        // Bit 1 or bit 2 triggers the read. After invalidateAll the flags are 2 and 2&3=2; after a
        // new item they are 1 and 1&3=1. A null item leaves the URL null, and that null is still
        // passed to the image loader.
        if ((dirtyFlags & 3) != 0) {


            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            ViewBindingsKt.loadImageWithOptions(this.iconImage, itemImageUrl, null, null, false);
        }
    }
}
