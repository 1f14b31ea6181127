/*
 * Binds a layout whose root ConstraintLayout holds one RecyclerView, and keeps only the dirty-flag
 * bookkeeping of a data binding. It accepts two variable ids but writes nothing to the views. The
 * constructor maps the view tree, stores this binding on the root and marks everything invalid.
 * executeBindings then just clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlainBinding;
import com.prirezo.sdk.model.normalbook.amountdetail.AmountDetailParentItem;

public final class AmountDetailBinding2 extends PlainBinding {
    /**
     * Maps the RecyclerView's view id to slot 1 of the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.prirezo.app.R.id.recycler_amount, 1);
    }

    public AmountDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a two-slot array from the root and the id
        // table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private AmountDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.mDirtyFlags = -1L;
        RecyclerView recyclerAmount = (RecyclerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 67 and 81 and false for any other id; a value of the wrong type
        // fails the cast with ClassCastException.
        if (67 == variableId) {
            AmountDetailParentItem item = (AmountDetailParentItem) variable;
        } else {
            if (81 != variableId) {
                return false;
            }
            ((Integer) variable).intValue();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh; hasPendingBindings reports true until executeBindings
            // zeroes the flags.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
