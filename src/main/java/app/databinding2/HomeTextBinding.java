/*
 * Binds a layout with a ConstraintLayout root and a text_home view on top of EmptyItemBinding,
 * which receives only the component and the root. mapBindings finds both slots, but this class
 * uses only the root, to clear its tag. With no variables or observed fields, the binding methods
 * only set, clear and test dirtyFlags under the object lock. invalidateAll schedules a rebind that
 * clears the flag again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

import app.databinding.EmptyItemBinding;

public final class HomeTextBinding extends EmptyItemBinding {

    /**
     * text_home goes to slot 1; the root takes slot 0.
     */
    public static final android.util.SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public HomeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root plus text_home.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 2,
                (ViewDataBinding.IncludedLayouts) null, viewIdMap
        ));
    }

    // The views are mapped before the superclass constructor runs.
    private HomeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // EmptyItemBinding takes no view references, so none of the mapped slots reach the
        // superclass.
        super(
                bindingComponent, root
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single flag that the scheduled pass will clear.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Always returns true and discards the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new android.util.SparseIntArray();

        viewIdMap.put(R.id.text_home, 1);
    }
}
