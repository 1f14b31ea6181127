/*
 * Abstract base for a card number transfer binding. It holds the views and two included-layout
 * bindings passed in by a subclass, plus three variables (balance flag, activity, view model) that
 * the subclass sets through the abstract setters. The count of 2 given to ViewDataBinding tells it
 * the subclass tracks two observable fields. The getters at the end return the same stored fields
 * under other names, so reading either name reaches one object.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TransferCardNumberBinding extends ViewDataBinding {

    public static final int NO_INCLUDE;
	/**
	 * Included layouts are held as their own bindings rather than as plain views.
	 */
	public final app.databinding.ScrollTabsBinding bottomActionBinding;
	public final android.widget.TextView balanceView;
	public final app.databinding.MessageDialogBinding balanceBinding;
	public final com.google.android.material.textfield.TextInputEditText cardNumberInput;
	public final android.widget.ImageView endIcon;
	public final android.widget.ImageView startIcon;
	public final androidx.appcompat.widget.LinearLayoutCompat suggestionLayout;
	public final android.widget.TextView errorView;
	public final com.google.android.material.textfield.TextInputEditText txtContactNumber;
	public final com.google.android.material.textfield.TextInputLayout expiryInputLayout;
	public final com.prirezo.app.ui.custom.TextInputCurrency numberAmount;
	public final com.google.android.material.textfield.TextInputEditText amountField;
	public final com.prirezo.app.ui.custom.toolbar.BamBooToolbar toolbar;
	public final com.google.android.material.textfield.TextInputLayout textInputAmount;
	public final com.google.android.material.switchmaterial.SwitchMaterial switchView;
    protected java.lang.Boolean showBalance;
    protected com.prirezo.app.ui.wallet.transfer.TransferWalletActivity activity;
    protected com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragmentViewModel viewModel;

    static {
        NO_INCLUDE = 0;
    }

    /**
     * The setter takes hasBalance, but the value is kept in showBalance, which getHasBalance()
     * returns.
     */
    public abstract void setHasBalance(java.lang.Boolean hasBalance);
    public abstract void setActivity(com.prirezo.app.ui.wallet.transfer.TransferWalletActivity activity);
    public com.prirezo.app.ui.wallet.transfer.TransferWalletActivity getActivity() { return activity; }
    public abstract void setViewModel(com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragmentViewModel viewModel);
    public com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragmentViewModel getViewModel() { return viewModel; }

/**
 * The parameters come in a different order from the field declarations, so a subclass must pass
 * each view in parameter order. For example, the switch goes ninth and the balance include goes
 * fifteenth, last.
 */
public TransferCardNumberBinding(Object bindingComponent, android.view.View root
, app.databinding.ScrollTabsBinding bottomActionBinding, android.widget.TextView balanceView, com.google.android.material.textfield.TextInputEditText cardNumberInput, android.widget.ImageView endIcon, android.widget.ImageView startIcon, com.prirezo.app.ui.custom.toolbar.BamBooToolbar toolbar, com.prirezo.app.ui.custom.TextInputCurrency numberAmount, com.google.android.material.textfield.TextInputEditText amountField, com.google.android.material.switchmaterial.SwitchMaterial switchView, androidx.appcompat.widget.LinearLayoutCompat suggestionLayout, com.google.android.material.textfield.TextInputLayout textInputAmount, com.google.android.material.textfield.TextInputLayout expiryInputLayout, com.google.android.material.textfield.TextInputEditText txtContactNumber, android.widget.TextView errorView, app.databinding.MessageDialogBinding balanceBinding
) {
        super(bindingComponent, root, 2);
    
        this.bottomActionBinding = bottomActionBinding;
        this.balanceView = balanceView;
        this.cardNumberInput = cardNumberInput;
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.toolbar = toolbar;
        this.numberAmount = numberAmount;
        this.amountField = amountField;
        this.switchView = switchView;
        this.suggestionLayout = suggestionLayout;
        this.textInputAmount = textInputAmount;
        this.expiryInputLayout = expiryInputLayout;
        this.txtContactNumber = txtContactNumber;
        this.errorView = errorView;
        this.balanceBinding = balanceBinding;
    }

    // TransferCardNumberFragment names these by their layout ids (slots of TransferWalletBinding2).
    public app.databinding.ScrollTabsBinding getBottomAction() { return bottomActionBinding; }
    public app.databinding.MessageDialogBinding getUserInfo() { return balanceBinding; }
    public java.lang.Boolean getHasBalance() { return showBalance; }
    /**
     * For example, getTextInputCardNumber() returns expiryInputLayout and getTxtReceiverName()
     * returns amountField, so both names lead to the same view.
     */
    public com.google.android.material.textfield.TextInputLayout getTextInputCardNumber() { return expiryInputLayout; }
    public com.google.android.material.textfield.TextInputEditText getTxtReceiverName() { return amountField; }
    public android.widget.TextView getTxtMinAmount() { return errorView; }
    public com.google.android.material.textfield.TextInputEditText getTxtDescription() { return cardNumberInput; }
    // the fee, limit and saved-card taps (the listeners of TransferWalletBinding2: 4, 3 and 1)
    public android.widget.TextView getFeeButton() { return balanceView; }
    public android.widget.ImageView getLimitButton() { return startIcon; }
    public android.widget.ImageView getSavedCardButton() { return endIcon; }

}
