/*
 * Fills the date field of the passenger personal-information form from a check-in view model.
 * setVariable() routes id 67 to setViewModel(), which stores the model, sets dirty bit 1 and
 * requests a rebind, while invalidateAll() sets bit 2. executeBindings() reads and clears the
 * flags under the lock. If either bit is set, it walks from the model's passengerItem through its
 * regulatory item to the birth date, and any null step leaves the date null. It then passes that
 * date to setDateWithPatterns on emailInput with the patterns yyyy-MM-dd and dd/MM/yyyy.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;
import app.checkin.passenger.CheckInPassengerInfo;

import com.prirezo.app.R;
import com.prirezo.sdk.model.checkin.RegulatoryItem;
import com.prirezo.sdk.model.pnr.PassengerItem;
import com.google.android.material.textfield.TextInputEditText;

public final class PassengerInfoBinding3 extends SearchFormBinding2 {

    /**
     * Holds slots 2 to 13 of the binding array; slot 1 has no entry here, and slot 0 is the root
     * layout cast in the constructor.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    public PassengerInfoBinding3(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indexes 0 through 13, the highest index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private PassengerInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes emailInput and slot 13 (edit_pax_national) the second text field,
        // followed by the images from slots 4 and 5, the layouts from slots 6 and 2 and the gender
        // radio group from slot 8.
        super(bindingComponent, root, (TextInputEditText) bindings[1], (TextInputEditText) bindings[13], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (RadioGroup) bindings[8]);
        // -1 marks every bit dirty until invalidateAll() runs below and replaces the flags with 2.
        this.dirtyFlags = -1;
        this.emailInput.setTag (null);
        ((ConstraintLayout) bindings[0]).setTag (null);
        root.setTag (R.id.dataBinding, this);
        invalidateAll();
    }

    private static final SparseIntArray constructViewIds () {
        SparseIntArray arr = new SparseIntArray ();

        arr.put (R.id.layout_title, 2);
        arr.put (R.id.text_personal_information_title, 3);
        arr.put (R.id.img_personal_information_completed, 4);
        arr.put (R.id.img_personal_information_extend, 5);
        arr.put (R.id.layout_pax_personal_info_extend, 6);
        arr.put (R.id.txt_gender, 7);
        arr.put (R.id.radio_group_gender, 8);
        arr.put (R.id.radio_pax_male, 9);
        arr.put (R.id.radio_pax_female, 10);
        arr.put (R.id.txt_dob_title, 11);
        arr.put (R.id.txt_national_title, 12);
        arr.put (R.id.edit_pax_national, 13);

        return arr;
    }

    static {
        viewIds = constructViewIds ();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this layout does not use the
        // variable.
        if (67 == variableId) {
            setViewModel ((CheckInPassengerInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long $dirtyValue;
        String regulatoryDob = null;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setViewModel() call made after
            // this point sets a fresh bit and leads to another pass instead of being lost.
            $dirtyValue = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckInPassengerInfo vm = this.mViewModel;
        PassengerItem personalInfo = null;
        RegulatoryItem regulatoryInfo = null;

        // bit 1: view model changed, bit 2: full invalidation
        long $dirtyBit = $dirtyValue & 3;
        if ($dirtyBit != 0) {
            if (vm != null) {
                personalInfo = vm.passengerItem;
            }
            if (personalInfo != null) {
                regulatoryInfo = personalInfo.getRegulatory ();
            }
            if (regulatoryInfo != null) {
                regulatoryDob = regulatoryInfo.getBirthDate ();
            }
        }
        // This also runs when the date is null. For example, a model whose passengerItem is null
        // still reaches the setter with a null date.
        if ($dirtyBit != 0) {
            ViewBindingsKt.setDateWithPatterns (this.emailInput, regulatoryDob, "yyyy-MM-dd", "dd/MM/yyyy");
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(CheckInPassengerInfo vm) {
        this.mViewModel = vm;
        synchronized (this) {
            // ORing keeps a pending bit 2; for example, 2 | 1 gives 3, and both bits then take the
            // same path in executeBindings().
            dirtyFlags |= 1;
        }
        notifyPropertyChanged (67);
        requestRebind();
    }
}
