/*
 * Binds a dashboard child card. Setting variable id 67 stores a DashBoardChildItem and marks it
 * dirty. executeBindings later loads that item's image URL into imageItem and, on a full refresh,
 * a fixed partner drawable into imagePartner. dirtyFlags is shared under the instance lock: the
 * setters raise bits, and executeBindings takes and clears them in one step. Bit 0x1 means the
 * item changed, and bit 0x2 means everything must be redrawn.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapter.ViewBindingsKt;
import app.databinding.ContentBinding;
import com.prirezo.app.R;
import com.prirezo.sdk.model.dashboard.DashBoardChildItem;

@SuppressWarnings("unchecked")
public final class DashBoardChildBinding4 extends ContentBinding {

    /**
     * Maps the quick-view text id to slot 3 of the four-slot bindings array; slots 0 to 2 are
     * found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_quick_view, 3);
    }

    @NonNull
    public final AppCompatImageView imageItem;
    @NonNull
    public final AppCompatImageView imagePartner;

    /**
     * Starts at -1 so every bit counts as pending until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    public long dirtyFlags = -1;

    public DashBoardChildBinding4(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root, mapBindings(
                        bindingComponent, root, 4, null, sViewsWithIds
                )
        );
    }

    private DashBoardChildBinding4(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, (AppCompatTextView)
                        bindings[3] /* R.id.text_quick_view */);
        ((CardView) bindings[0]).setTag(null);
        this.imageItem = (AppCompatImageView) bindings[1];
        this.imageItem.setTag(null);
        this.imagePartner = (AppCompatImageView) bindings[2];
        this.imagePartner.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            this.data = (DashBoardChildItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            super.requestRebind();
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DashBoardChildItem data = (DashBoardChildItem) this.data;
        String dataImageUrl = null;

        // Mask 0x3 runs on an item change or a full refresh; with data null the URL stays null,
        // and null is what the loader receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.loadImageWithOptions(this.imageItem, dataImageUrl, 8, null, false);
        }
        // Only a full refresh reloads the partner drawable: after setVariable alone the flags are
        // 0x1, and 0x1 & 0x2 is zero, so the drawable is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingsKt.loadDrawableRes(this.imagePartner, R.drawable.bg_dashboard_promotion_partner);
        }
    }
}
