/*
 * Holds a bank list row's views (a separator, a container, and title and subtitle text views) with
 * the ListBankItemData shown in it. A subclass implements setBankItem, and getBankItem returns the
 * stored field, which is null until something is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.wallet.ListBankItemData;

public abstract class BankItemBinding extends ViewDataBinding {

  protected ListBankItemData bankItem;

  public final View separator;

  public final ConstraintLayout container;

  public final TextView titleView;

  public final TextView subtitleView;

  public BankItemBinding(Object bindingComponent, View root, View separator,
        ConstraintLayout container, TextView titleView, TextView subtitleView) {
    // The 0 is the ViewDataBinding local field count, so this binding observes no fields for
    // changes.
    super(bindingComponent, root, 0);
    this.separator = separator;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setBankItem(ListBankItemData bankItem);
  public ListBankItemData getBankItem() { return bankItem; }
}
