/*
 * Abstract binding base for a wallet contact row. It holds the divider, the content layout, and
 * the balance and name views, plus a UserWalletContact variable. The variable's setter is left to
 * the subclass, and its getter returns the stored field, which is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.wallet.UserWalletContact;

public abstract class WalletContactBinding2 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    protected UserWalletContact contact;

    public final TextView balanceText;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final TextView nameText;

    public WalletContactBinding2(Object _bindingComponent, View _root, View divider,
                                    ConstraintLayout contentLayout, TextView balanceText,
                                    TextView nameText) {
        // With zero observable local fields, this base does not watch changes inside the contact
        // object.
        super(_bindingComponent, _root, 0);
        this.balanceText = balanceText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.nameText = nameText;
    }

    public abstract void setContact(UserWalletContact contact);
    public UserWalletContact getContact() { return contact; }
}
