/*
 * Binds a layout with a recycler list and a title text but no bound variables. setVariable accepts
 * any id and stores nothing, and executeBindings only clears the dirty state, so binding never
 * changes the views. The flags exist only so that hasPendingBindings reports a pending pass
 * between invalidateAll and the next executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ManageBonusBinding extends RecyclerListBinding3 {
    public static final SparseIntArray sIdToIndex;

    static  {
        sIdToIndex = new SparseIntArray();
        sIdToIndex.put(com.prirezo.app.R.id.text_manage_bonus, 1);
        sIdToIndex.put(com.prirezo.app.R.id.recycler_manage_bonus, 2);
    }

    public long dirtyFlags;

    public ManageBonusBinding(DataBindingComponent sV, View root) {
        // Three slots: the root layout at 0 and the two id-mapped views at 1 and 2.
        this(sV, root, ViewDataBinding.mapBindings(sV, root, 3, null, sIdToIndex));
    }

    private ManageBonusBinding(DataBindingComponent sV, View root, Object[] bindings) {
        super(sV, root,
                (RecyclerView) bindings[2]);
        // id-mapped view the binding does not keep
        AppCompatTextView textManageBonus = (AppCompatTextView) bindings[1];
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a bind does here.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object variable, int variableId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers never learn that a variable is absent.
        return true;
    }

}
