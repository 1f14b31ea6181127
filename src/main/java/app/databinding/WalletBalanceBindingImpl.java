/*
 * Binds the wallet-balance screen with one included balance card. mapBindings fills fourteen slots
 * from the include table and the id table, and the private constructor casts them into the
 * parent's fields. It then attaches the card as a contained binding and calls invalidateAll(),
 * which sets bit 2 and invalidates the card too. A card change sets bit 1. executeBindings() only
 * clears the flags and runs the card's bindings, and hasPendingBindings() also reports the card's
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class WalletBalanceBindingImpl extends WalletBalanceBinding {
    /**
     * The generic result of DataBindingUtil.inflate is cast to this class, so the wallet layout
     * must map here.
     */
    public static WalletBalanceBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_wallet_bamboo, root, attachToRoot);
    }
    /**
     * Sized for the fourteen binding slots.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(14);
    public static final SparseIntArray SPARSE_IDS;
    public long mDirtyFlags = -1L;
    public WalletBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, SPARSE_IDS));
    }

    private WalletBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by argument: 5 link wallet, 6 deposit, 7 withdraw, 9 history, 8 transfer and 4
        // wallet account. Slot 12, the wallet-register button, becomes garveTix; 10 is the
        // inactive layout and 2 the included card. Slot 11, the wallet-register layout, becomes
        // layoutGarveTix; 3 is refresh and 13 the toolbar.
        super(bindingComponent, root, (LinearLayoutCompat)bindings[5], (LinearLayoutCompat)bindings[6], (LinearLayoutCompat)bindings[7], (LinearLayoutCompat)bindings[9], (LinearLayoutCompat)bindings[8], (LinearLayoutCompat)bindings[4], (TextView)bindings[12], (RelativeLayout)bindings[10], (WalletBalanceCardBinding)bindings[2], (RelativeLayout)bindings[11], (SwipeRefreshLayout)bindings[3], (BamBooToolbar)bindings[13]);
        // Attaching makes the card a child binding that this binding can execute.
        if (this.atmCardBalance != null) setContainedBinding(this.atmCardBalance);
        ((RelativeLayout)bindings[0]).setTag(null);
        ((RelativeLayout)bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mask) {
        boolean changed = false;
        WalletBalanceCardBinding balanceCard;
        switch (localFieldId) {
            case 0:
                balanceCard = (WalletBalanceCardBinding)object;
                // A mask of 0 means the card binding itself changed. Any other mask falls through
                // into default and returns false.
                if (mask == 0) {
                    changed = true;
                    break;
                }
            default:
                return false;
        }

        // Bit 1 records the card change; in this class only the non-zero check in
        // hasPendingBindings() reads it.
        if (changed) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
        }

        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card observes with the same lifecycle owner as this binding.
        this.atmCardBalance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is applied from the flags; clearing them ends the pending state for this
            // binding.
            this.mDirtyFlags = 0L;
        }

        // The card's bindings run on every pass, whatever bits were set.
        executeBindingsOn(this.atmCardBalance);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the card counts as pending here, even when this binding's flags are 0.
        if (this.atmCardBalance.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind. Together with the card's own invalidation, the next pass
            // covers both.
            this.mDirtyFlags = 2L;
        }

        this.atmCardBalance.invalidateAll();
        requestRebind();
    }

    static {
        // Slot 1, the second RelativeLayout, holds the include whose binding lands in slot 2, and
        // the ids then fill slots 3 to 13. This runs after includes is created because the static
        // block follows that field's declaration.
        includes.setIncludes(1, new String[]{"fragment_show_balance_atm_card"}, new int[]{2}, new int[]{R.layout.fragment_show_balance_atm_card});
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.refresh, 3);
        SPARSE_IDS.put(R.id.btn_wallet_account, 4);
        SPARSE_IDS.put(R.id.btn_link_wallet, 5);
        SPARSE_IDS.put(R.id.btn_to_deposit, 6);
        SPARSE_IDS.put(R.id.btn_to_withdraw, 7);
        SPARSE_IDS.put(R.id.btn_transfer, 8);
        SPARSE_IDS.put(R.id.btn_transaction_history, 9);
        SPARSE_IDS.put(R.id.layout_inactive, 10);
        SPARSE_IDS.put(R.id.layout_wallet_register, 11);
        SPARSE_IDS.put(R.id.btn_wallet_register, 12);
        SPARSE_IDS.put(R.id.toolbar, 13);
    }
}
