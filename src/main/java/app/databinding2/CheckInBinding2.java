/*
 * Wraps a linear container that includes a toolbar layout, and passes its own binding cycle
 * through to the toolbar's binding: invalidation, pending checks, lifecycle owner and rebinding.
 * The static tables tell mapBindings where each view and include sits, and the constructor
 * registers the toolbar as a child. executeBindings then only clears this binding's dirty bits
 * before running the toolbar's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public final class CheckInBinding2 extends LinearListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: root 0, toolbar include 1 and check-in container 2.
        // mapBindings must be called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // the root (index 0) includes layout_toolbar as binding index 1
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] { com.prirezo.app.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The container is found at slot 2 but is not passed to the superclass, so no field keeps
        // it.
        sViewsWithIds.put(com.prirezo.app.R.id.container_check_in, 2);
    }

    public CheckInBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[0]
            , (BaseToolbarBinding) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the root container.
        this.listContainer.setTag(null);
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            // Makes the toolbar a child binding so it takes part in this binding's rebind cycle.
            setContainedBinding(binding);
        }
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // again.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Bit 0x1 is set separately, when the toolbar reports
                // a change.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the included toolbar binding
        if (localFieldId != 0) {
            return false;
        }
        BaseToolbarBinding toolbarBinding = (BaseToolbarBinding) object;
        // field id 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        // Returns true only for local field 0 with field id 0. Every other toolbar property change
        // leaves the flags unchanged.
        return changed;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All bits are cleared without being read. executeBindingsOn then runs the toolbar's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
