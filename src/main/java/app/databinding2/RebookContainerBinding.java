/*
 * Concrete binding for a rebook container layout that includes a toolbar layout: includedLayouts
 * describes the include so mapBindings builds the toolbar's binding in slot 1, which goes to
 * Surcharge as toolbar. Each lifecycle step is forwarded to that child: executeBindings runs it,
 * hasPendingBindings checks it, invalidateAll invalidates it and setLifecycleOwner passes the
 * owner on. The container binds no variables itself and marks itself dirty only when the toolbar
 * reports a change through local field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.BaseToolbarBinding;

public final class RebookContainerBinding extends Surcharge {

    /**
     * Bit 1 is a toolbar change and bit 2 a full invalidate.
     */
    public long dirtyFlags = -1L;

    /**
     * Sized for the three binding slots of this layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray viewIndexMap;

    static {
        // The include of layout_toolbar sits under the view in slot 0, and its binding is placed
        // in slot 1.
        includedLayouts.setIncludes(
                0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{com.prirezo.app.R.layout.layout_toolbar});
        viewIndexMap = new SparseIntArray();
        // container_rebook is found by id and lands in slot 2.
        viewIndexMap.put(
                com.prirezo.app.R.id.container_rebook,
                2);
    }

    public RebookContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the included toolbar binding, 2 container_rebook.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }

    // Receives the views mapped from the layout so they can be passed to the base binding
    private RebookContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BaseToolbarBinding) bindings[1]);
        // Link the included toolbar binding back to this container
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right after this binding's own work, keeping parent
        // and child in step.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here as well, since this binding runs
        // the toolbar's pass.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the child before requestRebind so the scheduled pass finds the toolbar dirty
        // and rebinds it too.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its lifecycle-aware bindings follow this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id, though no variable is stored.
        return variableSet;
    }

    // Field 0 is the included toolbar; a change of any of its properties marks this binding dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int nullableBit) {
        boolean changed = false;
        // Only field 0 is known; any other field id returns false.
        if (localFieldId != 0) {
            return false;
        }
        // Only nullableBit 0 sets bit 1 and returns true; a change reported with any other
        // property id returns false without marking anything.
        if (nullableBit == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
