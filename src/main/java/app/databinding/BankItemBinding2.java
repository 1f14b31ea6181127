/*
 * Fills a bank list row from a ListBankItemData. The name goes to the title text, the short name
 * goes to the subtitle, and the logo URL is passed to ViewUtilsKt.loadRemote for the image.
 * setBankItem stores the item and marks it dirty. executeBindings later snapshots and clears the
 * dirty bits, then pushes all three values in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.wallet.ListBankItemData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.ViewUtilsKt;

public final class BankItemBinding2 extends BankItemBinding {
    /**
     * Inflates the bank list item layout through DataBindingUtil, attaching it to root only when
     * attachToRoot is true.
     */
    public static BankItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_dialog_bank_list_item, root, attachToRoot);
    }

    /**
     * Slots 4 and 5 hold the avatar and bottom views; slots 0 to 3 hold the root container, the
     * logo image and two text views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.prirezo.app.R.id.avatar, 4);
        VIEW_IDS.put(com.prirezo.app.R.id.bottom, 5);
    }

    public final ImageView mboundView1;
    /**
     * Bit 0x1 marks a new bankItem and 0x2 a full rebind.
     */
    public long mDirtyFlags;

    public BankItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, VIEW_IDS));
    }

    private BankItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[5], (ConstraintLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[2]);
        // Stays at all bits set only until invalidateAll replaces it with the full-rebind bit.
        mDirtyFlags = -1;

        this.container.setTag(null);
        this.titleView.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setBankItem that arrives later sets its bit again
        // and triggers another pass.
        ListBankItemData listbankitemdata = bankItem;

        String addressname = null;
        String listBankItemname1 = null;
        String shortName2 = null;

        // 3 covers both the item bit and the full-rebind bit, so the first bind runs even with no
        // item. A null item leaves all three values null: both texts are cleared and loadRemote
        // receives a null URL.
        if ((dirtyFlags & 3) != 0) {

            if (listbankitemdata != null) {
                addressname = listbankitemdata.getName();
                listBankItemname1 = listbankitemdata.getLogo();
                shortName2 = listbankitemdata.getShortName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, addressname);
            ViewUtilsKt.loadRemote(mboundView1, listBankItemname1);
            TextViewBindingAdapter.setText(this.subtitleView, shortName2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        // Other ids return false, telling the caller this binding has no such variable.
        if (67 == index) {
            setBankItem(
                    (ListBankItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBankItem(ListBankItemData BankItem) {
        this.bankItem = BankItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
}
