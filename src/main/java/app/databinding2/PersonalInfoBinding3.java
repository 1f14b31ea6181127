/*
 * Enables or disables the personal information inputs from one Boolean selection flag. setVariable
 * with id 42, or setSelected, stores the flag, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings copies and clears the bits under the lock and, when either bit is
 * set, passes the boxed flag, null included, to setEnabledState for four text inputs and the
 * gender spinner. The other mapped views are only looked up and handed to the parent constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PersonalInfoBinding3 extends PassengerDetailsBinding2 {

    /**
     * Slots 6 to 25 hold views found by id; slots 1 to 5 are found by tag.
     */
    public static final SparseIntArray sIdToIndex;
    
    static  {
        sIdToIndex = new SparseIntArray();
        sIdToIndex.put(com.prirezo.app.R.id.text_personal_information_title, 6);
        sIdToIndex.put(com.prirezo.app.R.id.image_personal_info_extend, 7);
        sIdToIndex.put(com.prirezo.app.R.id.layout_personal_info_extend, 8);
        sIdToIndex.put(com.prirezo.app.R.id.text_personal_information_note, 9);
        sIdToIndex.put(com.prirezo.app.R.id.text_required_field_title, 10);
        sIdToIndex.put(com.prirezo.app.R.id.text_pick_name, 11);
        sIdToIndex.put(com.prirezo.app.R.id.text_sur_name_title, 12);
        sIdToIndex.put(com.prirezo.app.R.id.layout_edit_last_name, 13);
        sIdToIndex.put(com.prirezo.app.R.id.text_mid_first_name, 14);
        sIdToIndex.put(com.prirezo.app.R.id.layout_edit_first_name, 15);
        sIdToIndex.put(com.prirezo.app.R.id.text_date_of_birth, 16);
        sIdToIndex.put(com.prirezo.app.R.id.layout_edit_date_of_birth, 17);
        sIdToIndex.put(com.prirezo.app.R.id.text_national_title, 18);
        sIdToIndex.put(com.prirezo.app.R.id.spinner_text_national, 19);
        sIdToIndex.put(com.prirezo.app.R.id.text_member_number_label, 20);
        sIdToIndex.put(com.prirezo.app.R.id.layout_edit_member_number, 21);
        sIdToIndex.put(com.prirezo.app.R.id.text_belong_to, 22);
        sIdToIndex.put(com.prirezo.app.R.id.spinner_belong_to, 23);
        sIdToIndex.put(com.prirezo.app.R.id.text_spinner_belong_to, 24);
        sIdToIndex.put(com.prirezo.app.R.id.layout_belong_to, 25);
    }
    public long dirtyFlags;
    public PersonalInfoBinding3(DataBindingComponent sV, View root) {
        // Twenty-six slots: the root at 0, five tagged views at 1 to 5 and twenty id-mapped views
        // at 6 to 25.
        this(sV, root, ViewDataBinding.mapBindings(sV, root, 26, null, sIdToIndex));
    }

    private PersonalInfoBinding3(DataBindingComponent sV, View root, Object[] bindings) {
        // The sixteen views go in the parent constructor's parameter order, not slot order.
        super(sV, root,
        (TextInputEditText) bindings[4], 
        (TextInputEditText) bindings[3], 
        (TextInputEditText) bindings[2], 
        (TextInputEditText) bindings[5], 
        (AppCompatImageView) bindings[7], 
        (Group) bindings[25], 
        (TextInputLayout) bindings[15], 
        (TextInputLayout) bindings[13], 
        (TextInputLayout) bindings[21], 
        (ConstraintLayout) bindings[8], 
        (AppCompatSpinner) bindings[23], 
        (AppCompatSpinner) bindings[1], 
        (AppCompatSpinner) bindings[19], 
        (AppCompatTextView) bindings[20], 
        (AppCompatTextView) bindings[6], 
        (AppCompatTextView) bindings[24]);
        // id-mapped views the binding does not keep
        TextInputLayout layoutEditDateOfBirth = (TextInputLayout) bindings[17];
        AppCompatTextView textBelongTo = (AppCompatTextView) bindings[22];
        AppCompatTextView textDateOfBirth = (AppCompatTextView) bindings[16];
        AppCompatTextView textMidFirstName = (AppCompatTextView) bindings[14];
        AppCompatTextView textNationalTitle = (AppCompatTextView) bindings[18];
        AppCompatTextView textPersonalInformationNote = (AppCompatTextView) bindings[9];
        AppCompatTextView textPickName = (AppCompatTextView) bindings[11];
        AppCompatTextView textRequiredFieldTitle = (AppCompatTextView) bindings[10];
        AppCompatTextView textSurNameTitle = (AppCompatTextView) bindings[12];
                // All bits stay set until invalidateAll narrows them to 0x2.
                this.dirtyFlags = -1L;
                // Only the five tagged inputs and the root have their lookup tags cleared.
                this.nameInput.setTag(null);
                this.emailInput.setTag(null);
                this.phoneInput.setTag(null);
                this.idInput.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                this.genderSpinner.setTag(null);
                // Stores this binding on the root view under the dataBinding key.
                root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    
    }
    @Override
    public final boolean setVariable(int variableId , Object variable) {
                // Any id other than 42 returns false, so the caller knows this layout does not
                // declare it.
                if(42 == variableId) {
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
                // Observers of id 42 are notified before the rebind is requested.
                notifyPropertyChanged(42);
                        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a flag set during the bind triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean boxSelected = this.selected;


        // Example: after setSelected(true) the bits are 0x1, 0x1 & 0x3 is nonzero, and each input
        // gets Boolean.TRUE; after setSelected(null) each gets null, because the flag is never
        // unboxed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The name input alone gets Boolean.FALSE as the third argument; the other four get
            // null.
            ViewBindingsKt.setEnabledState(this.nameInput, boxSelected, Boolean.FALSE);
            ViewBindingsKt.setEnabledState(this.emailInput, boxSelected, null);
            ViewBindingsKt.setEnabledState(this.phoneInput, boxSelected, null);
            ViewBindingsKt.setEnabledState(this.idInput, boxSelected, null);
            ViewBindingsKt.setEnabledState(this.genderSpinner, boxSelected, null);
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
            // Replaces pending bits with 0x2, which the 0x3 mask also catches.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object variable, int variableId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

}
