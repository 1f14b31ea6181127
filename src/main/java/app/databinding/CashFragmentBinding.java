/*
 * Abstract data-binding base for a cash-amount screen. It keeps final references to the layout's
 * views and to two included layouts, and holds three bound variables (state, loading flag, view
 * model) whose setters a concrete subclass implements. It also adds alias getters that return the
 * included layouts, the amount field, the state and the view model under other names. The views
 * are fixed once the constructor runs, and the variables change only through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.TextInputCurrency;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragmentViewModel;
import wallet.WalletActionFragment;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CashFragmentBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and
   * callers read the field instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  public final RecyclerView recyclerView;

  public final ScrollTabsBinding headerBinding;

  public final TextView titleText;

  public final ImageView backIcon;

  public final BamBooToolbar toolbar;

  public final TextInputCurrency numberCurrency;

  public final TextView hintText;

  public final LinearLayoutCompat suggestionLayout;

  public final TextInputLayout amountLayout;

  public final TextView errorText;

  public final MessageDialogBinding footerBinding;

  /**
   * Backing fields of the three bound variables. They start as null and are read back here only by
   * the getters; storing them is left to the subclass setters.
   */
  protected WalletActionFragment mState;

  protected Boolean mLoading;

  protected BaseCashFragmentViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public CashFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ScrollTabsBinding headerBinding, TextView titleText,
      ImageView backIcon, BamBooToolbar toolbar, TextInputCurrency numberCurrency, TextView hintText,
      LinearLayoutCompat suggestionLayout, TextInputLayout amountLayout, TextView errorText,
      MessageDialogBinding footerBinding) {
    // The 2 tells ViewDataBinding how many observable local fields to allocate listener slots for.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.numberCurrency = numberCurrency;
    this.hintText = hintText;
    this.suggestionLayout = suggestionLayout;
    this.amountLayout = amountLayout;
    this.errorText = errorText;
    this.footerBinding = footerBinding;
  }

  public abstract void setState(WalletActionFragment State);

  public abstract void setLoading(Boolean Loading);
  /**
   * Returns the Boolean object as stored, so callers must handle null before unboxing it.
   */
  public Boolean getLoading() { return mLoading; }

  public abstract void setViewModel(BaseCashFragmentViewModel ViewModel);

  // BaseCashFragment names these by their layout ids and variables (slots of WalletTransferBinding).
  public ScrollTabsBinding getBottomAction() { return headerBinding; }
  public MessageDialogBinding getUserInfo() { return footerBinding; }
  public TextInputLayout getTextInput() { return amountLayout; }
  public WalletActionFragment getState() { return mState; }
  public BaseCashFragmentViewModel getViewModel() { return mViewModel; }
}
