/*
 * Concrete binding for a transaction history filter screen with type and status buttons, delete
 * and apply buttons, a toolbar and an included calendar layout. mapBindings fills 26 slots using
 * sIncludes for the include at slot 2 and sViewsWithIds for the rest. Dirty state uses two bits: 2
 * written by invalidateAll() and 1 set by onFieldChange when the include changes. Invalidation,
 * lifecycle owner, execution and pending checks each reach into the include as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class TransactionFilterFragmentBinding extends BookingDetailBinding {
    public static TransactionFilterFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transaction_history_filter, root, attachToRoot);
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The 26 must match the view count passed to mapBindings in the constructor, and every slot in
        // sIncludes and sViewsWithIds must stay below it.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes = includes;
        // Declares that the LinearLayout at slot 1 holds one included layout, stored at slot 2 and
        // bound with its own binding.
        includes.setIncludes(1, new String[]{"fragment_transaction_history_filter_calendar"}, new int[]{2}, new int[]{R.layout.fragment_transaction_history_filter_calendar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 25 are views with ids; slots 0 to 2 are the root, the include's parent and
        // the include itself.
        sparseIntArray.put(R.id.btn_selecte_all_type, 3);
        sViewsWithIds.put(R.id.btn_type_deposit, 4);
        sViewsWithIds.put(R.id.ic_btn_type_deposit, 5);
        sViewsWithIds.put(R.id.label_btn_type_deposit, 6);
        sViewsWithIds.put(R.id.btn_type_withdraw, 7);
        sViewsWithIds.put(R.id.ic_btn_type_withdraw, 8);
        sViewsWithIds.put(R.id.label_btn_type_withdraw, 9);
        sViewsWithIds.put(R.id.btn_type_transfer, 10);
        sViewsWithIds.put(R.id.ic_btn_type_transfer, 11);
        sViewsWithIds.put(R.id.label_btn_type_transfer, 12);
        sViewsWithIds.put(R.id.btn_type_receive, 13);
        sViewsWithIds.put(R.id.ic_btn_type_receive, 14);
        sViewsWithIds.put(R.id.label_btn_type_receive, 15);
        sViewsWithIds.put(R.id.btn_select_all_status, 16);
        sViewsWithIds.put(R.id.btn_status_success, 17);
        sViewsWithIds.put(R.id.label_btn_status_success, 18);
        sViewsWithIds.put(R.id.btn_status_fail, 19);
        sViewsWithIds.put(R.id.label_btn_status_fail, 20);
        sViewsWithIds.put(R.id.btn_status_pending, 21);
        sViewsWithIds.put(R.id.label_btn_status_pending, 22);
        sViewsWithIds.put(R.id.btn_delete_filter, 23);
        sViewsWithIds.put(R.id.btn_apply, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
    }

    public TransactionFilterFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private TransactionFilterFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 2 is the included binding passed as the TransactionItemBinding argument; the rest
        // fit the superclass parameters, e.g. slot 24 (btn_apply) first and slot 25 (toolbar)
        // last.
        super(bindingComponent, view, (RelativeLayout) views[24], (CardView) views[23], (TextView) views[16], (TextView) views[3], (CardView) views[19], (CardView) views[21], (CardView) views[17], (CardView) views[4], (CardView) views[13], (CardView) views[10], (CardView) views[7], (ImageView) views[5], (ImageView) views[14], (ImageView) views[11], (ImageView) views[8], (TextView) views[20], (TextView) views[22], (TextView) views[18], (TextView) views[6], (TextView) views[15], (TextView) views[12], (TextView) views[9], (TransactionItemBinding) views[2], (BamBooToolbar) views[25]);
        // Set to all ones first; invalidateAll() below then overwrites it with 2.
        this.mDirtyFlags = -1L;
        // Making the include a contained binding routes a rebind it requests through this binding.
        ViewDataBinding viewDataBinding = this.bookingSummary;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((RelativeLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field id 0 is the include; any other id is ignored.
        if (i != 0) {
            return false;
        }
        TransactionItemBinding transactionItemBinding = (TransactionItemBinding) obj;
        // Field id 0 stands for a whole-object change; other property changes return false without
        // marking anything.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records a change from the include, distinct from the 2 that invalidateAll() writes.
            this.mDirtyFlags |= 1;
        }
        return true;
    }


    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the include so it observes under the same lifecycle.
        this.bookingSummary.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and value without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears only this binding's flags; the include is handled by its own executeBindingsOn().
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.bookingSummary);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can be pending on its own, e.g. after a change it requested, even when this
        // binding's flags are 0.
        if (this.bookingSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the include too, so one call marks both for a full rebind before
        // requestRebind() schedules it.
        this.bookingSummary.invalidateAll();
        requestRebind();
    }
}
