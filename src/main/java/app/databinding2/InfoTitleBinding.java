/*
 * Binds an info-title layout that has no variables. The constructor maps the root frame and one
 * id-tagged text view, clears the root's tag, registers itself on the root and queues one rebind.
 * Rebinding only clears the dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class InfoTitleBinding extends BaseContentBinding {

    /**
     * Slot 0 is the root frame and the title text is slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        InfoTitleBinding.sViewsWithIds.put(R.id.text_info_title, 1);
    }

    public InfoTitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The superclass is built before mapBindings runs, so no views are passed up to it.
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        // Two slots cover the root frame and the title text; no included layouts are passed.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, InfoTitleBinding.sViewsWithIds);
        final AppCompatTextView textInfoTitle = (AppCompatTextView) mapBindings[1];
        (this.rootLayout = (FrameLayout) mapBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 records a pending rebind; hasPendingBindings stays true until executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
