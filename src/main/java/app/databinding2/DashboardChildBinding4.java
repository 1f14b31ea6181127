/*
 * Binds a dashboard child item to a card's icon. setVariable stores the item under id 67, sets bit
 * 1 and requests a rebind, and executeBindings loads the item's image URL into the icon. No
 * observable fields are registered, so only setVariable and invalidateAll start passes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.prirezo.sdk.model.dashboard.DashBoardChildItem;

import app.binding.adapter.ViewBindingsKt;

public final class DashboardChildBinding4 extends DashboardTileBinding {

    public static final SparseIntArray sViewsWithIds;

    // Bit 1: item, bit 2: full rebind.
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The action text view is found by id at slot 2 and passed to the superclass, but no
        // binding here writes to it.
        sViewsWithIds.put(com.prirezo.app.R.id.button_action, 2);
    }

    public DashboardChildBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DashboardChildBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root, 1 the icon and 2 the action text.
        super(root, ((AppCompatImageView) bindings[1])
                , ((AppCompatTextView) bindings[2])
                , bindingComponent
        );
        mDirtyFlags = -1;
        super.icon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        View view = root;

        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int transientFieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Id 67 is the only variable accepted; any other id returns false. An object that is not a
        // DashBoardChildItem throws ClassCastException on the cast.
        if (67 == variableId) {
            super.item = (DashBoardChildItem) object;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            notifyPropertyChanged(67);

            requestRebind();
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        final int NONE = 0;

        final DashBoardChildItem item = super.item;

        // Mask 3 covers the item bit and the full-rebind bit.
        final long asBooleanFlags = dirtyFlags & 3;

        // A null item gives a null URL. It is still passed to loadImageWithOptions, so the icon is
        // rebound rather than skipped.
        final String imageUrl = asBooleanFlags != NONE ? item != null ? item.getImageUrl() : null : null;

        if (asBooleanFlags != NONE) {
            ViewBindingsKt.loadImageWithOptions(super.icon, imageUrl, null, null, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces any pending bits and matches mask 3, which forces the image load on
            // the next pass.
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }
}
