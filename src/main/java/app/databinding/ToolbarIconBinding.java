/*
 * Binds a toolbar icon layout without variables: it finds the root FrameLayout and hands it to
 * FrameLayoutBinding. Its flag only tracks whether invalidateAll has run since the last
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class ToolbarIconBinding extends FrameLayoutBinding {

    /**
     * toolbar_icon takes slot 1 of two; slot 0 is the root frame, and slot 1 is located but not
     * passed on.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.toolbar_icon, 1);
    }

    public ToolbarIconBinding(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, VIEW_IDS));
    }

    private ToolbarIconBinding(final DataBindingComponent dataBindingComponent, final View root, Object[] bindings) {
        super(dataBindingComponent, root, (FrameLayout) bindings[0]);
        mDirtyFlags = -1L;
        ((FrameLayout) this.frame).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Returns true for every id without storing anything.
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
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
