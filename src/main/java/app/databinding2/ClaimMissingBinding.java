/*
 * Binds two airport selections onto a claim form. setVariable routes variable id 23 to
 * setFromAirport and 77 to setToAirport; each stores the item, sets one dirty bit and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose bits are set, using each airport's cityNameAndCode text. invalidateAll sets a third bit
 * that both update masks share, so the first pass after construction refreshes every bound view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirezo.app.R;
import com.prirezo.sdk.model.booking.booking.AirportItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ClaimMissingBinding extends AirportSearchBinding2 {
    /**
     * Maps layout view ids to their slots in the array that mapBindings fills. Slots 0 to 2, used
     * for the root and the two bound text views, have no entry here.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.layout_claim_missing_point1, 3);
        sparseIntArray.put(R.id.icon_user, 4);
        sparseIntArray.put(R.id.text_user, 5);
        sparseIntArray.put(R.id.icon_calendar, 6);
        sparseIntArray.put(R.id.text_calendar, 7);
        sparseIntArray.put(R.id.layout_claim_missing_point2, 8);
        sparseIntArray.put(R.id.text_departure_date, 9);
        sparseIntArray.put(R.id.select_departure_date, 10);
        sparseIntArray.put(R.id.text_air_line_code, 11);
        sparseIntArray.put(R.id.text_flight_number, 12);
        sparseIntArray.put(R.id.spinner_airline_code, 13);
        sparseIntArray.put(R.id.layout_flight_number, 14);
        sparseIntArray.put(R.id.edit_flight_number, 15);
        sparseIntArray.put(R.id.text_from, 16);
        sparseIntArray.put(R.id.text_to, 17);
        sparseIntArray.put(R.id.text_pnr, 18);
        sparseIntArray.put(R.id.text_ticket_number, 19);
        sparseIntArray.put(R.id.layout_pnr, 20);
        sparseIntArray.put(R.id.edit_pnr, 21);
        sparseIntArray.put(R.id.layout_ticket_number, 22);
        sparseIntArray.put(R.id.edit_ticket_number, 23);
        sparseIntArray.put(R.id.button_claim_flight, 24);
    }

    public ClaimMissingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 25 is the size of the bindings array, one past the highest slot, 24.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, viewIdMap));
    }

    private ClaimMissingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast index must match the slot in viewIdMap; for example slot 24
        // (button_claim_flight) becomes the first view argument.
        super(bindingComponent, view, (AppCompatButton) bindings[24], (TextInputEditText) bindings[15], (TextInputEditText) bindings[21], (TextInputEditText) bindings[23], (TextInputLayout) bindings[14], (TextInputLayout) bindings[20], (TextInputLayout) bindings[22], (AppCompatEditText) bindings[10], (AppCompatSpinner) bindings[13], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (23 == variableId) {
            setFromAirport((AirportItem) value);
        } else {
            // Any id other than 23 or 77 returns false, telling the caller this binding has no
            // such variable.
            if (77 != variableId) {
                return false;
            }
            setToAirport((AirportItem) value);
        }
        return true;
    }

    @Override
    public final void setFromAirport(AirportItem airportItem) {
        // The item is kept in the toAirport field, which executeBindings reads for labelText's
        // text.
        this.toAirport = airportItem;
        // Bit 1 marks this variable changed. The lock keeps the flag update atomic with the read
        // and clear in executeBindings().
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void setToAirport(AirportItem airportItem) {
        // The item goes into fromAirport, which executeBindings uses for hintText and for whether
        // labelText is enabled.
        this.fromAirport = airportItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Clearing the flags in the same lock means a setter running during the view updates
            // below sets fresh bits and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AirportItem airportItem = this.toAirport;
        AirportItem otherAirportItem = this.fromAirport;
        // Mask 5 is bit 1 (toAirport set) or bit 4 (invalidateAll); mask 6 is bit 2 (fromAirport
        // set) or bit 4. Example: after only setToAirport, flags is 2, so 2 & 5 is 0 and labelText
        // keeps its text, while 2 & 6 is 2 and hintText is refreshed.
        String cityNameAndCode = ((flags & 5) == 0 || airportItem == null) ? null : airportItem.cityNameAndCode();
        String otherCityNameAndCode = ((flags & 6) == 0 || otherAirportItem == null) ? null : otherAirportItem.cityNameAndCode();
        if ((flags & 6) != 0) {
            // labelText is enabled only while fromAirport is non-null; with a null item it is
            // disabled and hintText receives null text.
            boolean hasAirport = otherAirportItem != null;
            this.labelText.setEnabled(hasAirport);
            TextViewBindingAdapter.setText(this.hintText, otherCityNameAndCode);
        }
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.labelText, cityNameAndCode);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone forces both branches of executeBindings(), since both mask 5 and mask 6 include it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every field change.
        return false;
    }
}
