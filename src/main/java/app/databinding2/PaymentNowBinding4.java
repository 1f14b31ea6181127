/*
 * Binds the payment result view model to the visibility of four buttons. Setting variable id 104
 * stores a PaymentNowViewModel. executeBindings reads its pnrCodeLiveData, registers it as local
 * field 0 so later values return through onFieldChange, and compares the current value with
 * "CHECK_IN_ANCILLARY". On a match, payButton and cancelButton are shown and refreshButton and
 * closeButton hidden; any other or missing value gives the opposite. dirtyFlags, held under the
 * instance lock, uses 0x1 for a LiveData change, 0x8 for a new view model and 0x10 for a full
 * refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.prirezo.app.R;
import com.prirezo.core.uikit.NavigationBarView;
import com.prirezo.sdk.ui.booking.paymentnow.PaymentNowViewModel;

@SuppressWarnings("unchecked")
public final class PaymentNowBinding4 extends PaymentNowBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 11 of the twelve-slot array hold views found by id; slot 0 is the root
        // layout, and slots 1 to 4 are buttons found through binding tags.
        sViewsWithIds.put(R.id.layout_info, 5);
        sViewsWithIds.put(R.id.img_status, 6);
        sViewsWithIds.put(R.id.text_a, 7);
        sViewsWithIds.put(R.id.text_b, 8);
        sViewsWithIds.put(R.id.text_pnr, 9);
        sViewsWithIds.put(R.id.button_export, 10);
        sViewsWithIds.put(R.id.navigation_bar_view, 11);
    }

    /**
     * -1 keeps all bits pending until the constructor's invalidateAll sets 0x10.
     */
    public long dirtyFlags = -1;

    public PaymentNowBinding4(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root, mapBindings(
                        bindingComponent, root, 12, null, sViewsWithIds
                )
        );
    }

    private PaymentNowBinding4(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(
                bindingComponent, root, (AppCompatButton)
                        bindings[4],
                (AppCompatButton)
                        bindings[3],
                (AppCompatButton)
                        bindings[1],
                (AppCompatButton)
                        bindings[10] /* R.id.button_export */,
                (AppCompatButton)
                        bindings[2],
                (AppCompatImageView)
                        bindings[6] /* R.id.img_status */,
                (ConstraintLayout)
                        bindings[5] /* R.id.layout_info */,
                (NavigationBarView)
                        bindings[11] /* R.id.navigation_bar_view */,
                (AppCompatTextView)
                        bindings[7] /* R.id.text_a */,
                (AppCompatTextView)
                        bindings[8] /* R.id.text_b */,
                (AppCompatTextView)
                        bindings[9] /* R.id.text_pnr */,
                (ConstraintLayout)
                        bindings[0]);
    }

    private PaymentNowBinding4(
            DataBindingComponent bindingComponent, View root,
            AppCompatButton ancillaryPrimaryButton, AppCompatButton ancillarySecondaryButton,
            AppCompatButton bookingPrimaryButton, AppCompatButton buttonExport,
            AppCompatButton bookingSecondaryButton, AppCompatImageView imgStatus,
            ConstraintLayout layoutInfo, NavigationBarView navigationBarView,
            AppCompatTextView textA, AppCompatTextView textB, AppCompatTextView textPnr,
            ConstraintLayout rootLayout) {
        // The superclass keeps six of the twelve views; the status image, info layout, navigation
        // bar and two other text views are cast but not stored here.
        super(
                bindingComponent, root, ancillaryPrimaryButton, ancillarySecondaryButton,
                bookingPrimaryButton, buttonExport, bookingSecondaryButton, textPnr
        );
        // The four tagged buttons and the root layout carried binding tags only for lookup, and
        // the tags are cleared once the references are held; the root then carries this binding
        // under R.id.dataBinding.
        this.payButton.setTag(null);
        this.cancelButton.setTag(null);
        this.refreshButton.setTag(null);
        this.closeButton.setTag(null);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables 6 and 79 are accepted but not bound to any view.
        if (6 == variableId) {
            String buttonExport = (String) variable;
        } else if (79 == variableId) {
            String buttonMyTrip = (String) variable;
        } else {
            // Any id other than 6, 79 and 104 returns false; for 104, a value of the wrong type
            // throws ClassCastException.
            if (104 != variableId) {
                return false;
            }
            this.paymentViewModel = (PaymentNowViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(104);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData<String> paymentViewModelPnrCodeLiveData = (LiveData<String>) object;
                // fieldId 0 signals a new LiveData value; bit 0x1 is raised, and true makes the
                // binding schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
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
        // Taking and clearing the flags in one locked step keeps bits raised during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentNowViewModel paymentViewModel = this.paymentViewModel;
        int checkInAncillaryVisibility = 0;
        int otherVisibility = 0;
        boolean paymentViewModelPnrCodeLiveDataEqualsCHECKINANCILLARY = false;
        boolean notCheckInAncillary = false;
        String paymentViewModelPnrCodeLiveDataValue = null;
        LiveData<String> paymentViewModelPnrCodeLiveData = null;

        // 0x19 is 0x10 | 0x8 | 0x1, so a full refresh, a new view model or a new pnr code all
        // recompute the visibilities.
        if ((dirtyFlags & 0x19L) != 0) {
            if (paymentViewModel != null) {
                // read paymentViewModel.pnrCodeLiveData
                paymentViewModelPnrCodeLiveData = paymentViewModel.getPnrCodeLiveData();
            }
            // Registering even when the LiveData is null detaches the observer from a previous
            // view model's LiveData; updates are observed only while a LifecycleOwner is set.
            updateLiveDataRegistration(0, paymentViewModelPnrCodeLiveData);

            if (paymentViewModelPnrCodeLiveData != null) {
                // read paymentViewModel.pnrCodeLiveData.getValue()
                paymentViewModelPnrCodeLiveDataValue = paymentViewModelPnrCodeLiveData.getValue();
            }

            // read paymentViewModel.pnrCodeLiveData.getValue().equals("CHECK_IN_ANCILLARY")
            paymentViewModelPnrCodeLiveDataEqualsCHECKINANCILLARY = paymentViewModelPnrCodeLiveDataValue != null ? paymentViewModelPnrCodeLiveDataValue.equals("CHECK_IN_ANCILLARY") : false;
            if((dirtyFlags & 0x19L) != 0) {
                if(paymentViewModelPnrCodeLiveDataEqualsCHECKINANCILLARY) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The comparison is exact and case-sensitive, and null counts as no match; for
            // example, "check_in_ancillary" or null gives notCheckInAncillary true.
            notCheckInAncillary = !paymentViewModelPnrCodeLiveDataEqualsCHECKINANCILLARY;
            checkInAncillaryVisibility = ((paymentViewModelPnrCodeLiveDataEqualsCHECKINANCILLARY) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x19L) != 0) {
                if(notCheckInAncillary) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            otherVisibility = ((notCheckInAncillary) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With the value "CHECK_IN_ANCILLARY", checkInAncillaryVisibility is VISIBLE and
            // otherVisibility is GONE; with any other code both flip.
            this.payButton.setVisibility(checkInAncillaryVisibility);
            this.cancelButton.setVisibility(checkInAncillaryVisibility);
            this.refreshButton.setVisibility(otherVisibility);
            this.closeButton.setVisibility(otherVisibility);
        }
    }
}
