/*
 * Holds the views and variables of the form for transferring from a wallet to an account number.
 * The static inflate builds it from fragment_transfer_wallet_to_acc_number, the constructor stores
 * the views found in that layout, and a subclass implements the setters for the activity, the
 * saveEnabled flag and the view model. Two members, tabs and viewMultiEdt, are bindings of their
 * own rather than views. The getters at the end give the fragment and focus listener code role
 * names for these views.
 */
package app.databinding;

import android.view.View;

public abstract class TransferWalletBinding extends androidx.databinding.ViewDataBinding {
    /**
     * DataBindingUtil.inflate picks the binding for the layout id; attachToRoot decides whether
     * the inflated view is added to root, and when it is false root only supplies layout
     * parameters.
     */
    public static TransferWalletBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_wallet_to_acc_number, root, attachToRoot);
    }

    public final static int NO_FLAGS = 0;
    public final android.view.View line1;
    public final android.widget.FrameLayout bankSelectedContent;
    /**
     * A binding of its own, not a view; getBottomAction returns it.
     */
    public final ScrollTabsBinding tabs;
    public final android.widget.TextView title;
    public final com.google.android.material.textfield.TextInputEditText txtAccountNumber;
    public final android.widget.ImageView txtButton;
    public final android.widget.ImageView txtButton1;
    public final com.prirezo.app.ui.custom.toolbar.BamBooToolbar txtCDK;
    public final com.prirezo.app.ui.custom.TextInputCurrency txtCurrency;
    public final com.google.android.material.textfield.TextInputEditText txtInput;
    public final com.google.android.material.textfield.TextInputEditText txtInput2;
    public final com.google.android.material.switchmaterial.SwitchMaterial txtRadio;
    public final androidx.appcompat.widget.LinearLayoutCompat txtRadio1;
    public final com.google.android.material.textfield.TextInputLayout txtTextInput;
    public final com.google.android.material.textfield.TextInputLayout txtTextInput2;
    public final com.google.android.material.textfield.TextInputLayout txtTextInput3;
    public final com.google.android.material.textfield.TextInputEditText txtTextInput4;
    public final android.widget.TextView txtTextView;
    /**
     * Also a separate binding, returned by getUserInfo.
     */
    public final MessageDialogBinding viewMultiEdt;
    // variables
    protected com.prirezo.app.ui.wallet.transfer.TransferWalletActivity activity;
    /**
     * Boxed, so it can be null before a value is set as well as true or false.
     */
    protected java.lang.Boolean saveEnabled;
    protected com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragmentViewModel viewModel;
    /**
     * Each view parameter is stored in the field of the same name, except root, which goes into
     * bankSelectedContent.
     */
    public TransferWalletBinding(Object _bindingComponent, View _root
        , android.view.View line1
        , android.widget.FrameLayout root
        , ScrollTabsBinding tabs
        , android.widget.TextView title
        , com.google.android.material.textfield.TextInputEditText txtAccountNumber
        , android.widget.ImageView txtButton
        , android.widget.ImageView txtButton1
        , com.prirezo.app.ui.custom.toolbar.BamBooToolbar txtCDK
        , com.prirezo.app.ui.custom.TextInputCurrency txtCurrency
        , com.google.android.material.textfield.TextInputEditText txtInput
        , com.google.android.material.textfield.TextInputEditText txtInput2
        , com.google.android.material.switchmaterial.SwitchMaterial txtRadio
        , androidx.appcompat.widget.LinearLayoutCompat txtRadio1
        , com.google.android.material.textfield.TextInputLayout txtTextInput
        , com.google.android.material.textfield.TextInputLayout txtTextInput2
        , com.google.android.material.textfield.TextInputLayout txtTextInput3
        , com.google.android.material.textfield.TextInputEditText txtTextInput4
        , android.widget.TextView txtTextView
        , MessageDialogBinding viewMultiEdt
        ) {
        // The 2 tells ViewDataBinding to set up listeners for two observable fields, whose changes
        // reach the subclass's onFieldChange.
        super(_bindingComponent, _root, 2);
        this.line1 = line1;
        this.bankSelectedContent = root;
        this.tabs = tabs;
        this.title = title;
        this.txtAccountNumber = txtAccountNumber;
        this.txtButton = txtButton;
        this.txtButton1 = txtButton1;
        this.txtCDK = txtCDK;
        this.txtCurrency = txtCurrency;
        this.txtInput = txtInput;
        this.txtInput2 = txtInput2;
        this.txtRadio = txtRadio;
        this.txtRadio1 = txtRadio1;
        this.txtTextInput = txtTextInput;
        this.txtTextInput2 = txtTextInput2;
        this.txtTextInput3 = txtTextInput3;
        this.txtTextInput4 = txtTextInput4;
        this.txtTextView = txtTextView;
        this.viewMultiEdt = viewMultiEdt;
    }
    public abstract void setActivity(com.prirezo.app.ui.wallet.transfer.TransferWalletActivity activity);
    /**
     * These variable getters return the protected fields as last assigned, null before any setter
     * has stored a value.
     */
    public com.prirezo.app.ui.wallet.transfer.TransferWalletActivity getActivity() { return activity; }
    public abstract void setSaveEnabled(java.lang.Boolean saveEnabled);
    public java.lang.Boolean getSaveEnabled() { return saveEnabled; }
    public abstract void setViewModel(com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragmentViewModel viewModel);
    public com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragmentViewModel getViewModel() { return viewModel; }


    // TransferFocusListener names these views by role (slots of TransferWalletBankBinding): the account
    // number input (txt_contact_number), its layout (txt_contact_input) and the bank layout (text_input_bank).
    public com.google.android.material.textfield.TextInputEditText getTxtContactNumber() { return txtTextInput4; }
    public com.google.android.material.textfield.TextInputLayout getNoteLayout() { return txtTextInput3; }
    public com.google.android.material.textfield.TextInputLayout getAmountLayout() { return txtTextInput2; }
    // TransferAccNumberFragment names the other views by role: the bank chosen (receiver_bank), the
    // bank, limit, saved-account and fee buttons, and the form's fields (slots of TransferWalletBankBinding).
    public com.google.android.material.textfield.TextInputEditText getBankInput() { return txtInput; }
    /**
     * Returns line1, typed only as View, so callers can attach click listeners but no image
     * content through this getter.
     */
    public android.view.View getBankButton() { return line1; }
    public android.widget.ImageView getLimitButton() { return txtButton1; }
    public android.widget.ImageView getSavedAccButton() { return txtButton; }
    public android.widget.TextView getFeeButton() { return title; }
    public com.prirezo.app.ui.custom.toolbar.BamBooToolbar getToolbar() { return txtCDK; }
    /**
     * Returns the nested binding itself, so callers reach its views through its own fields.
     */
    public ScrollTabsBinding getBottomAction() { return tabs; }
    public MessageDialogBinding getUserInfo() { return viewMultiEdt; }
    public com.prirezo.app.ui.custom.TextInputCurrency getNumberAmount() { return txtCurrency; }
    public com.google.android.material.textfield.TextInputLayout getTextInputAmount() { return txtTextInput; }
    public com.google.android.material.textfield.TextInputEditText getTxtDescription() { return txtAccountNumber; }
    public com.google.android.material.textfield.TextInputEditText getTxtReceiverName() { return txtInput2; }
    public android.widget.TextView getTxtMinAmount() { return txtTextView; }
    public androidx.appcompat.widget.LinearLayoutCompat getSuggestionLayout() { return txtRadio1; }
}
