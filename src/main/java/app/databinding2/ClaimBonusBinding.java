/*
 * Binds a screen layout whose only live content is an included toolbar binding held in
 * includedPanel. The outer binding has no variables of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the toolbar, so refreshing or running
 * this binding also refreshes or runs the toolbar. Changes reported by the toolbar arrive through
 * onFieldChange as local field 0.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public final class ClaimBonusBinding extends IncludedPanelBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the include is registered under slot 0, the root, and the toolbar
        // layout's binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.prirezo.app.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.container_claim_bonus_point, 2);
    }

    public ClaimBonusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClaimBonusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (BaseToolbarBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // the included toolbar binding reports to this binding
        ViewDataBinding binding = this.includedPanel;
        if (binding != null) {
            // Registering the toolbar as a contained binding makes its change notifications come
            // back here through onFieldChange.
            setContainedBinding(binding);
        }
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this the toolbar would keep stale values after a full refresh of the outer
        // binding.
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding still counts as pending while only the toolbar has work left.
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // No variables are stored here, yet every id is answered as handled.
            return true; 
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any lifecycle-aware values in it follow this
        // binding's owner.
        includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return includedPanel_((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean includedPanel_(BaseToolbarBinding observable_, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a toolbar-wide change; executeBindings clears it along with
                    // the rest.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // runs the pending bindings of the included toolbar
        executeBindingsOn(includedPanel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
