/*
 * Concrete binding for a layout whose root includes a toolbar layout and also holds a view with
 * the id container_ancillary. The included toolbar gets its own binding, which this one registers
 * as contained and then forwards to. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each also act on the toolbar binding. A change reported by the toolbar sets
 * bit 0x1 and invalidateAll sets bit 0x2, while executeBindings only clears the flags and runs the
 * toolbar's pending bindings.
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

import app.databinding3.BaseToolbarBinding;

public final class ToolbarContainerBinding extends SingleIncludeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Three slots, matching mapBindings; the include entry binds the layout_toolbar layout
        // inside slot 0, the root, into slot 1 as its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.prirezo.app.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // container_ancillary is located into slot 2 but not passed to the superclass.
        sViewsWithIds.put(com.prirezo.app.R.id.container_ancillary, 2);
    }

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BaseToolbarBinding) bindings[1]);
        if( this.layoutToolbar != null ) {
            // Registering the toolbar as a contained binding makes this binding its container, so
            // the toolbar's rebind requests are routed through this one.
            setContainedBinding(this.layoutToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbarLayout((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(BaseToolbarBinding ToolbarLayout, int fieldId) {
        // Field id 0 is the id data binding uses for a change to all properties of an observable;
        // it is the only id acted on here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both bindings observe with one lifecycle.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then executeBindingsOn runs the toolbar binding's pending
        // bindings.
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar counts as pending for this binding too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means a full refresh here also rebinds the included
        // layout.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    public BaseToolbarBinding getIncludedView() { return layoutToolbar; }
}
