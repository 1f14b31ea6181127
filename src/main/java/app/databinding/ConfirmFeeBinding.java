/*
 * Binds the fragment_transfer_confirm_money layout to typed view fields and holds no variables.
 * The constructor asks mapBindings for a ten-slot array, passes nine of those views to the
 * SummaryTextBinding constructor and tags the root with this binding. Its dirty flag only records
 * that a rebind is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConfirmFeeBinding extends SummaryTextBinding {
    public static ConfirmFeeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_confirm_money, root, attachToRoot);
    }

    public ConfirmFeeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ConfirmFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order, so each cast
        // must match what sViewsWithIds puts in that slot: the first is slot 9, confirm_button,
        // and slot 0 is the LinearLayout at the layout root.
        super(bindingComponent, root,
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (android.view.View) bindings[2]);

        // Clears the tag mapBindings used to find this view, so the tag is free for other use.
        this.summaryLayout.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Replaces the all-ones initial value with 0x1, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }
    private static Object[] bindings(DataBindingComponent component, View root) {
        // Ten slots: index 0 for the layout root plus one for each of the nine ids below, with no
        // included layouts.
        return ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds);
    }
    // fields
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.rotate_icon, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.underline, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.number_currency, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.info_confirm, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.phone_number, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.name_des, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.fee, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.total_currency, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.confirm_button, 9);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as set without storing anything, because no field here holds a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

}
