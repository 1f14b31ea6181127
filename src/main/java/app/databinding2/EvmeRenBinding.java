/*
 * Binds a screen made of an included toolbar layout and a fragment container, on top of
 * ToolbarScreenBinding. The constructor maps the views and the include, registers the toolbar as a
 * contained binding and invalidates both. executeBindings() clears the local flags and then runs
 * the toolbar's pending bindings. Pending state, lifecycle owner and invalidation are all
 * forwarded to the toolbar, so the two bindings stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.BaseToolbarBinding;

public final class EvmeRenBinding extends ToolbarScreenBinding {

    /**
     * Describes one include inside root slot 0: the layout_toolbar binding goes into slot 1 of the
     * mapped array, out of 3 slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewIds;
    static {
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {1},
                new int[] {com.prirezo.app.R.layout.layout_toolbar});
        sViewIds = new SparseIntArray();
        // The fragment container is found by id rather than as an include, and it takes slot 2.
        sViewIds.put(com.prirezo.app.R.id.container_transfer_bonus_point, 2);
    }

    public long dirtyFlags = -1L;

    public EvmeRenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private EvmeRenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the binding object that mapBindings creates for the include, not a view,
        // which is why it is cast to BaseToolbarBinding.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (BaseToolbarBinding) bindings[1]);
        FragmentContainerView container = (FragmentContainerView) bindings[2];
        container.setTag(null);
        // the included toolbar binding is contained by this one
        ViewDataBinding included = toolbarBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the toolbar binding, is observed here; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        BaseToolbarBinding toolbar = (BaseToolbarBinding) object;
        // Field id 0 stands for a change of any property on the toolbar, and it sets bit 0 so that
        // the next pass runs.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its observers follow this screen's
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The toolbar's bindings run after the local flags are cleared, so one call refreshes both
        // layouts.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is pending when either its own flags or the toolbar's bindings are dirty;
        // the toolbar is checked outside the lock.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit, which is kept apart from bit 0 that onFieldChange()
            // sets.
            dirtyFlags = 2L;
        }
        // The toolbar is reset before requestRebind() runs, so both bindings start with pending flags.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
