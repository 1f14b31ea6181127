/*
 * Concrete binding for a saved-card item that shows a contact's name, the bank short name with the
 * card number, and a bank icon. setContact stores the contact and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, then reads
 * the contact and writes the three views if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.wallet.UserWalletBankInfo;
import com.prirezo.app.model.wallet.UserWalletContact;
import app.util2.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class WalletContactBindingImpl extends WalletContactBinding {
    public static WalletContactBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_dialog_saved_card_item, root, attachToRoot);
    }

    /**
     * Only slots 4 and 5 are found by id; slots 1 to 3 come from the binding tags on their views,
     * and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.avatar, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.bottom, 5);
    }
    /**
     * The bank icon view from slot 1; WalletContactBinding has no field for it, so this class
     * keeps it.
     */
    public final android.widget.ImageView mboundView1;

    public WalletContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WalletContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: bottom view (slot 5), root container (slot 0), bank-card text (slot
        // 3), name text (slot 2). The avatar in slot 4 is not passed on.
        super(bindingComponent, root
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.containerLayout.setTag(null);
        this.bankCardText.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.fullNameText.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Any other index leaves this false, so the caller learns that the variable is not one of
        // this layout's.
        boolean updated = true;
        // 67 is the id of the contact variable
        if (67 == index) {
            setContact((UserWalletContact) variable);
        } else {
            updated = false;
        }
        return updated;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setContact(UserWalletContact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the contact change, then schedules a pass.
        notifyPropertyChanged(67);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone already makes
            // executeBindings rewrite every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setContact that arrives
            // during the pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserWalletContact contact = mContact;
        // Either bit triggers a rewrite. Right after construction the flags are 0x2, so
        // changedFlags is 2; after setContact on a clean binding they are 0x1, giving 1.
        long changedFlags = dirtyFlags & 0x3L;
        String contactBankInfoShortName = null;
        String contactFullName;
        String contactBankInfoBankIcon;

        if (changedFlags != 0) {
            UserWalletBankInfo contactBankInfo;
            String contactCardNumber;
            if (contact != null) {
                contactBankInfo = contact.getBankInfo();
                contactCardNumber = contact.getCardNumber();
                contactFullName = contact.getFullName();
            } else {
                contactBankInfo = null;
                contactCardNumber = null;
                contactFullName = null;
            }
            // Without bank info, the icon stays null and the short name keeps its initial null.
            if (contactBankInfo != null) {
                contactBankInfoBankIcon = contactBankInfo.getBankIcon();
                contactBankInfoShortName = contactBankInfo.getShortName();
            } else {
                contactBankInfoBankIcon = null;
            }
            // For a short name "ABC" and a card number "1234", this yields "ABC (1234)".
            contactBankInfoShortName = contactBankInfoShortName + " (" + contactCardNumber + ")";
        } else {
            contactBankInfoBankIcon = null;
            contactFullName = null;
        }
        // When no bit was set, the views are left untouched and keep their previous text and icon.
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.bankCardText, contactBankInfoShortName);
            // Passes the icon string, which may be null, to loadRemote for the icon view.
            ViewUtilsKt.loadRemote(this.mboundView1, contactBankInfoBankIcon);
            TextViewBindingAdapter.setText(this.fullNameText, contactFullName);
        }
    }
}
