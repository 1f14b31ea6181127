/*
 * Binds the title text of an expandable airport row from a label string. setVariable routes id 74
 * to setLabel, which stores the string, sets bit 0x4, notifies property 74 and requests a rebind;
 * ids 67 and 82 store the item and the position. Only label changes (0x4) and invalidateAll (0x8)
 * reach the view: executeBindings swaps the flags out under the lock and copies label into
 * titleText when either bit is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.prirezo.sdk.model.booking.ExpandableAirportItem;

public final class ExpandableAirportBindingImpl extends ExpandableAirportBinding  {

    public ExpandableAirportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map, because the root and the title are both found through their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ExpandableAirportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only markers that mapBindings used to locate these views, so they are
        // cleared once the views are held.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            this.airportItem = (com.prirezo.sdk.model.booking.ExpandableAirportItem) variable;
        }
        else if (82 == variableId) {
            this.position = (Integer) variable;
        }
        else if (74 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announcing property 74 lets anything observing this binding react to the new label.
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void setPosition(int Position) {
        this.position = Position;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;

        // Example: after setLabel("Paris") the flags are 0x4, 0x4 & 0xc is non-zero, and titleText
        // shows Paris. After invalidateAll alone, 0x8 passes the same test and the current label,
        // even null, is written.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
