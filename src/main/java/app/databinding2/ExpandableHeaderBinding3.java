/*
 * Binds an expandable section header, where one Boolean, enabled, decides both the arrow icon and
 * whether the list below is shown. setVariable or setEnabled stores the value and sets bit 0x1,
 * while invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings snapshots the
 * flags under the lock. When bit 0x1 or 0x2 is set, it picks the drawable and visibility and
 * applies both to the image and the list.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ExpandableHeaderBinding3 extends RecyclerImageBinding {

	/**
	 * Maps ids to slots 3 to 5 of the six-slot array; the image and list that executeBindings
	 * updates sit in slots 1 and 2.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
        viewIdMap.put(com.prirezo.app.R.id.view_header, 3);
        viewIdMap.put(com.prirezo.app.R.id.image_icon, 4);
        viewIdMap.put(com.prirezo.app.R.id.text_title, 5);
    }

	public long dirtyFlags = -1;


	public ExpandableHeaderBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
	}

	private ExpandableHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent receives the image from slot 1, the list from slot 2 and the header view from
		// slot 3, while the icon and title in slots 4 and 5 stay local.
		super(bindingComponent, root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (View) bindings[3]);
        AppCompatImageView imageIcon = (AppCompatImageView) bindings[4];
        AppCompatTextView textTitle = (AppCompatTextView) bindings[5];
        this.image.setTag(null);
        ConstraintLayout bindingLayout = (ConstraintLayout) bindings[0];
        bindingLayout.setTag(null);
        this.recyclerView.setTag(null);

        // binding root tag handling
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int tmpInt1;
        Drawable drawableEnabledExpandCollapse = null;
        int recyclerViewVisibility = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setEnabled call on another
            // thread sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.mEnabled;

        boolean enabledIs = false;
        if ((dirtyFlags & 0x3L) != 0) {

			// A null enabled unboxes to false, so an unset value shows the collapsed state.
			enabledIs = ViewDataBinding.safeUnbox(enabled);

            if ((dirtyFlags & 0x3L) != 0) {
                if (enabledIs) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // the list is hidden while collapsed
            if (!enabledIs) {
                // Otherwise visibility stays 0, which is View.VISIBLE.
                recyclerViewVisibility = View.GONE;
            }
            // For example, enabled true gives ic_ancillary_expand with a visible list, and enabled
            // false or null gives ic_ancillary_collapse with View.GONE.
            tmpInt1 = ((enabledIs) ? (com.prirezo.app.R.drawable.ic_ancillary_expand) : (com.prirezo.app.R.drawable.ic_ancillary_collapse));

            // Resolves the chosen drawable id against the image view's context.
            drawableEnabledExpandCollapse = resources.DrawableResolver.resolve(this.image.getContext(), tmpInt1);
        }
        // The views are touched only when bit 0x1 or 0x2 was set, so a pass with neither bit
        // leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setImageDrawable(drawableEnabledExpandCollapse);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
			if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            // Id 45 is the only variable accepted, and a non-Boolean value throws
            // ClassCastException at the cast.
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 45 and then schedules a rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }


	@Override
	public final void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so the next executeBindings reapplies the icon and
            // visibility even if enabled never changed.
            dirtyFlags = 0x2L;
		}

        // rebinds
        requestRebind();
    }
}
