/*
 * Shows a passenger's name in a dialog's message text. Calling setVariable with id 67 stores the
 * PassengerItem, sets dirty bit 1 and requests a rebind. executeBindings then joins the name
 * prefix, first name and last name with no separators, and writes the result when bit 1 or the
 * invalidate bit 8 is set. Ids 81 and 51 are accepted but only cast; any other id returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding3.BaseDialogBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.PassengerItem;

public final class PassengerSeatBinding2 extends BaseDialogBinding {
    /**
     * Typed as Object, but only a PassengerItem is ever assigned here, and executeBindings casts
     * it back.
     */
    public Object passenger;
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // text_seat is found by its id and put into slot 2. Slot 1 is the message text handed to
        // the base class.
        sparseIntArray.put(R.id.text_seat, 2);
    }

    public long dirtyFlags;

    public PassengerSeatBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIds));
    }

    private PassengerSeatBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        AppCompatTextView textSeat = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PassengerItem passengerItem = (PassengerItem) this.passenger;
        String name = null;
        // The mask 9 combines bit 1 (new passenger) and bit 8 (invalidate all). Right after
        // construction, dirtyFlags is 8, so the text is still built and written.
        if ((flags & 9) != 0) {
            String firstName;
            String lastName;
            if (passengerItem != null) {
                lastName = passengerItem.getLastName();
                name = passengerItem.getNamePrefix();
                firstName = passengerItem.getFirstName();
            } else {
                firstName = null;
                lastName = null;
            }
            // For a prefix P, first name F and last name L, this yields "PFL".
            name = name + firstName + lastName;
        }
        if ((flags & 9) != 0) {
            TextViewBindingAdapter.setText(this.messageText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the invalidate-all bit tested through the 9 mask.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (67 == variableId) {
            this.passenger = (PassengerItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else if (81 == variableId) {
            // The value is only cast, not stored, so a non-Integer argument throws
            // ClassCastException.
            Integer position = (Integer) variable;
        } else if (51 != variableId) {
            // Unknown ids return false, telling the caller the variable was not taken.
            return false;
        } else {
            Boolean checked = (Boolean) variable;
        }
        return true;
    }
}
