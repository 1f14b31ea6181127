/*
 * Binds a row with a chevron, a title, a line and a term-condition text to ItemIconLabelBinding.
 * The constructor collects the views and calls invalidateAll(). With no bound values,
 * executeBindings() only clears the pending flag and setVariable() accepts any id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class TitleTermConditionBinding extends ItemIconLabelBinding {
    /**
     * Maps the chevron to slot 1, the title to 2, the line to 3 and the term-condition text to 4.
     * Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public TitleTermConditionBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, viewsWithIds));
    }

    private TitleTermConditionBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass takes the root first and the binding component last, and it gets the
        // line, chevron and term-condition text. The title is only read into a local.
        super(root, (View) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], dataBindingComponent);
        AppCompatTextView textTitle = (AppCompatTextView) bindings[2];
        // Every bit stays set until invalidateAll() below replaces the value with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0 is the only pending flag. With no variables, executeBindings() just clears it.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_chevron, 1);
        viewsWithIds.put(R.id.text_title, 2);
        viewsWithIds.put(R.id.line_1, 3);
        viewsWithIds.put(R.id.text_term_condition, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True from construction until executeBindings() runs, and again after each invalidateAll().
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
     * Returns true for any id and ignores the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
