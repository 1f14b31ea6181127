/*
 * Binds a passenger loyalty-number input row, mapping four view slots and handing only the edit
 * text to the superclass. The view model can be set through id 67, but setViewModel only stores it
 * and marks nothing dirty. executeBindings only clears the flags and writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import app.checkin.passenger.CheckInPassengerInfo;

public final class PaxLoyaltyNumberBinding extends TextInputBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.txt_pax_loyalty_number, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_edit_pax_loyalty_number, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_pax_loyalty_number, 3);
    }

    public PaxLoyaltyNumberBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, with slots 1 to 3 taken from sViewsWithIds. Only slot 3 reaches the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PaxLoyaltyNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputEditText) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set, and only hasPendingBindings reads it.
                mDirtyFlags = 0x2L;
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
        // 67 is the generated variable id of the view model
        if (67 == variableId) {
            // A value that is not a CheckInPassengerInfo throws ClassCastException. Null is stored
            // as is.
            setViewModel((CheckInPassengerInfo) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CheckInPassengerInfo viewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, and no view is written here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first. The constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
