/*
 * Binding for one saved-account row of the transfer dialog that shows a UserWalletContact: its
 * name, a line joining the bank's short name and account number, and the bank icon passed to
 * ViewUtilsKt.loadRemote. setContact stores the contact, sets dirty bit 0x1 and requests a rebind;
 * executeBindings reads the contact only when bit 0x1 or the invalidate-all bit 0x2 is set, then
 * updates all three views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.ViewUtilsKt;

import com.prirezo.app.R;
import com.prirezo.app.model.wallet.UserWalletBankInfo;
import com.prirezo.app.model.wallet.UserWalletContact;

public final class WalletContactBinding3 extends WalletContactBinding2 {
    public static WalletContactBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Builds the binding for fragment_transfer_dialog_saved_acc_item through DataBindingUtil.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_dialog_saved_acc_item, root, attachToRoot);
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only avatar and bottom are id-mapped; slots 1 to 3 are tagged views that mapBindings
        // finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.bottom, 5);
    }

    public final ImageView bankIconView;

    // dirty bits: 1 = contact, 2 = invalidate all
    public long mDirtyFlags = -1L;
    public WalletContactBinding3(DataBindingComponent bindingComponent,
            View root) {
        // Six slots: root 0, tagged views 1 to 3, avatar 4 and bottom 5; the avatar view is passed
        // to no field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WalletContactBinding3(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.contentLayout.setTag(null);
        this.balanceText.setTag(null);
        // The bank icon view is a field of this class, not of WalletContactBinding2, so it is
        // taken from slot 1 here.
        this.bankIconView = (ImageView) bindings[1];
        this.bankIconView.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int childFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 67 is accepted and routed to setContact; other ids return false.
        if (67 == variableId) {
            setContact((UserWalletContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContact(UserWalletContact Contact) {
        this.contact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so a setContact during this pass marks a
            // new rebind rather than being lost.
            mDirtyFlags = 0L;
        }
        UserWalletContact contact = this.contact;
        String contactDetail = null;
        String bankIcon = null;
        String contactName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                String accountNumber = null;
                UserWalletBankInfo bankInfo = null;

                // A null contact leaves the name, account number and bank info null.
                if (contact != null) {
                    accountNumber = contact.getAccountNumber();
                    bankInfo = contact.getBankInfo();
                    contactName = contact.getFullName();
                }
                // Example: short name ABC and account 123 give "ABC (123)"; with no bank info the
                // concatenation still runs and yields "null (123)", and a null contact gives "null
                // (null)".
                if (bankInfo != null) {
                    bankIcon = bankInfo.getBankIcon();
                    contactDetail = bankInfo.getShortName();
                }

                // "<bank short name> (<account number>)"
                contactDetail = contactDetail + " (" + accountNumber + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are set together whenever either bit is dirty, even if only one
            // value changed.
            TextViewBindingAdapter.setText(this.balanceText, contactDetail);
            ViewUtilsKt.loadRemote(this.bankIconView, bankIcon);
            TextViewBindingAdapter.setText(this.nameText, contactName);
        }
    }
}
