/*
 * Binds one dashboard child item to its card: once the item variable is set, the next binding pass
 * reads the item's image URL and loads it into the expand icon. The constructor finds the views
 * once through mapBindings, using VIEW_ID_MAP for those located by resource id, and hands them to
 * the base class. Dirty bits drive the work: setVariable sets bit 1 and invalidateAll sets bit 2.
 * executeBindings swaps the flags for zero under the lock and acts only if either bit was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;

import com.prirezo.sdk.model.dashboard.DashBoardChildItem;

public final class DashBoardChildItemBinding extends DashBoardChildBinding2 {
    
    /**
     * Maps view ids to slots in the bindings array that mapBindings builds. Slots 0 and 1 are not
     * listed here, and entries 2 to 4 must stay in step with the casts in the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with 2 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(com.prirezo.app.R.id.button_action, 2);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.image_round_left, 3);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.image_round_right, 4);
    }

    public DashBoardChildItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the bindings array: the root card, one image view and the three ids
        // mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private DashBoardChildItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1]);
        // the rounded corner images carry no bindings but must still be image views
        AppCompatImageView roundLeft = (AppCompatImageView) bindings[3];
        AppCompatImageView roundRight = (AppCompatImageView) bindings[4];
        expandIcon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Storing this binding on the root under the dataBinding tag lets the library return it
        // for the same view later instead of building a new one.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // This sets bit 2 and schedules the first pass, so the loader runs even if no item is ever
        // set, in which case it gets a null URL.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DashBoardChildItem classType = this.mDashBoardChild;
        final boolean bindingTest = false;
        
        final String urlImage;
        // Mask 3 covers both bits. For example, flags 1 after setVariable or flags 2 after
        // invalidateAll each give a non-zero result, while flags 0 skip the reload.
        if ((dirtyFlags & 3L) != 0) {
            if (classType != null) {
                urlImage = classType.getImageUrl();
            } else {
                urlImage = null;
            }
        } else {
            urlImage = null;
        }

        if ((dirtyFlags & 3L) != 0) {
            // A null item yields a null URL, and that null is still passed to the loader rather
            // than skipped.
            ViewBindingsKt.loadImageWithOptions(this.expandIcon, urlImage, null, null, bindingTest);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variableId, int localFieldId2) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, which tells the caller the
        // variable was not taken here.
        if (67 == variableId) {
            this.mDashBoardChild = (DashBoardChildItem) obj;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
