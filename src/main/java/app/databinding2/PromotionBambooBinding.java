/*
 * Binds a promotion section with a title, a see-all text and a list, taken from a four-slot array
 * that mapBindings fills. No data is bound here. invalidateAll sets a dirty value and asks for a
 * rebind, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class PromotionBambooBinding extends RecyclerTitleBinding {

	/**
	 * Slots 1 to 3 are found by these ids, and slot 0 is the root ConstraintLayout.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
        viewIdMap.put(com.prirezo.app.R.id.text_promotion_bamboo_title, 1);
        viewIdMap.put(com.prirezo.app.R.id.text_promotion_all, 2);
        viewIdMap.put(com.prirezo.app.R.id.recycler_promotion_bamboo, 3);
    }

	/**
	 * Starts with all bits set, so the binding stays pending until its first executeBindings.
	 */
	public long dirtyFlags = -1;


	public PromotionBambooBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
	}

	private PromotionBambooBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent takes the list from slot 3 and the see-all text from slot 2, while the title
		// in slot 1 is kept only as a local.
		super(bindingComponent, root, (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);
        AppCompatTextView textPromotionBambooTitle = (AppCompatTextView) bindings[1];
        ConstraintLayout bindingLayout = (ConstraintLayout) bindings[0];
        bindingLayout.setTag(null);

        // binding root tag handling
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
			// True between an invalidateAll and the next executeBindings.
			if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



	@Override
	public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value works here because executeBindings reads no particular bit.
            dirtyFlags = 1;
		}

        // rebinds
        requestRebind();
    }
}
