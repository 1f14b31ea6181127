/*
 * Binds one bank card slide: a card container, a remote background image, a bank icon and three
 * inherited text views, filled from a BankCardItem and wired to a WalletItemListener. Each setter
 * stores its value, sets a dirty bit, announces the change and requests a rebind.
 * executeBindings() then writes only what the bits it saw call for. Bit 1 is the item, bit 2 the
 * listener and bit 4 the initial pass. A click on the container reaches onItemClick(), which
 * passes the current item to the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.app.model.wallet.BankCardItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listener.ItemClickListener;
import app.util2.ViewUtilsKt;
import app.ui.calendar.WalletItemListener;

public final class BankCardItemBinding2 extends BankCardBinding5 implements ItemClickListener.ItemClickCallback {
    public static BankCardItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_link_wallet_slideshow_item, root, attachToRoot);
    }
    public final AppCompatImageView backgroundImage;
    public final ItemClickListener clickListener;
    public final ImageView bankIcon;
    public final CardView cardContainer;
    public long dirtyFlags;

    public BankCardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots and no id table, so slot 0 is the card root and slots 1 to 5 come from the
        // binding tags in the inflated layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private BankCardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        dirtyFlags = -1L;
        cardContainer = ((CardView) bindings[0]);
        cardContainer.setTag(null);
        backgroundImage = ((AppCompatImageView) bindings[1]);
        backgroundImage.setTag(null);
        bankIcon = ((ImageView) bindings[3]);
        bankIcon.setTag(null);
        super.titleView.setTag(null);
        super.subtitleView.setTag(null);
        super.amountView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once per binding. onItemClick() reads the fields at click time, so a later
        // setBankCardItem() or setActions() needs no new listener.
        clickListener = new ItemClickListener(BankCardItemBinding2.this, 1);
        // invalidateAll() replaces the all-ones value with 0x4, so the first executeBindings() pass attaches the click
        // listener and fills the views even before an item is set.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // The ids 67 and 70 must match those the setters pass to notifyPropertyChanged(). Any other id returns false.
        if (67 == variableId) {
            setBankCardItem((BankCardItem) value);
        } else if (70 == variableId) {
            setActions((WalletItemListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBankCardItem(BankCardItem bankCardItem) {
        // The field is written before the dirty bit is set. executeBindings() clears the bits and then reads the
        // field, so this order keeps a pass from clearing the bit without seeing the new item.
        this.bankCardItem = bankCardItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setActions(WalletItemListener actions) {
        this.actions = actions;
        synchronized (this) {
            // Only bit 2 is set here, and no mask tested in executeBindings() contains bit 2, so a
            // new listener rewrites no view.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Both fields are read at click time. When a listener is present, a null item is still
        // passed on to it.
        BankCardItem _item = this.bankCardItem;
        WalletItemListener _actions = this.actions;
        boolean actionsJavaLangObjectNull = (_actions) != (null);
        if (actionsJavaLangObjectNull) {
            _actions.onBankCardSelected(_item);
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under one lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String bankCardItemBankBackground = null;
        String bankCardItemBankIcon = null;
        String bankCardItemCardNameHolder = null;
        String bankCardItemShortName = null;
        String bankCardItemNumberCard = null;
        BankCardItem bankCardItem = this.bankCardItem;

        // Example: after setBankCardItem() alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the
        // views are refilled, but 0x1 & 0x4 is zero, so the click listener is not attached again.
        // A null item leaves all five strings null, and those nulls are written to the views.
        if ((dirtyFlags & 0x5) != 0) {
            if (bankCardItem != null) {
                bankCardItemBankBackground = bankCardItem.getBankBackground();
                bankCardItemBankIcon = bankCardItem.getBankIcon();
                bankCardItemCardNameHolder = bankCardItem.getCardNameHolder();
                bankCardItemShortName = bankCardItem.getShortName();
                bankCardItemNumberCard = bankCardItem.getNumberCard();
            }
        }

        if ((dirtyFlags & 0x4) != 0) {
            // Only the initial-pass bit attaches the listener, since clickListener never changes
            // after construction.
            this.cardContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5) != 0) {
            ViewUtilsKt.loadRemote(this.backgroundImage, bankCardItemBankBackground);
            ViewUtilsKt.loadRemote(this.bankIcon, bankCardItemBankIcon);
            TextViewBindingAdapter.setText(this.titleView, bankCardItemShortName);
            ViewUtilsKt.setMaskedText(this.subtitleView, bankCardItemNumberCard);
            TextViewBindingAdapter.setText(this.amountView, bankCardItemCardNameHolder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), and again after any setter
            // until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 4, which both the 0x4 and 0x5 masks match, so the
            // next pass attaches the listener and rewrites every view.
            dirtyFlags = 0x4;
        }
        super.requestRebind();
    }

}
