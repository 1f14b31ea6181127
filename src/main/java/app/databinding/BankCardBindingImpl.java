/*
 * Binds one bank card row: setBankCard and setCardViewModel store their values, set a dirty bit
 * and request a rebind, and executeBindings() later copies those bits to push the card's icon and
 * bank name into the row's views. A click on the row goes through ItemClickListener back to
 * onItemClick, which hands the current card to the card view model. The setters and
 * executeBindings() share dirtyFlags under the object lock, and the constructor must build
 * clickListener before it calls invalidateAll().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.app.model.wallet.BankCardItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.calendar.WalletItemListener;
import app.ui.listener.ItemClickListener;
import app.util2.ViewUtilsKt;

/**
 * The type Bank card binding.
 */
public final class BankCardBindingImpl extends BankCardBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Inflates the bank list item layout through DataBindingUtil, which builds the binding for
     * that layout.
     */
    public static BankCardBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_link_wallet_bank_list_item, root, attachToRoot);
    }

  /**
   * Bits: 0x1 bank card, 0x2 card view model, 0x4 full rebind from invalidateAll(). For example, after
   * setBankCard alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so icon and name refresh.
   */
  public long dirtyFlags = -1L;
  /**
   * Slot 0 of the bindings array, the row container that receives the click listener.
   */
  public final LinearLayout mboundView0;
  public final ImageView mboundView1;
  public final TextView mboundView2;
  public final ItemClickListener clickListener;

  /**
   * Instantiates a new Bank card binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public BankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // No view-ID map is passed, so mapBindings finds the three views only through the layout's
    // binding tags.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, null, null));
  }

  private BankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        );
    // The casts must match the layout's views in slots 0 to 2, or construction throws
    // ClassCastException.
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);

    mboundView1 = (ImageView) bindings[1];
    mboundView1.setTag(null);

    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);

    // Stores this binding on the root view so the binding can be looked up again from the view.
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    // Must be assigned before invalidateAll(), since executeBindings() attaches it to the root when 0x4 is set.
    clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    // Variable ID 67 goes to setBankCard and 70 to setCardViewModel; any other ID returns false so
    // the caller knows it was not taken.
    if (67 == variableId) {
      this.setBankCard((com.prirezo.app.model.wallet.BankCardItem) variable);
    } else if (70 == variableId) {
      this.setCardViewModel((app.ui.calendar.WalletItemListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;

  }

  @Override
  public final void setBankCard(BankCardItem BankCard) {
    this.mBankCard = BankCard;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Reports the change to property listeners before the rebind is scheduled.
    notifyPropertyChanged(67);
    requestRebind();
  }

  @Override
  public final void setCardViewModel(WalletItemListener viewmodel) {
    this.mCardViewModel = viewmodel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public final void onItemClick(View view, int position) {
    // Both fields are read when the click happens, so the latest values are used; a null bankCard
    // is still passed when the view model is set.
    final BankCardItem bankCard = mBankCard;
    final WalletItemListener cardViewModel = mCardViewModel;
    final boolean cardViewModelNotNull = (cardViewModel != null);
    if (cardViewModelNotNull) {
      // With no view model the click does nothing.
      cardViewModel.onBankCardRemoved(bankCard);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a setter that runs during this pass keeps
      // its bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final BankCardItem bankCard = mBankCard;
    String bankIconBankCard = null;
    String nameBankBankCard = null;

    // Mask 0x5 combines the bank card bit and the full rebind bit; a view model change alone (0x2)
    // skips this block.
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null card both values stay null and are still pushed to the views below.
      if (bankCard != null) {
        bankIconBankCard = bankCard.getBankIcon();
        nameBankBankCard = bankCard.getNameBank();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(clickListener);

    }
    // Runs on the same 0x5 condition as the read above, so the views only ever receive freshly
    // read values.
    if ((dirtyFlags & 0x5L) != 0) {

      ViewUtilsKt.loadRemote(this.mboundView1, bankIconBankCard);
      TextViewBindingAdapter.setText(this.mboundView2, nameBankBankCard);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces every earlier bit with 0x4, which executeBindings() treats as a full rebind of
      // listener, icon and name.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
