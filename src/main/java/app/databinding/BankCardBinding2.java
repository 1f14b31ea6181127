/*
 * Binds the card-entry layout to a single BankCardItem. setCard stores the item and sets bit 1 in
 * pendingFlags, then requests a rebind; executeBindings later loads the bank background and icon
 * images and sets the short-name text. pendingFlags is guarded by the binding's own monitor and
 * records what changed. invalidateAll sets bit 2 to force a full pass, and hasPendingBindings
 * reports whether any bit is still waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.ViewUtilsKt;

import com.prirezo.app.model.wallet.BankCardItem;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BankCardBinding2
  extends BankCardFormBinding
{
    /**
     * Inflates the card-entry layout through DataBindingUtil, which builds this binding for the
     * inflated root; with attachToRoot false the caller adds the view to root itself.
     */
    public static BankCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_link_wallet_input_info_card, root, attachToRoot);
    }
  /**
   * Gives each listed view id a fixed slot in the array that mapBindings fills; these ids take
   * slots 4 to 17, and the lower slots are left for the views found by their binding tags.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  @NonNull
  public final ImageView bankBackgroundView;
  @NonNull
  public final ImageView bankIconView;
  /**
   * Starts with every bit set, so the binding counts as pending from construction until the first
   * executeBindings clears it.
   */
  public long pendingFlags = -1L;
  
  static
  {
    viewIdMap.put(com.prirezo.app.R.id.relative_bank, 4);
    viewIdMap.put(com.prirezo.app.R.id.txt_bank_number, 5);
    viewIdMap.put(com.prirezo.app.R.id.txt_name_of_card, 6);
    viewIdMap.put(com.prirezo.app.R.id.txt_date_of_card, 7);
    viewIdMap.put(com.prirezo.app.R.id.linear_info_atm, 8);
    viewIdMap.put(com.prirezo.app.R.id.layout_input_card_number, 9);
    viewIdMap.put(com.prirezo.app.R.id.input_card_number, 10);
    viewIdMap.put(com.prirezo.app.R.id.layout_input_card_name, 11);
    viewIdMap.put(com.prirezo.app.R.id.input_card_name, 12);
    viewIdMap.put(com.prirezo.app.R.id.input_date, 13);
    viewIdMap.put(com.prirezo.app.R.id.input_expiration_date, 14);
    viewIdMap.put(com.prirezo.app.R.id.btn_continue, 15);
    viewIdMap.put(com.prirezo.app.R.id.label_power_by_MB, 16);
    viewIdMap.put(com.prirezo.app.R.id.toolbar, 17);
  }
  
  public BankCardBinding2(DataBindingComponent bindingComponent, View root)
  {
    // The 18 is the slot count: 14 slots are filled from viewIdMap and the remaining four from
    // tagged views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
  }
  
  private BankCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (RelativeLayout)bindings[15], (TextInputEditText)bindings[12], (TextInputEditText)bindings[10], (TextInputLayout)bindings[13], (TextInputEditText)bindings[14], (TextView)bindings[16], (TextInputLayout)bindings[9], (BamBooToolbar)bindings[17], (TextView)bindings[2], (TextView)bindings[7]);
    ((RelativeLayout)bindings[0]).setTag(null);
    this.bankBackgroundView = ((ImageView)bindings[1]);
    this.bankBackgroundView.setTag(null);
    this.bankIconView = ((ImageView)bindings[3]);
    this.bankIconView.setTag(null);
    this.cancelText.setTag(null);
    // Stores this binding on the root view under the dataBinding id, so it can be found again from
    // the view.
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    // Schedules the first full pass. At that point card is still null, so the images and text
    // receive null.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshots and clears the flags under the lock. A setter that runs during the rest of this
      // pass sets its bit again afterwards and causes another pass, so its change is not lost.
      dirtyFlags = pendingFlags;
      pendingFlags = 0L;
    }
    BankCardItem currentCard = card;
    // Both bit 1 (setCard) and bit 2 (invalidateAll) count. For example, flags 2 gives 2 & 3 = 2,
    // so a full rebind also reloads the card views.
    long cardDirty = dirtyFlags & 0x3L;
    String shortName;
    String bankBackground;
    String bankIcon;
    if ((cardDirty != 0L) && (currentCard != null))
    {
      shortName = currentCard.getShortName();
      bankBackground = currentCard.getBankBackground();
      bankIcon = currentCard.getBankIcon();
    }
    else
    {
      // A dirty pass with a null card still runs the updates below, passing null for both image
      // sources and for the text.
      shortName = null;
      bankBackground = null;
      bankIcon = null;
    }
    if (cardDirty != 0L)
    {
      ViewUtilsKt.loadRemote(bankBackgroundView, bankBackground);
      ViewUtilsKt.loadRemote(bankIconView, bankIcon);
      TextViewBindingAdapter.setText(cancelText, shortName);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True while any bit is set, including the all-ones starting value before the first pass.
      if (pendingFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces, rather than ORs, the flags with bit 2, which executeBindings treats the same as
      // a card change.
      pendingFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No field observers feed this binding, so every call reports that nothing was handled.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object object)
  {
    boolean handled;
    // Only id 67 is accepted, the same id that setCard reports through notifyPropertyChanged. Any
    // other id returns false, and the object is ignored.
    if (67 == variableId)
    {
      setCard((BankCardItem)object);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void setCard(@Nullable BankCardItem card)
  {
    // The field is written before the flag so that the pass started by requestRebind reads the new
    // card.
    this.card = card;
    synchronized (this)
    {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
}
