/*
 * Binds a point calculator screen whose ConstraintLayout root includes a toolbar layout, passing
 * the root and the toolbar's own binding to IncludedLayoutBinding2. The private constructor
 * registers the toolbar binding as a contained binding, so the toolbar's changes reach
 * onFieldChange as local field 0. The lifecycle owner, pending checks, invalidation and binding
 * passes are all forwarded to the toolbar binding, so the two bind together. dirtyFlags uses bit 1
 * for toolbar changes and bit 2 for a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.R;

import app.databinding3.BaseToolbarBinding;

public final class PointCalculatorBinding extends IncludedLayoutBinding2 {

    /**
     * Describes the toolbar include: inside slot 0, the layout_toolbar layout fills slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * container_point_calculator goes to slot 2, after the include's slot 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the contained toolbar binding; no other local field exists, so other
        // ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((BaseToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    public PointCalculatorBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 slots: the root, the toolbar include and container_point_calculator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private PointCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (BaseToolbarBinding) bindings[1]
        );

        this.rootLayout.setTag(null);

        // Registering the toolbar binding as contained links its changes to this binding through
        // local field 0.
        ViewDataBinding binding = includedView;
        if (binding != null) {
            setContainedBinding(binding);
        }

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same owner, so it observes on the same lifecycle.
        this.includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags before binding the toolbar; this layout has no expressions of its
            // own, so bits 1 and 2 only trigger the pass.
            this.dirtyFlags = 0L;
        }

        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(includedView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the toolbar counts as pending here too, so anything waiting on this
        // binding also waits on the include.
        if (includedView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidation and leaves bit 1 for toolbar field changes.
            this.dirtyFlags = 2;
        }

        // Invalidates the toolbar first, so the rebind requested next also refreshes it.
        includedView.invalidateAll();
        requestRebind();
    }

    private boolean onChangeToolbar(BaseToolbarBinding toolbar, int fieldId) {
        // Only field id 0, a change of the whole object, sets bit 1 and returns true, which makes
        // the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every id without storing the value.
        return true;
    }

    static {
        // Sized 3 to match the bindings array; setIncludes(0, ...) places the include inside slot
        // 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_point_calculator, 2);
    }
}
