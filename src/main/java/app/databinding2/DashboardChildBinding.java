/*
 * Binds one dashboard child card. An item given through setVariable is read in executeBindings,
 * and its image URL is loaded into imageView. Two dirty bits share mDirtyFlags: bit 1 comes from
 * setVariable and bit 2 from invalidateAll. executeBindings acts when either is set (mask 3), so a
 * new item and a full refresh both reload the image. The other mapped views are handed to
 * BaseLayoutBinding and are not bound here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;
import app.databinding3.BaseLayoutBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.model.dashboard.DashBoardChildItem;

public final class DashboardChildBinding extends BaseLayoutBinding {
    /**
     * Declared as Object but cast to DashBoardChildItem in executeBindings; setVariable only
     * stores values of that type.
     */
    public Object item;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are mapped by id. Slots 0 and 1, the card and the image, are found without
        // ids.
        sViewsWithIds.put(R.id.layout_image, 2);
        sViewsWithIds.put(R.id.text_quick_view, 3);
        sViewsWithIds.put(R.id.image_round_left, 4);
        sViewsWithIds.put(R.id.image_round_right, 5);
        sViewsWithIds.put(R.id.view_dashed_line, 6);
    }

    @NonNull
    public final AppCompatImageView imageView;

    public DashboardChildBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DashboardChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 6 go to the base class, and slot 1 becomes imageView below.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[6]);
        ((CardView) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DashBoardChildItem noteText = (DashBoardChildItem) this.item;

        String noteTextGetImageUrl = null;
        if ((dirtyFlags & 3L) != 0) {
            // A null item gives a null URL, which is still passed to the loader.
            noteTextGetImageUrl = noteText != null ? noteText.getImageUrl() : null;
        }

        if ((dirtyFlags & 3L) != 0) {
            // Example: after setVariable, dirtyFlags is 1 and 1 & 3 is 1, so the image reloads;
            // after invalidateAll it is 2 and 2 & 3 is 2, with the same result.
            ViewBindingsKt.loadImageWithOptions(this.imageView, noteTextGetImageUrl, 8, null, false);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // 67: dashboard child item
        if (67 == variableId) {
            // Throws ClassCastException for a value of another type; null is accepted.
            this.item = (DashBoardChildItem) object;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else {
            // An unknown id returns false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 and replaces any pending bits; executeBindings treats it the same as a
            // new item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
