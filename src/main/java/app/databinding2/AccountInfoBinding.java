/*
 * Binds the account info layout: the view ids are mapped into a three-slot array, the RecyclerView
 * in slot 2 is handed to the parent binding, and the root in slot 0 has its tag cleared. There are
 * no variables or observed fields, so the single dirty bit only records whether the rebind
 * requested during construction has run, and executeBindings() just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AccountInfoBinding extends ListContentBinding {

    /**
     * The view ids.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.prirezo.app.R.id.text_profile_info, 1);
        VIEW_IDS.put(com.prirezo.app.R.id.recycler_account_info, 2);
    }

    /**
     * The dirty flags.
     */
    public long dirtyFlags;

    /**
     * Instantiates a new Account info databinding2.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public AccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 is one more than the highest index in VIEW_IDS, which is 2 for
        // recycler_account_info; slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    /**
     * Binds the views mapped from the layout.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param bindings         the mapped views
     */
    private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Replaces the all-ones value set above with bit 1 and asks for a rebind, so
        // hasPendingBindings() reports true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
