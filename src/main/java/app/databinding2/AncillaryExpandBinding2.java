/*
 * Binds one Boolean selection flag to an expandable row. A true value shows the expand icon and
 * makes the item list visible; false or null shows the collapse icon and hides the list. Callers
 * set the flag through setVariable or setSelected, which set a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits under the object lock and pushes the new icon
 * and visibility to the views, and invalidateAll forces the same path for a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.DrawableResolver;

public final class AncillaryExpandBinding2 extends ImageListBinding2 {

    /**
     * Maps layout view ids to slots 3 to 5 of the bindings array; slots 1 and 2 are found by tag
     * instead.
     */
    public static final SparseIntArray sIdToIndex;
    
    static  {
                sIdToIndex = new SparseIntArray();
        sIdToIndex.put(com.prirezo.app.R.id.view_header, 3);
        sIdToIndex.put(com.prirezo.app.R.id.image_icon, 4);
        sIdToIndex.put(com.prirezo.app.R.id.text_title, 5);
    }
    public long dirtyFlags;
    public AncillaryExpandBinding2(DataBindingComponent sV, View root) {
        // Six slots: slot 0 is the root layout, slots 1 and 2 the tagged views, and slots 3 to 5
        // the id-mapped views.
        this(sV, root, ViewDataBinding.mapBindings(sV, root, 6, null, sIdToIndex));
    }

    private AncillaryExpandBinding2(DataBindingComponent sV, View root, Object[] bindings) {
        super(sV, root,
        (AppCompatImageView) bindings[1], 
        (RecyclerView) bindings[2],
        (View) bindings[3]);
        // id-mapped views the binding does not keep
        AppCompatImageView imageIcon = (AppCompatImageView) bindings[4];
        AppCompatTextView textTitle = (AppCompatTextView) bindings[5];
                // All bits stay set until invalidateAll below narrows them to the full-refresh bit
                // 0x2.
                this.dirtyFlags = -1L;
                // Clears the view tags that mapBindings used to locate the bound views.
                this.avatar.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                this.itemList.setTag(null);
                // Stores this binding on the root view under the dataBinding key, so it can be
                // looked up from the view later.
                root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Schedules the first bind, so the views show the initial null selection, which safeUnbox
        // turns into false.
        invalidateAll();
    
    }
    @Override
    public final boolean setVariable(int variableId , Object variable) {
                // Only variable id 45 is accepted; returning false for any other id tells the
                // caller this layout has no such variable.
                if(45 == variableId) {
                    setSelected((Boolean) variable);
                    return true;
                }
                return false;
    }

    @Override
    public final void setSelected(Boolean selected) {
                // The field write is outside the lock; only the dirty bit is guarded.
                this.selected = selected;
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                // Observers of id 45 are notified before the rebind is requested.
                notifyPropertyChanged(45);
                        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a change arriving during the bind sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean boxSelected = this.selected;
        int ancillaryItemExpandBindingsKtStatusBindIconAvatarGetContextSelectedIntTrueRInt2ItemSpendMarginAncillaryDeleteIdelectedR0FalseRInt2ItemSpendMarginAncillaryExpandIdapterPosition = 0;
        android.graphics.drawable.Drawable ancillaryItemExpandBindingsKtStatusBindIconAvatarGetContextSelectedIntTrueRInt2ItemSpendMarginAncillaryDeleteIdelectedR0FalseRInt2ItemSpendMarginAncillaryExpandIdapterPosition1 = null;
        boolean unboxSelected = false;

        // Mask 0x3 covers both the selection bit 0x1 and the refresh bit 0x2, so either one
        // refreshes the views; safeUnbox maps null to false.
        if ((dirtyFlags & 0x3L) != 0) {
            unboxSelected = ViewDataBinding.safeUnbox(boxSelected);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // Example: selected true gives ic_ancillary_expand and VISIBLE, while selected
                    // false or null gives ic_ancillary_collapse and GONE.
                    ancillaryItemExpandBindingsKtStatusBindIconAvatarGetContextSelectedIntTrueRInt2ItemSpendMarginAncillaryDeleteIdelectedR0FalseRInt2ItemSpendMarginAncillaryExpandIdapterPosition1 = unboxSelected ? DrawableResolver.getDrawable(this.avatar.getContext(), com.prirezo.app.R.drawable.ic_ancillary_expand) : DrawableResolver.getDrawable(this.avatar.getContext(), com.prirezo.app.R.drawable.ic_ancillary_collapse);
                    ancillaryItemExpandBindingsKtStatusBindIconAvatarGetContextSelectedIntTrueRInt2ItemSpendMarginAncillaryDeleteIdelectedR0FalseRInt2ItemSpendMarginAncillaryExpandIdapterPosition = unboxSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatar.setImageDrawable(ancillaryItemExpandBindingsKtStatusBindIconAvatarGetContextSelectedIntTrueRInt2ItemSpendMarginAncillaryDeleteIdelectedR0FalseRInt2ItemSpendMarginAncillaryExpandIdapterPosition1);
            this.itemList.setVisibility(ancillaryItemExpandBindingsKtStatusBindIconAvatarGetContextSelectedIntTrueRInt2ItemSpendMarginAncillaryDeleteIdelectedR0FalseRInt2ItemSpendMarginAncillaryExpandIdapterPosition);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the bits, so any pending 0x1 is folded into a full
            // refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object variable, int variableId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

}
