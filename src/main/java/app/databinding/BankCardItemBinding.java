/*
 * Binds one bank card row: a card item fills the logo, short name and masked number, and a click
 * on the card container hands the card to a wallet listener. Setters set a bit in mDirtyFlags and
 * request a rebind; executeBindings then takes and clears the bits under the lock and updates only
 * what those bits cover. Bit 1 marks a new card, bit 2 a new listener and bit 4 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.calendar.WalletItemListener;
import app.ui.listener.ItemClickListener;
import app.util2.ViewUtilsKt;
import com.prirezo.app.R;
import com.prirezo.app.model.wallet.BankCardItem;

public final class BankCardItemBinding extends BankCardBinding3 implements ItemClickListener.ItemClickCallback {
    public static BankCardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_link_wallet_main_item, root, attachToRoot);
    }

    /**
     * Puts the container id in slot 4 of the five-slot array built by mapBindings; the constructor
     * reads slots 0 to 3 as the card, logo, name and number views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final CardView cardView;
    public final ItemClickListener mCallback;
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.container, 4);
    }

    public BankCardItemBinding(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, VIEW_IDS));
    }

    private BankCardItemBinding(final DataBindingComponent dataBindingComponent, final View root, Object[] bindings) {
        super(dataBindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits start set; invalidateAll then leaves only bit 4, so the first pass fills the
        // views and attaches the listener.
        mDirtyFlags = -1L;
        this.logo.setTag(null);
        (this.cardView = (CardView) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Id 67 carries the card and id 70 the listener; any other id returns false.
        if (67 == variableId) {
            this.setCard((BankCardItem) value);
        } else {
            if (70 != variableId) {
                return false;
            }
            this.setCardStatus((WalletItemListener) value);
        }
        return true;
    }

    @Override
    public final void setCard(BankCardItem card) {
        this.card = card;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setCardStatus(WalletItemListener cardStatus) {
        this.cardStatus = cardStatus;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final View view, final int sourceId) {
        // Both fields are read at click time, so the newest listener is used without a rebind, and
        // a null card is still passed on when a listener exists.
        final BankCardItem card = this.card;
        final WalletItemListener walletItemListener = this.cardStatus;
        final int listenerPresent = (walletItemListener != null) ? 1 : 0;
        if (listenerPresent != 0) {
            walletItemListener.onBankCardEdited(card);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BankCardItem card = this.card;
        String bankIcon = null;
        String shortName = null;
        String numberCard = null;
        // Worked case: flags of 4 after invalidateAll, or 1 after setCard, pass the mask 5 and
        // refresh the views, while flags of 2 from setCardStatus alone do not. A null card leaves
        // all three values null, and they are still handed to the view helpers.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            if (card != null) {
                bankIcon = card.getBankIcon();
                shortName = card.getShortName();
                numberCard = card.getNumberCard();
            }
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            ViewUtilsKt.loadRemote(this.logo, bankIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shortName);
            ViewUtilsKt.setMaskedText(this.numberText, numberCard);
        }
        // Only the full invalidate attaches the listener; the listener object is final, so later
        // setter calls need no re-attach.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.cardView.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }
}
