/*
 * Concrete binding for a wallet transfer limit layout. mapBindings fills eight slots from the
 * inflated tree, and the private constructor passes the five limit text views and the underline to
 * its superclass and registers itself on the root. No variables are bound, so the dirty flag only
 * shows whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;

public final class TransactionLimitFragmentBinding extends MaxTimesLimitBinding {
    public static TransactionLimitFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_wallet_limit_transaction, root, attachToRoot);
    }
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root NestedScrollView, so id slots begin at 1; the rotate icon takes slot
        // 1.
        sparseIntArray.put(R.id.rotate_icon, 1);
        sViewsWithIds.put(R.id.underline, 2);
        sViewsWithIds.put(R.id.min_1_trans, 3);
        sViewsWithIds.put(R.id.max_1_trans, 4);
        sViewsWithIds.put(R.id.max_1_day, 5);
        sViewsWithIds.put(R.id.max_1_month, 6);
        sViewsWithIds.put(R.id.max_times_1_day, 7);
    }

    public TransactionLimitFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 8 slots cover indexes 0 to 7, the highest slot in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private TransactionLimitFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots follow the superclass parameter order, e.g. slot 5 (max_1_day) first and slot 3
        // (min_1_trans) fifth.
        super(bindingComponent, view, (TextView) views[5], (TextView) views[6], (TextView) views[4], (TextView) views[7], (TextView) views[3], (View) views[2]);
        // the rotate icon is type-checked but not kept by the base binding
        ImageView rotateIcon = (ImageView) views[1];
        // All bits set until invalidateAll() below replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) views[0]).setTag(null);
        // Lets data binding lookups on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for any field; nothing is observed.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and value without storing it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 means a full rebind is pending; executeBindings() clears it to 0 and hasPendingBindings() reports
            // it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
