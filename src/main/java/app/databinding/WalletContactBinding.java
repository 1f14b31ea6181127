/*
 * Abstract binding for a saved-card contact row. It holds the row's container, its bank-card and
 * name texts and a bottom view, plus one UserWalletContact variable. The concrete class implements
 * the setter, while getContact reads the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.wallet.UserWalletContact;

public abstract class WalletContactBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final View bottomView;

  public final ConstraintLayout containerLayout;

  public final TextView bankCardText;

  public final TextView fullNameText;

  /**
   * Null by default; WalletContactBindingImpl.setContact assigns it.
   */
  protected UserWalletContact mContact;

  static {
    DEFAULT_VALUE = 0;
  }

  public WalletContactBinding(Object _bindingComponent, View _root,
      View bottomView, ConstraintLayout containerLayout, TextView bankCardText,
      TextView fullNameText) {
    super(_bindingComponent, _root, 0);
    this.bottomView = bottomView;
    this.containerLayout = containerLayout;
    this.bankCardText = bankCardText;
    this.fullNameText = fullNameText;
  }

  public abstract void setContact(UserWalletContact Contact);
  public UserWalletContact getContact() { return mContact; }
}
