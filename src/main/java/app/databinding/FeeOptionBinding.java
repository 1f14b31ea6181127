/*
 * Drives the visibility of a fee bottom sheet's sections from two Boolean variables. showFee
 * switches between the fee options layout and a progress view, and showTotal controls a separate
 * layout. Each setter sets its own dirty bit. executeBindings therefore recomputes only the group
 * whose bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.BambooProgress;

import app.util2.ViewUtilsKt;

public final class FeeOptionBinding extends TransferSummaryBinding {
    public static FeeOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_deposit_bottom_sheet_fee, root, attachToRoot);
    }

    /**
     * Maps eight ids to slots 4 to 11 of a twelve-slot array; slots 0 to 3 hold the root layout,
     * two inner layouts and the progress view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.prirezo.app.R.id.rotate_icon, 4);
        VIEW_IDS.put(com.prirezo.app.R.id.underline, 5);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_in_house, 6);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_fast, 7);
        VIEW_IDS.put(com.prirezo.app.R.id.name_action, 8);
        VIEW_IDS.put(com.prirezo.app.R.id.fee_enable, 9);
        VIEW_IDS.put(com.prirezo.app.R.id.fee_static, 10);
        VIEW_IDS.put(com.prirezo.app.R.id.fee_per, 11);
    }

    public final LinearLayoutCompat mboundView2;
    public final LinearLayout mboundView1;
    /**
     * Bit 0x1 is showTotal, 0x2 is showFee and 0x4 is a full rebind.
     */
    public long mDirtyFlags;
    public final BambooProgress progressView;

    public FeeOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                null, VIEW_IDS));
    }

    private FeeOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are kept as fields of this class; slot 0 and the mapped views go to the
        // base class.
        super(root, (View) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[8],
                bindingComponent);
        mDirtyFlags = -1;

        this.detailsLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.progressView = (BambooProgress) bindings[3];
        this.progressView.setTag(null);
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
        Boolean totalVisible = this.showTotal;
        Boolean feeVisible = this.showFee;
        boolean totalVisibleBooleanFalse = false;
        boolean feeVisibleBooleanFalse = false;
        boolean feeVisible1 = false;

        // 5 is the showTotal bit plus the full-rebind bit. The value is unboxed, negated and
        // stored back, so mboundView2 receives the inverse of showTotal. A null showTotal unboxes
        // to false, which gives true.
        if ((dirtyFlags & 5) != 0) {
            totalVisibleBooleanFalse = ViewDataBinding.safeUnbox(totalVisible);

            boolean totalVisible1 = !totalVisibleBooleanFalse;

            totalVisibleBooleanFalse = ViewDataBinding.safeUnbox(totalVisible1);
        }
        // 6 is the showFee bit plus the full-rebind bit. Example: showFee true gives false for
        // mboundView1 and true for progressView; null or false gives the reverse, so exactly one
        // of the two receives true.
        if ((dirtyFlags & 6) != 0) {
            feeVisibleBooleanFalse = ViewDataBinding.safeUnbox(feeVisible);
            feeVisible1 = !feeVisibleBooleanFalse;
        }
        // The two groups are applied separately, so a setShowFee call leaves mboundView2
        // untouched, and a setShowTotal call leaves the fee views untouched.
        if ((dirtyFlags & 6) != 0) {
            ViewUtilsKt.setVisibility(this.mboundView1, feeVisible1);
            app.tasks.SdkHelpers.setVisible(this.progressView, feeVisibleBooleanFalse);
        }
        if ((dirtyFlags & 5) != 0) {
            app.tasks.SdkHelpers.setVisible(this.mboundView2, totalVisibleBooleanFalse);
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
            mDirtyFlags = 0x4L;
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
        // 55 and 52 must match the ids notified in setShowTotal and setShowFee.
        if (55 == index) {
            setShowTotal(
                    (Boolean) variable);
        } else if (52 == index) {
            setShowFee(
                    (Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setShowFee(Boolean FeeVisible) {
        this.showFee = FeeVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setShowTotal(Boolean TotalVisible) {
        this.showTotal = TotalVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
