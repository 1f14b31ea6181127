/*
 * Abstract binding for the mobile transfer screen. It holds two nested bindings, the input and
 * text views, and three variables: the activity, the view model and a switch state. Subclasses
 * implement the three setters and fill the protected fields that the getters return. A set of
 * alias getters hands out some of the same stored views under other names, so two getters can
 * return one object. The superclass is told to register two observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.TextInputCurrency;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;
import com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragmentViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TransferWalletBinding3 extends ViewDataBinding {

    public static final int BINDING_VERSION;

    static {
        BINDING_VERSION = 0;
    }

    /**
     * Nested binding for an included layout, and getBottomAction also returns it.
     */
    public final ScrollTabsBinding header;
    public final TextView titleText;
    public final TextInputEditText amountInput;
    public final ImageView backButton;
    public final ImageView contactButton;
    public final BamBooToolbar toolbar;
    public final TextInputCurrency numberAmount;
    public final TextInputEditText receiverName;
    public final SwitchMaterial switchView;
    public final LinearLayoutCompat suggestionLayout;
    public final TextInputLayout textInputAmount;
    public final TextInputLayout amountLayout;
    public final TextInputEditText noteInput;
    public final TextView feeText;
    /**
     * Nested binding, and getUserInfo also returns it.
     */
    public final MessageDialogBinding amountField;

    protected TransferWalletActivity activity;

    protected TransferMobileFragmentViewModel viewModel;

    /**
     * Boxed, so it is null until setSwitchChecked stores a value.
     */
    protected Boolean switchChecked;

    public TransferWalletBinding3(
            Object viewBinding,
            View root,
            ScrollTabsBinding header,
            TextView titleText,
            TextInputEditText amountInput,
            ImageView backButton,
            ImageView contactButton,
            BamBooToolbar toolbar,
            TextInputCurrency numberAmount,
            TextInputEditText receiverName,
            SwitchMaterial switchView,
            LinearLayoutCompat suggestionLayout,
            TextInputLayout textInputAmount,
            TextInputLayout amountLayout,
            TextInputEditText noteInput,
            TextView feeText,
            MessageDialogBinding amountField
    ) {

        // The 2 is the count of observable local fields that the subclass registers, and their
        // changes arrive through onFieldChange.
        super(viewBinding, root, 2);

        this.header = header;
        this.titleText = titleText;
        this.amountInput = amountInput;
        this.backButton = backButton;
        this.contactButton = contactButton;
        this.toolbar = toolbar;
        this.numberAmount = numberAmount;
        this.receiverName = receiverName;
        this.switchView = switchView;
        this.suggestionLayout = suggestionLayout;
        this.textInputAmount = textInputAmount;
        this.amountLayout = amountLayout;
        this.noteInput = noteInput;
        this.feeText = feeText;
        this.amountField = amountField;
    }

    public abstract void setActivity(TransferWalletActivity activity);
    public TransferWalletActivity getActivity() { return activity; }

    public abstract void setViewModel(TransferMobileFragmentViewModel data);
    public TransferMobileFragmentViewModel getViewModel() { return viewModel; }

    public abstract void setSwitchChecked(Boolean switchChecked);
    public Boolean getSwitchChecked() { return switchChecked; }

    // TransferMobileFragment names these by their layout ids (slots of TransferWalletBinding4).
    public ScrollTabsBinding getBottomAction() { return header; }
    /**
     * Each alias returns the stored field as is, so changes made through an alias affect the same
     * view as changes made through the field.
     */
    public MessageDialogBinding getUserInfo() { return amountField; }
    public TextInputLayout getTextInputPhone() { return amountLayout; }
    /**
     * getPhoneNumber and getTxtContactNumber both return noteInput, so text set through one
     * appears in the other.
     */
    public TextInputEditText getPhoneNumber() { return noteInput; }
    /**
     * Returns amountInput, the same view held in the public field of that name.
     */
    public TextInputEditText getTransferContent() { return amountInput; }
    public TextInputEditText getTxtContactNumber() { return noteInput; }
    /**
     * Returns receiverName.
     */
    public TextInputEditText getPhoneInput() { return receiverName; }
    /**
     * Returns backButton, so a listener set through this getter replaces one set through the
     * field.
     */
    public ImageView getLimitButton() { return backButton; }
}
