/*
 * Holds the views of a bank card entry form and the BankCardItem shown in it, for use through
 * androidx data binding. The constructor only takes views already found and keeps them in final
 * fields. A subclass supplies setBankCard, and getBankCard reads the protected bankCard field. The
 * getters at the end give the form code role names for some views, so it can reach the card
 * number, holder name, expiry and layout views without the field names.
 */
package app.databinding;

import android.view.View;

public abstract class BankCardFormBinding2 extends androidx.databinding.ViewDataBinding {

    public final static int NO_FLAGS = 0;
    public final android.widget.TextView amountBank;
    public final android.widget.TextView chargeBank;
    public final android.widget.ProgressBar progress;
    public final android.widget.RelativeLayout btnContinue;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView6;
    public final com.google.android.material.textfield.TextInputEditText textView7;
    public final com.google.android.material.textfield.TextInputEditText textView8;
    public final com.google.android.material.textfield.TextInputLayout textView9;
    public final com.google.android.material.textfield.TextInputEditText textViewY;
    public final com.prirezo.app.ui.custom.toolbar.BamBooToolbar toolbar;
    // variables
    protected com.prirezo.app.model.wallet.BankCardItem bankCard;
    /**
     * Parameter order differs from field order, and each view is stored in the field of the same
     * name, except that the parameter root is stored in btnContinue.
     */
    public BankCardFormBinding2(Object _bindingComponent, View _root
        , android.widget.RelativeLayout root
        , com.google.android.material.textfield.TextInputEditText textView7
        , com.google.android.material.textfield.TextInputEditText textView8
        , com.google.android.material.textfield.TextInputLayout textView9
        , com.google.android.material.textfield.TextInputEditText textViewY
        , android.widget.ProgressBar progress
        , com.prirezo.app.ui.custom.toolbar.BamBooToolbar toolbar
        , android.widget.TextView amountBank
        , android.widget.TextView chargeBank
        , android.widget.TextView textView6
        , android.widget.TextView textView4
        ) {
        // The 0 tells ViewDataBinding there are no observable fields to listen to for this layout.
        super(_bindingComponent, _root, 0);
        this.btnContinue = root;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textViewY = textViewY;
        this.progress = progress;
        this.toolbar = toolbar;
        this.amountBank = amountBank;
        this.chargeBank = chargeBank;
        this.textView6 = textView6;
        this.textView4 = textView4;
    }
    public abstract void setBankCard(com.prirezo.app.model.wallet.BankCardItem bankCard);
    /**
     * Reads the protected bankCard field, which stays null until something assigns it.
     */
    public com.prirezo.app.model.wallet.BankCardItem getBankCard() { return bankCard; }

    // InputInfoCardDetailFragment reads the progress view (layout id progress) as progressBar.
    public android.widget.ProgressBar getProgressBar() { return progress; }
    // and the card's fields by the names it gives them: number, holder, date (and its layout, input_date), the root
    public com.google.android.material.textfield.TextInputEditText getCardNumberInput() { return textView7; }
    public com.google.android.material.textfield.TextInputEditText getHolderNameInput() { return textView8; }
    public com.google.android.material.textfield.TextInputEditText getExpiryInput() { return textViewY; }
    public com.google.android.material.textfield.TextInputLayout getCardNumberLayout() { return textView9; }
    /**
     * getRoot is the outer view the binding was built on, not btnContinue, even though btnContinue
     * came from a parameter named root.
     */
    public android.view.View getRootLayout() { return getRoot(); }

}
