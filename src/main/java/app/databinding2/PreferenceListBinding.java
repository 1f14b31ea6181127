/*
 * Binding for a layout holding only a RecyclerView, which the RecyclerBinding superclass receives
 * from slot 1 of the mapped views. It has no variables or observed data, so its dirty flags only
 * record that a first, empty bind is pending, and executeBindings just clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class PreferenceListBinding extends RecyclerBinding
{
    /**
     * Only the recycler needs an id mapping; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    static {
        (sViewIds = new SparseIntArray()).put(R.id.recycler_preference, 1);
    }
    public PreferenceListBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, PreferenceListBinding.sViewIds));
    }

    private PreferenceListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView)bindings[1]);
        // invalidateAll replaces -1 with 1, so hasPendingBindings stays true until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No LiveData or observable is registered, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
