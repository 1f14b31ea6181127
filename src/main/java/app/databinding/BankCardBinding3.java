/*
 * Abstract binding for a bank card row that holds a logo image, two text views and two variables:
 * the card item and a wallet item listener. Subclasses implement both setters and must store each
 * value in its protected field, because the getters only read those fields back. Until a setter
 * runs, its getter returns null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.calendar.WalletItemListener;

import com.prirezo.app.model.wallet.BankCardItem;

public abstract class BankCardBinding3 extends ViewDataBinding {

    public static final int BINDING_VERSION;

    static {
        BINDING_VERSION = 0;
    }

    public final ImageView logo;
    public final TextView numberText;
    public final TextView nameText;

    protected BankCardItem card;

    protected WalletItemListener cardStatus;

    public BankCardBinding3(
            Object viewBinding,
            View root,
            ImageView logo,
            TextView numberText,
            TextView nameText
    ) {

        // The third argument is the count of observed local fields, and 0 means this class
        // registers none.
        super(viewBinding, root, 0);

        this.logo = logo;
        this.numberText = numberText;
        this.nameText = nameText;
    }

    public abstract void setCard(BankCardItem card);
    public BankCardItem getCard() { return card; }

    public abstract void setCardStatus(WalletItemListener cardStatus);
    public WalletItemListener getCardStatus() { return cardStatus; }
}
