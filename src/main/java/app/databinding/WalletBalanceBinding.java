/*
 * Declares the wallet-balance screen: six action rows, a swipe-to-refresh layout, a toolbar, two
 * relative layouts, a text view and an included balance-card binding. The concrete binding maps
 * the views from the layout and passes them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class WalletBalanceBinding extends ViewDataBinding {
    public static final int NO_IDS;

    static {
        NO_IDS = 0;
    }

    public final LinearLayoutCompat linkWallet;

    public final LinearLayoutCompat toDeposit;

    public final LinearLayoutCompat toWithdraw;

    public final LinearLayoutCompat transactionHistory;

    public final LinearLayoutCompat transfer;

    public final LinearLayoutCompat walletAccount;

    /**
     * The concrete binding fills this from the wallet-register button slot.
     */
    public final TextView garveTix;

    public final RelativeLayout layoutInactive;

    /**
     * An included binding rather than a view. The concrete class attaches it as a contained
     * binding and forwards lifecycle, invalidation and execution to it.
     */
    public final WalletBalanceCardBinding atmCardBalance;

    public final RelativeLayout layoutGarveTix;

    public final SwipeRefreshLayout refresh;

    public final BamBooToolbar toolbar;
    public WalletBalanceBinding(Object _bindingComponent, View _root, LinearLayoutCompat linkWallet,
                                   LinearLayoutCompat toDeposit, LinearLayoutCompat toWithdraw, LinearLayoutCompat transactionHistory,
                                   LinearLayoutCompat transfer, LinearLayoutCompat walletAccount, TextView garveTix,
                                   RelativeLayout layoutInactive, WalletBalanceCardBinding atmCardBalance,
                                   RelativeLayout layoutGarveTix, SwipeRefreshLayout refresh, BamBooToolbar toolbar) {
        // 1 observable field: local field id 0 is the included card binding, the only case the
        // concrete onFieldChange handles.
        super(_bindingComponent, _root, 1);
        this.linkWallet = linkWallet;
        this.toDeposit = toDeposit;
        this.toWithdraw = toWithdraw;
        this.transactionHistory = transactionHistory;
        this.transfer = transfer;
        this.walletAccount = walletAccount;
        this.garveTix = garveTix;
        this.layoutInactive = layoutInactive;
        this.atmCardBalance = atmCardBalance;
        this.layoutGarveTix = layoutGarveTix;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }
}
