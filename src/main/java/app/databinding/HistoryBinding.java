/*
 * Concrete binding for the transaction history layout: it locates the layout's views by id, hands
 * them to HistoryBaseBinding and holds no bindable variables. Its dirty-flag methods only record
 * that a rebind was requested; executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class HistoryBinding extends HistoryBaseBinding {
    /**
     * Inflation goes through DataBindingUtil, which builds the binding registered for
     * fragment_transaction_history rather than calling a constructor directly.
     */
    public static HistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transaction_history, root, attachToRoot);
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the array mapBindings fills; slot 0 is the root, so the array
        // needs 11 entries. The main_dialog (4) and layout_bottom (9) views are located but
        // assigned to no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.btn_filter, 2);
        sViewsWithIds.put(R.id.label_date_filter, 3);
        sViewsWithIds.put(R.id.main_dialog, 4);
        sViewsWithIds.put(R.id.progress_main, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
        sViewsWithIds.put(R.id.layout_empty_filter, 7);
        sViewsWithIds.put(R.id.rcv_history, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    /**
     * Starts at -1 so the binding reads as pending until invalidateAll sets the single bit 0x1 and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public HistoryBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private HistoryBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayoutCompat) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[8]
                , (SearchView) bindings[1]
                , (BamBooToolbar) bindings[10]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
