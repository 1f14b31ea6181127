/*
 * Binds the identity-papers section of a check-in passenger form: a title row, a document-type
 * spinner, and input fields for document number, place of issue and expire date. Its one variable
 * is a CheckInPassengerInfo. setViewModel stores it, sets bit 1 and schedules a rebind.
 * executeBindings follows it to the passenger's regulatory data to fill two inputs. The remaining
 * views are only passed to the superclass constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;
import app.checkin.passenger.CheckInPassengerInfo;
import com.prirezo.sdk.model.checkin.RegulatoryItem;
import com.prirezo.sdk.model.pnr.PassengerItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class IdentityPapersBinding2 extends FormFieldsBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Fifteen slots: the ids here fill slots 3 to 14. Slots 1 and 2 are the two bound inputs,
        // which mapBindings picks up from their layout tags, and slot 0 is the root.
        sparseIntArray.put(com.prirezo.app.R.id.layout_title, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.text_identity_papers_title, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.img_pax_identity_number_completed, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.img_pax_identity_number_extend, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_pax_identity_papers_extend, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.text_type_identity_papers_title, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.spinner_identity_papers_prefix, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.text_identity_papers_number_title, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_edit_identity_papers_number, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.text_place_of_issue_title, 12);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_place_of_issue, 13);
        sViewsWithIds.put(com.prirezo.app.R.id.text_expire_date, 14);
    }

    public IdentityPapersBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private IdentityPapersBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 13, the place-of-issue field, is passed on but never written by this class.
        super(bindingComponent, view, (TextInputEditText) bindings[2], (TextInputEditText) bindings[1], (TextInputEditText) bindings[13], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3], (AppCompatSpinner) bindings[9]);
        this.mDirtyFlags = -1L;
        TextInputLayout textInputLayout = (TextInputLayout) bindings[11];
        AppCompatTextView expireDateTitle = (AppCompatTextView) bindings[14];
        AppCompatTextView numberTitle = (AppCompatTextView) bindings[10];
        AppCompatTextView identityPapersTitle = (AppCompatTextView) bindings[4];
        AppCompatTextView placeOfIssueTitle = (AppCompatTextView) bindings[12];
        AppCompatTextView typeTitle = (AppCompatTextView) bindings[8];
        // Clears the lookup tags on the two inputs this binding writes.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 67 is handled; any other id returns false and leaves the view model unchanged.
        if (67 == variableId) {
            setViewModel((CheckInPassengerInfo) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(CheckInPassengerInfo checkInPassengerInfo) {
        this.viewModel = checkInPassengerInfo;
        synchronized (this) {
            // Bit 1 marks a new view model; bit 2 is the full refresh set by invalidateAll.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String expireDate;
        String documentNumber;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CheckInPassengerInfo checkInPassengerInfo = this.viewModel;
        String regulatoryExpireDate = null;
        // Mask 3 is either bit. Each link of viewModel, passengerItem and regulatory is
        // null-checked. A missing link at any level leaves both strings null, and both adapters
        // still receive null rather than being skipped.
        if ((dirtyFlags & 3) != 0) {
            PassengerItem passengerItem = checkInPassengerInfo != null ? checkInPassengerInfo.passengerItem : null;
            RegulatoryItem regulatory = passengerItem != null ? passengerItem.getRegulatory() : null;
            if (regulatory != null) {
                regulatoryExpireDate = regulatory.getExpireDate();
                documentNumber = regulatory.getDocumentNumber();
                expireDate = regulatoryExpireDate;
            } else {
                expireDate = null;
                documentNumber = null;
            }
        } else {
            expireDate = null;
            documentNumber = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Hands the raw expire date and both pattern strings to the adapter, which writes the
            // first input; the document number goes to the second input unchanged.
            ViewBindingsKt.setDateWithPatterns(this.firstInput, expireDate, "yyyy-MM-dd", "dd/MM/yyyy");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, documentNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or a setViewModel call until executeBindings zeroes the
            // flags.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with bit 2, so the next executeBindings rewrites both inputs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
