/*
 * Binds a layout holding one circular progress indicator to CircularProgressBinding. Nothing is
 * bound: the constructor tags the root and calls invalidateAll(), executeBindings() clears the
 * flag, and setVariable() accepts every id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingBinding extends CircularProgressBinding {
    /**
     * Maps the progress indicator to slot 1. Slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public LoadingBinding(DataBindingComponent dataBindingComponent, View root) {
        // Collects 2 views, the root layout and the indicator.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, viewsWithIds));
    }

    private LoadingBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (CircularProgressIndicator) bindings[1]);
        // Every bit stays set until invalidateAll() below replaces the value with 1.
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0 (value 1) is the only flag this class uses. hasPendingBindings() reports it until executeBindings() clears it.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.loading, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and ignores the value, so a setVariable() call never fails or
     * changes a flag.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
