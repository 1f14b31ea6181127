/*
 * Concrete binding for a titled list layout that binds no variables. The constructor maps the
 * root, the title and the RecyclerView, hands the last two to ListWithTitleBinding, registers on
 * the root and invalidates. executeBindings only clears the dirty flags, since there are no
 * expressions to evaluate, and setVariable reports any id as handled.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class HighlightListBinding extends ListWithTitleBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexMap;

    static {
        // The title and list are found by id and put in slots 1 and 2 of the mapped array.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(
                com.prirezo.app.R.id.txt_title,
                1);
        viewIndexMap.put(
                com.prirezo.app.R.id.recycler_bbc_highlight,
                2);
    }

    public HighlightListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root ConstraintLayout, 1 the title, 2 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    // Receives the views mapped from the layout so they can be passed to the base binding
    private HighlightListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the RecyclerView before the title, the reverse of slot order.
        super(bindingComponent, root, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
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
            // A single pending bit; the value only needs to be non-zero for hasPendingBindings to
            // report work.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id, including ids this binding never stores.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int nullableBit) {
        return false;
    }
}
