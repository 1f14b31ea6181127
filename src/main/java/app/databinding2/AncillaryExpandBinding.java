/*
 * Binds an expand/collapse header row whose only variable is a nullable Boolean checked state.
 * setChecked stores the value, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets
 * bit 0x2 for a full refresh. executeBindings takes and clears the bits under the lock. If either
 * bit is set, it picks the icon drawable and the label visibility from the unboxed value. Writers
 * and the bind pass share the flags field, so every access to it is synchronized on this binding.
 */
package app.databinding2;

import android.view.View;

import resources.DrawableResolver;

public final class AncillaryExpandBinding extends ImageTextToggleBinding  {

    /**
     * Maps view ids that have no binding tag in the layout to their slots in the mapped-view
     * array: header at 3, icon at 4, title at 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.view_header, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.image_icon, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.text_title, 5);
    }

    public AncillaryExpandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 6 slots, filled from the
        // layout's binding tags and from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AncillaryExpandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the icon and label that the bind pass updates, and slot 3 is the
        // header view; slot 0, the root layout, is used here only to clear its tag.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        // Registering the binding on the root lets later lookups of the root view find this
        // instance.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Schedules the first bind, so the icon and label match the initial null state, which
        // unboxes to false.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything; it replaces the all-ones initial value with one
                // bit that the 0x3 mask in executeBindings catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 45 is the variable id this binding routes to setChecked; any other id is reported as not
        // handled.
        if (45 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 45 is announced so observers of this binding's properties hear about the
        // change.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setChecked that arrives during the
            // bind sets a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // checked
        java.lang.Boolean checked = this.checked;
        // androidx.databinding.ViewDataBinding.safeUnbox(checked)
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(checked) ? @drawable/ic_ancillary_expand : @drawable/ic_ancillary_collapse
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxCheckedIcAncillaryExpandIcAncillaryCollapse = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(checked) ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxCheckedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset checked state shows the
            // collapsed look.
            androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);


            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChecked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // androidx.databinding.ViewDataBinding.safeUnbox(checked) ? @drawable/ic_ancillary_expand : @drawable/ic_ancillary_collapse
            androidxDatabindingViewDataBindingSafeUnboxCheckedIcAncillaryExpandIcAncillaryCollapse = androidxDatabindingViewDataBindingSafeUnboxChecked ? DrawableResolver.getDrawable(iconView.getContext(), com.prirezo.app.R.drawable.ic_ancillary_expand) : DrawableResolver.getDrawable(iconView.getContext(), com.prirezo.app.R.drawable.ic_ancillary_collapse);
            // androidx.databinding.ViewDataBinding.safeUnbox(checked) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxCheckedViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxChecked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: checked TRUE gives the expand drawable and a VISIBLE label; FALSE or null
            // gives the collapse drawable and a GONE label.
            this.iconView.setImageDrawable(androidxDatabindingViewDataBindingSafeUnboxCheckedIcAncillaryExpandIcAncillaryCollapse);
            this.labelText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCheckedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
