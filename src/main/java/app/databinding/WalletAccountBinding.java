/*
 * Abstract binding base for the wallet account screen. It holds thirteen views and three
 * variables: showBalance, viewModel and title. The setters are abstract and belong to the
 * subclass. The getters read the protected fields, which stay null until the subclass stores a
 * value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountViewModel;

public abstract class WalletAccountBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final TextView actionText;
    public final ImageView avatarImage;
    public final TextView descriptionText;
    public final TextView footerText;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView labelText;
    public final TextView nameText;
    public final TextView pointsText;
    public final TextView statusText;
    public final TextView valueText;
    public final BamBooToolbar toolbar;
    public final TextView hintText;

    /**
     * This is a boxed Boolean that may be null, so callers of getShowBalance must check before
     * unboxing.
     */
    protected Boolean showBalance;

    protected WalletAccountViewModel viewModel;

    protected String title;

    /**
     * Thirteen views are passed by position, most of them TextViews, in an order that differs from
     * the field order. They must be passed exactly in this order.
     */
    public WalletAccountBinding(Object _bindingComponent, View _root, ImageView avatarImage, TextView nameText,
                                   ImageView iconLeft, ImageView iconRight, TextView labelText,
                                   TextView valueText, TextView pointsText, TextView statusText,
                                   TextView descriptionText, BamBooToolbar toolbar, TextView footerText,
                                   TextView actionText, TextView hintText) {
        // With zero observable local fields, this base does not watch changes inside viewModel.
        super(_bindingComponent, _root, 0);
        this.actionText = actionText;
        this.avatarImage = avatarImage;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.labelText = labelText;
        this.nameText = nameText;
        this.pointsText = pointsText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.toolbar = toolbar;
        this.hintText = hintText;
    }

    public abstract void setShowBalance(Boolean showBalance);
    public Boolean getShowBalance() { return showBalance; }
    public abstract void setViewModel(WalletAccountViewModel viewModel);
    public WalletAccountViewModel getViewModel() { return viewModel; }
    public abstract void setTitle(String title);
    public String getTitle() { return title; }

    // WalletAccountFragment reads these by their layout ids, avatar and txt_copied.
    public ImageView getAvatar() { return avatarImage; }
    public TextView getTxtCopied() { return footerText; }
}
