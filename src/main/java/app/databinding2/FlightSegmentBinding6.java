/*
 * Binds a flight segment row that shows one text composed from a FlightSegmentItem. setVariable
 * with id 67 stores the item in the inherited listView field, sets dirty bit 1 and requests a
 * rebind; executeBindings then builds carrier, flight number and aircraft into one string and
 * pushes it into the text view held as separatorView. Id 81 only stores an Integer in textLabel
 * without marking anything dirty. The constructor passes the mapped text view to MixedViewBinding,
 * clears tags, registers on the root and invalidates so the first pass runs.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.core.extension.CustomTextView;
import com.prirezo.sdk.model.pnr.FlightSegmentItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FlightSegmentBinding6 extends MixedViewBinding {

    /**
     * Bit 1 means the item changed and bit 4 means a full invalidate; mask 5 covers both.
     */
    public long dirtyFlags = -1L;

    public FlightSegmentBinding6(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map: slot 0 is the root layout and slot 1 the tagged text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped from the layout so they can be passed to the base binding
    private FlightSegmentBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((CustomTextView) this.separatorView).setTag(null);
        root.setTag(
                com.prirezo.app.R.id.dataBinding,
                this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Holds whatever setVariable(67) stored, or null before any item was set.
        com.prirezo.sdk.model.pnr.FlightSegmentItem flightSegmentItem = (FlightSegmentItem) listView;
        // Starts as the aircraft name and is later overwritten with the full composed text.
        String stringConcatStringStringStringVariableAircraftName = null;
        // Text is "<carrier> <flight number>, <aircraft>"
        if ((dirtyFlagsLocal & 5) != 0) {
            String stringConcatStringStringStringVariableCarrierCode = null;
            String stringConcatStringStringStringVariableFlightNumber = null;
            // With a null item all three parts stay null, and Java string concatenation writes
            // them as the word null, giving "null null, null".
            if (flightSegmentItem != null) {
                stringConcatStringStringStringVariableCarrierCode = flightSegmentItem.getCarrierCode();
                stringConcatStringStringStringVariableFlightNumber = flightSegmentItem.getFlightNumber();
                stringConcatStringStringStringVariableAircraftName = flightSegmentItem.getAircraftName();
            }
            java.lang.String stringConcatStringStringStringVariableCarrierCodeStringPlus = null;
            java.lang.String stringConcatStringStringStringVariableCarrierCodeStringPlusStringPlus = null;
            java.lang.String stringConcatStringStringStringVariableCarrierCodeStringPlusStringPlusStringPlus = null;
            // Worked example: carrier "AB", number "123", aircraft "X1" give "AB " then "AB 123"
            // then "AB 123, " and finally "AB 123, X1".
            stringConcatStringStringStringVariableCarrierCodeStringPlus = stringConcatStringStringStringVariableCarrierCode + " ";
            stringConcatStringStringStringVariableCarrierCodeStringPlusStringPlus = stringConcatStringStringStringVariableCarrierCodeStringPlus + stringConcatStringStringStringVariableFlightNumber;
            stringConcatStringStringStringVariableCarrierCodeStringPlusStringPlusStringPlus = stringConcatStringStringStringVariableCarrierCodeStringPlusStringPlus + ", ";
            stringConcatStringStringStringVariableAircraftName = stringConcatStringStringStringVariableCarrierCodeStringPlusStringPlusStringPlus + stringConcatStringStringStringVariableAircraftName;
        }
        // Same mask as above, so setText only runs after the text was rebuilt.
        if ((dirtyFlagsLocal & 5) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText((CustomTextView) this.separatorView,
                    stringConcatStringStringStringVariableAircraftName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside mask 5, so the next pass rebuilds the text from the current item.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            // A value that is not a FlightSegmentItem throws ClassCastException here.
            listView = (com.prirezo.sdk.model.pnr.FlightSegmentItem) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        else if (81 == variableId) {
            // Stored without a dirty bit or a rebind request, so this call alone starts no binding
            // pass.
            textLabel = (java.lang.Integer) variable;
        } else {
            // Unknown ids return false so the caller can tell the variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int nullableBit) {
        return false;
    }
}
