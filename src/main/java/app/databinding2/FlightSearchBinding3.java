/*
 * Binds a flight search layout of four slots: a search field inside its input layout and a flight
 * list, which the constructor passes to SearchInputListBinding. It declares no variables, so
 * setVariable ignores values and executeBindings only clears the single dirty bit that
 * invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FlightSearchBinding3 extends SearchInputListBinding {

    public static final SparseIntArray viewIndexMap;
    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.layout_edit_search, 1);
        viewIndexMap.put(R.id.edit_search, 2);
        viewIndexMap.put(R.id.recycler_flight, 3);
    }

    public FlightSearchBinding3(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIndexMap));
    }

    private FlightSearchBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // The field at slot 2 is passed before its layout at slot 1, because that is the order the
        // superclass constructor takes them in.
        super(component, root, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
