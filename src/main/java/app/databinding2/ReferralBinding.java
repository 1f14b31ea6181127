/*
 * Binds the referral screen, a root ConstraintLayout that includes the shared toolbar layout and
 * holds a fragment container. The included toolbar binding, reached here as content, is built in
 * slot 1 by mapBindings and registered as a contained child. Lifecycle owner, invalidation,
 * pending checks and binding execution are all passed on to content. A change reported by the
 * child sets a dirty bit on this parent.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.BaseToolbarBinding;

public final class ReferralBinding extends ConstraintContainerBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
        // Three slots in total; the view in slot 0 includes layout_toolbar, and its binding is
        // placed in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.prirezo.app.R.layout.layout_toolbar});
        // Slot 2 is the fragment container, which is looked up by id.
        viewIdMap.put(com.prirezo.app.R.id.container_referral, 2);
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same owner, so its LiveData bindings follow this
        // lifecycle.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

	public long dirtyFlags = -1;


	public ReferralBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
	}

	private ReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ConstraintLayout) bindings[0], (BaseToolbarBinding) bindings[1]);
        FragmentContainerView containerReferral = (FragmentContainerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers content as a child of this binding so the library treats this one as its
        // parent.
        setContainedBinding(this.content);

        // binding root tag handling
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the content binding, and returning true makes the library schedule
            // a rebind.
            return onChangeContentLayout((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included toolbar changed
    private boolean onChangeContentLayout(BaseToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the toolbar as changed; other field ids return false and set
                    // nothing.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // After this binding's flags are cleared, the child runs its own pending bindings in the
        // same call.
        executeBindingsOn(this.content);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
			if (dirtyFlags != 0) {
                return true;
            }
        }

        // children bindings
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


	@Override
	public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
		}
        // The child is invalidated too, so a full rebind also refreshes the toolbar's expressions.
        content.invalidateAll();
        // rebinds
        requestRebind();
    }
}
