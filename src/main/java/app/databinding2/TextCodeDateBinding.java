/*
 * Binds a layout of code, date and hide text views to SimpleLayoutBinding, which keeps the root as
 * rootLayout. The constructor tags the root and marks it pending. No view takes a bound value, so
 * executeBindings() only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class TextCodeDateBinding extends SimpleLayoutBinding {
    /**
     * Maps the three text views to slots 1 to 3. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public TextCodeDateBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, viewsWithIds));
    }

    private TextCodeDateBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // bindings[0] is both the superclass's rootLayout and the local container, so clearing
        // rootLayout's tag below clears the root layout's tag.
        super(dataBindingComponent, root, (ConstraintLayout) bindings[0]);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        AppCompatTextView textCode = (AppCompatTextView) bindings[1];
        AppCompatTextView textDate = (AppCompatTextView) bindings[2];
        AppCompatTextView textHide = (AppCompatTextView) bindings[3];
        // -1 sets every bit. invalidateAll() below then replaces it with the single pending value 1.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_code, 1);
        viewsWithIds.put(R.id.text_date, 2);
        viewsWithIds.put(R.id.text_hide, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reads under the same lock as the writers, so it sees either the pending 1 or the cleared 0.
     */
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id without reading the value, so it always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
