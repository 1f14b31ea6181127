/*
 * Concrete binding for the third registration step. It pulls 44 views out of the inflated layout,
 * observes the view model's bbcItem LiveData, and copies personal and contact details from its
 * current value into seven text labels. Bit 4 marks a full invalidation, bit 2 a new view model
 * and bit 1 a change in the observed LiveData. setVariable and onFieldChange only set bits and
 * schedule a rebind. executeBindings takes and clears the bits under the instance lock, re-reads
 * the whole chain, then writes every label.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.prirezo.app.R;
import com.prirezo.sdk.model.register.RegisterBbcItem;
import com.prirezo.sdk.model.register.RegisterBbcItemKt;
import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3ViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RegisterStep3Binding2 extends RegisterStep3Binding {


    /**
     * Starts at -1 so hasPendingBindings is true from construction; the constructor then replaces
     * it with 4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers hold, so a bit set on another thread is
        // seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public RegisterStep3Binding2(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Requests 44 slots. Slot 0 is the root layout and slots 8 to 43 come from VIEW_IDS. Slots
        // 1 to 7 are not in VIEW_IDS, so mapBindings must find them through the views' binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, VIEW_IDS));
    }

    private RegisterStep3Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the first is slot 42
        // (btn_next), then 43 (btn_back). A cast out of place puts the wrong view in a field or
        // fails at construction.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[42]
                , (androidx.appcompat.widget.AppCompatButton) bindings[43]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
                , (com.google.android.material.textfield.TextInputEditText) bindings[38]
                , (com.google.android.material.textfield.TextInputEditText) bindings[41]
                , (com.google.android.material.textfield.TextInputLayout) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        );
        // Clears the tags that mapBindings used to locate the seven written labels and the root
        // layout.
        this.descriptionText.setTag(null);
        this.emailLabel.setTag(null);
        this.dobLabel.setTag(null);
        this.firstNameLabel.setTag(null);
        this.genderLabel.setTag(null);
        this.lastNameLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nationalityLabel.setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so the labels are filled even before a view model is set; with
        // a null view model every label receives null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them in. The value 4 alone still passes the mask
            // of 7, so every label is rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 104 is the binding id of the viewModel variable
        if (104 == variableId) {
            // A variable that is not a RegisterStep3ViewModel throws ClassCastException here,
            // before any bit is set.
            this.viewModel = (RegisterStep3ViewModel) variable;
            synchronized (this) {
                // Bit 2 makes the next pass read bbcItem from the new view model and move the
                // LiveData registration to it.
                mDirtyFlags |= 2L;
            }
            // Tells observers of this binding that the viewModel property changed.
            notifyPropertyChanged(104);
            requestRebind();
        } else {
            // Any other id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // local field 0 is the observed viewModel.bbcItem
                LiveData viewModelBbcItem = (LiveData) object;
                // fieldId 0 means the LiveData value itself changed; only that sets bit 1.
                // Returning true makes the base class schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a change that arrives mid-pass sets
            // fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBbcItemEmailAddress = null;
        java.lang.String viewModelBbcItemMobilePhone = null;
        com.prirezo.sdk.model.register.ContactInfoItem viewModelBbcItemContactInfo;
        java.lang.String viewModelBbcItemGender = null;
        java.lang.String viewModelBbcItemNational = null;
        com.prirezo.sdk.model.register.PersonalInfoItem viewModelBbcItemPersonalInfo;
        com.prirezo.sdk.model.register.RegisterBbcItem viewModelBbcItem = null;
        java.lang.String viewModelBbcItemIdPassport = null;
        androidx.lifecycle.LiveData viewModelBbcItem1 = null;
        java.lang.String viewModelBbcItemDob = null;
        java.lang.String viewModelBbcItemFullName = null;
        com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3ViewModel viewModel = this.viewModel;

        // The mask joins all three bits, so any single cause recomputes every value. For example,
        // a LiveData update leaves the flags at 1, 1&7=1, and the whole chain is read again.
        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.bbcItem
                    viewModelBbcItem1 = viewModel.getBbcItem();
                }
                // Runs even when the view model is null. A null LiveData unregisters local field
                // 0, so a former view model's updates stop reaching onFieldChange.
                updateLiveDataRegistration(0, viewModelBbcItem1);


                // The value is read at bind time. A LiveData that holds no value yet gives null,
                // which blanks every label fed from the item below.
                if (viewModelBbcItem1 != null) {
                    // read the current value of viewModel.bbcItem
                    viewModelBbcItem = (RegisterBbcItem) viewModelBbcItem1.getValue();
                }


                if (viewModelBbcItem != null) {
                    // read viewModel.bbcItem.getValue().personalInfo
                    viewModelBbcItemPersonalInfo = viewModelBbcItem.getPersonalInfo();
                    // read viewModel.bbcItem.getValue().contactInfo
                    viewModelBbcItemContactInfo = viewModelBbcItem.getContactInfo();
                } else {
                    // Java requires these two locals, declared without a value, to be definitely
                    // assigned before the null checks that follow.
                    viewModelBbcItemPersonalInfo = null;
                    viewModelBbcItemContactInfo = null;
                }

                // read RegisterBbcItemKt.getFullName(viewModel.bbcItem.getValue())
                viewModelBbcItemFullName = RegisterBbcItemKt.getFullName(viewModelBbcItem);
                // read RegisterBbcItemKt.getMobilePhone(viewModel.bbcItem.getValue())
                viewModelBbcItemMobilePhone = RegisterBbcItemKt.getMobilePhone(viewModelBbcItem);


                // When personal info is absent, all four of its values stay null and each label
                // fed from them receives null.
                if (viewModelBbcItemPersonalInfo != null) {
                    // read viewModel.bbcItem.getValue().personalInfo.gender
                    viewModelBbcItemGender = viewModelBbcItemPersonalInfo.getGender();
                    // read viewModel.bbcItem.getValue().personalInfo.idPassport
                    viewModelBbcItemIdPassport = viewModelBbcItemPersonalInfo.getIdPassport();
                    // read viewModel.bbcItem.getValue().personalInfo.dob
                    viewModelBbcItemDob = viewModelBbcItemPersonalInfo.getDob();
                    // read viewModel.bbcItem.getValue().personalInfo.national
                    viewModelBbcItemNational = viewModelBbcItemPersonalInfo.getNational();
                }


                if (viewModelBbcItemContactInfo != null) {
                    // read viewModel.bbcItem.getValue().contactInfo.emailAddress
                    viewModelBbcItemEmailAddress = viewModelBbcItemContactInfo.getEmailAddress();
                }
        }
        // Uses the same mask as the read block, so every value computed above is written here, and
        // only after all reads have finished.
        if ((dirtyFlags & 7) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows the same
            // text, so unchanged labels are left alone.
            TextViewBindingAdapter.setText(this.descriptionText, viewModelBbcItemDob);
            TextViewBindingAdapter.setText(this.emailLabel, viewModelBbcItemEmailAddress);
            TextViewBindingAdapter.setText(this.dobLabel, viewModelBbcItemGender);
            TextViewBindingAdapter.setText(this.firstNameLabel, viewModelBbcItemIdPassport);
            TextViewBindingAdapter.setText(this.genderLabel, viewModelBbcItemFullName);
            TextViewBindingAdapter.setText(this.lastNameLabel, viewModelBbcItemNational);
            TextViewBindingAdapter.setText(this.nationalityLabel, viewModelBbcItemMobilePhone);
        }
    }

    /**
     * Maps layout ids to slots 8 through 43, one each with no gaps, which fits the 44 slots the
     * constructor requests. A new id needs a new slot and a larger count.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.img_step11, 8);
        VIEW_IDS.put(R.id.img_step1, 9);
        VIEW_IDS.put(com.prirezo.app.R.id.line1, 10);
        VIEW_IDS.put(R.id.img_step2, 11);
        VIEW_IDS.put(R.id.line2, 12);
        VIEW_IDS.put(R.id.img_step3, 13);
        VIEW_IDS.put(R.id.text_intro, 14);
        VIEW_IDS.put(R.id.text_passenger, 15);
        VIEW_IDS.put(R.id.text_edit_personal_info, 16);
        VIEW_IDS.put(R.id.view_input, 17);
        VIEW_IDS.put(R.id.text_name_label, 18);
        VIEW_IDS.put(R.id.text_dob_label, 19);
        VIEW_IDS.put(R.id.text_gender_label, 20);
        VIEW_IDS.put(R.id.text_national_label, 21);
        VIEW_IDS.put(R.id.text_id_passport_label, 22);
        VIEW_IDS.put(R.id.text_2, 23);
        VIEW_IDS.put(R.id.text_edit_contact_info, 24);
        VIEW_IDS.put(R.id.view_input2, 25);
        VIEW_IDS.put(R.id.text_phone_label, 26);
        VIEW_IDS.put(R.id.text_email_label, 27);
        VIEW_IDS.put(R.id.checkbox_term, 28);
        VIEW_IDS.put(R.id.text_term, 29);
        VIEW_IDS.put(R.id.checkbox_promotion, 30);
        VIEW_IDS.put(R.id.text_promotion, 31);
        VIEW_IDS.put(R.id.checkbox_businessman, 32);
        VIEW_IDS.put(R.id.text_businessman, 33);
        VIEW_IDS.put(R.id.checkbox_member, 34);
        VIEW_IDS.put(R.id.text_member, 35);
        VIEW_IDS.put(R.id.layout_edit_airline_name_lbl, 36);
        VIEW_IDS.put(R.id.layout_edit_airline_name, 37);
        VIEW_IDS.put(R.id.edit_airline_name, 38);
        VIEW_IDS.put(R.id.layout_edit_airline_tier_lbl, 39);
        VIEW_IDS.put(R.id.layout_edit_airline_tier, 40);
        VIEW_IDS.put(R.id.edit_airline_tier, 41);
        // The two buttons take the last slots, 42 and 43, and the constructor passes them first to
        // the superclass.
        VIEW_IDS.put(R.id.btn_next, 42);
        VIEW_IDS.put(R.id.btn_back, 43);
    }
}
