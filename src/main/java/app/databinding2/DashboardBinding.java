/*
 * Binds a layout whose root ConstraintLayout goes to RootLayoutBinding as rootLayout, with no
 * variables or observed fields. The public constructor maps two slots, the root and
 * container_dashboard. The private constructor clears the root's tag, tags the root view with this
 * binding and calls invalidateAll. dirtyFlags is read and written under the object lock:
 * invalidateAll sets it to 1 and executeBindings clears it.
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

public final class DashboardBinding extends RootLayoutBinding {

    /**
     * Slot 1 holds container_dashboard; mapBindings finds it, but no field keeps it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    public DashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and container_dashboard at 1.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 2,
                (ViewDataBinding.IncludedLayouts) null, sViewsWithIds
        ));
    }

    // The views are mapped before the superclass constructor runs.
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, (ConstraintLayout) bindings[0]
        );

        // Clears the tag the root carried in the inflated layout; rootLayout was filled from slot
        // 0 by the superclass constructor.
        this.rootLayout.setTag(null);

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
            // 1 is the only flag this binding uses, and it only makes hasPendingBindings report
            // work until the next pass.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.container_dashboard, 1);
    }
}
