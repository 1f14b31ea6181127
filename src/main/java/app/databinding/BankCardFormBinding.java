/*
 * Holds the views of a bank card entry form and one bound card item, as the base for a binding
 * that implements setCard. The constructor only stores each view by position, so a subclass must
 * pass them in the declared parameter order: the root layout, three text inputs interleaved with
 * two input layouts, the title text, the toolbar, and then the cancel and save texts. getCard
 * returns whatever the subclass last stored in card.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.wallet.BankCardItem;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BankCardFormBinding extends ViewDataBinding
{

    /**
     * Set once in the static block and not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE;

    public final RelativeLayout root;

    public final TextInputEditText numberInput;

    public final TextInputEditText nameInput;

    public final TextInputLayout numberLayout;

    public final TextInputEditText expiryInput;

    /**
     * Nothing in this class assigns it, so getCard returns null until a subclass stores a value.
     */
    protected BankCardItem card;

    public final TextView titleText;

    public final TextInputLayout expiryLayout;

    public final BamBooToolbar toolbar;

    public final TextView cancelText;

    public final TextView saveText;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public abstract void setCard(BankCardItem card);
    public BankCardItem getCard() { return card; }

    public BankCardFormBinding(Object paramDataBindingComponent, View paramView, RelativeLayout paramRelativeLayout, TextInputEditText paramTextInputEditText1, TextInputEditText paramTextInputEditText2, TextInputLayout paramTextInputLayout1, TextInputEditText paramTextInputEditText3, TextView paramTextView1, TextInputLayout paramTextInputLayout2, BamBooToolbar paramBamBooToolbar, TextView paramTextView2, TextView paramTextView3)
    {
        // The third argument is the count of observable fields the base binding tracks, and 0
        // means none.
        super(paramDataBindingComponent, paramView, 0);
        root = paramRelativeLayout;
        numberInput = paramTextInputEditText1;
        nameInput = paramTextInputEditText2;
        numberLayout = paramTextInputLayout1;
        expiryInput = paramTextInputEditText3;
        titleText = paramTextView1;
        expiryLayout = paramTextInputLayout2;
        toolbar = paramBamBooToolbar;
        cancelText = paramTextView2;
        saveText = paramTextView3;
    }

    // InputInfoCardFragment names these views by their layout ids (slots of BankCardBinding2).
    public RelativeLayout getButtonNext() { return root; }
    public TextInputEditText getInputCardName() { return numberInput; }
    public TextInputEditText getInputCardNumber() { return nameInput; }
    public TextView getLabelPowerByMB() { return titleText; }
    public TextInputLayout getLayoutInputCardNumber() { return expiryLayout; }
}
