/*
 * Keeps the avatar, eye icon, balance text and user name views of a wallet balance card as final
 * fields; it has no data variables and passes 0 observable fields, so it binds no values into them
 * itself.
 */
package app.databinding;

import android.view.View;

public abstract class WalletBalanceCardBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView avatar;
    public final android.widget.ImageView icEye;
    public final android.widget.TextView txtBalance;
    public final android.widget.TextView userName;
    public WalletBalanceCardBinding(Object _bindingComponent, View _root
        , android.widget.ImageView avatar
        , android.widget.ImageView icEye
        , android.widget.TextView txtBalance
        , android.widget.TextView userName
        ) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.icEye = icEye;
        this.txtBalance = txtBalance;
        this.userName = userName;
    }
}
