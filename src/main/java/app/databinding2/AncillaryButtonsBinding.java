/*
 * Binds a layout holding a recycler and two buttons to the view fields of ButtonsRecyclerBinding.
 * The constructor collects the views, tags the root with this binding and calls invalidateAll(),
 * which sets a pending flag and asks for a rebind. No view here takes a bound value, so
 * executeBindings() only clears the flags. Flags are read and written under the instance lock, so
 * hasPendingBindings() sees a consistent value.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class AncillaryButtonsBinding extends ButtonsRecyclerBinding {
    /**
     * Maps layout ids to slots in the bindings array: the recycler to 1, the negative button to 2
     * and the positive button to 3. Slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public AncillaryButtonsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, viewsWithIds));
    }

    private AncillaryButtonsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_ancillary_not_paid, 1);
        viewsWithIds.put(R.id.button_negative, 2);
        viewsWithIds.put(R.id.button_positive, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Only ids 76 and 34 return true. A value of the wrong type throws ClassCastException, and a
     * null value throws NullPointerException on unboxing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (76 == variableId) {
            ((Integer) variable).intValue();
        } else if (34 != variableId) {
            return false;
        } else {
            ((Boolean) variable).booleanValue();
        }
        return true;
    }

    @Override
    public final void setOnFirstClick() {
    }

    @Override
    public final void setOnSecondClick() {
    }
}
