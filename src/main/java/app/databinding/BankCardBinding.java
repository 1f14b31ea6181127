package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.wallet.BankCardItem;

import app.ui.calendar.WalletItemListener;

/**
 * The type Bank card binding.
 */
public abstract class BankCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  /**
   * Both fields stay null until their setters run. A click with no view model set does nothing.
   */
  protected WalletItemListener mCardViewModel;
  protected BankCardItem mBankCard;

  public BankCardBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * Sets the card view model.
   *
   * @param viewModel the view model
   */
  public abstract void setCardViewModel(WalletItemListener viewModel);
  public WalletItemListener getCardViewModel() { return mCardViewModel; }

  /**
   * Sets the bank card.
   *
   * @param bankCard the bank card
   */
  public abstract void setBankCard(BankCardItem bankCard);
  public BankCardItem getBankCard() { return mBankCard; }
}
