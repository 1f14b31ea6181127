/*
 * Binds the exchange point screen, a root ConstraintLayout that includes the shared toolbar layout
 * and holds a fragment container. mapBindings fills three slots, with slot 1 built as a child
 * binding for the included toolbar. The constructor registers that child as contained in this
 * binding. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass on
 * to the toolbar binding, so refreshing or checking the parent covers the child as well.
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

public final class ExchangePointBinding2 extends ToolbarContainerBinding6 {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
        // The array has three slots in total; setIncludes records that the view in slot 0 includes
        // layout_toolbar, whose binding goes into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.prirezo.app.R.layout.layout_toolbar});
        // Slot 2 holds the fragment container, which is found by id rather than through the
        // include.
        viewIdMap.put(com.prirezo.app.R.id.container_exchange_point, 2);
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same owner, so any LiveData it binds is observed on the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

	public long dirtyFlags = -1;


	public ExchangePointBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
	}

	private ExchangePointBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ConstraintLayout) bindings[0], (BaseToolbarBinding) bindings[1]);
        FragmentContainerView containerExchangePoint = (FragmentContainerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the toolbar binding as contained in this one, so the library treats this binding
        // as its parent.
        setContainedBinding(this.toolbar);

        // binding root tag handling
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the toolbar binding, and a true result makes the library schedule a
            // rebind.
            return onChangeToolbarLayout((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included toolbar changed
    private boolean onChangeToolbarLayout(BaseToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the toolbar changed; any other field id is ignored and
                    // returns false.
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
        // This binding's own flags are cleared first, then the child runs its pending bindings, so
        // one call refreshes both.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
			if (dirtyFlags != 0) {
                return true;
            }
        }

        // children bindings
        if (this.toolbar.hasPendingBindings()) {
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
        // Invalidating the child as well makes a full rebind reach the toolbar's expressions.
        toolbar.invalidateAll();
        // rebinds
        requestRebind();
    }
}
