/*
 * Declares the view fields and bound variables for a bank card layout: three text views, plus a
 * BankCardItem and a WalletItemListener that subclasses store through the abstract setters and
 * that the getters read back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.wallet.BankCardItem;

import app.ui.calendar.WalletItemListener;

public abstract class BankCardBinding5 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    protected WalletItemListener actions;
    protected BankCardItem bankCardItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public BankCardBinding5(Object bindingComponent, View root, TextView titleView, TextView subtitleView, TextView amountView) {
        // The third argument tells ViewDataBinding that zero observable fields are tracked.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
    }

    public abstract void setBankCardItem(BankCardItem bankCardItem);
    public BankCardItem getBankCardItem() { return bankCardItem; }

    public abstract void setActions(WalletItemListener actions);
    public WalletItemListener getActions() { return actions; }

}
