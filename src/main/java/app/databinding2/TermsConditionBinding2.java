/*
 * Concrete binding for a terms-and-conditions form with a chevron, a text, a separator line, an
 * accept checkbox and a confirm button. It maps nine view slots but binds no expressions, so a
 * rebind only clears the dirty flags. It still follows the base class lifecycle: construction
 * invalidates, and executeBindings resets the flags so that hasPendingBindings becomes false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class TermsConditionBinding2 extends CheckboxFormBinding {


    /**
     * Starts at -1 so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public TermsConditionBinding2(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Requests nine slots: 0 is the root ConstraintLayout and 1 to 8 come from VIEW_IDS. Slots
        // 2 and 3 are mapped but never passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private TermsConditionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; any nonzero value keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Each id gets its own slot, from 1 to 8. The count of 9 given to mapBindings must stay one
     * above the highest slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_chevron, 1);
        VIEW_IDS.put(R.id.text_title, 2);
        VIEW_IDS.put(R.id.layout_content, 3);
        VIEW_IDS.put(R.id.text_term_condition, 4);
        VIEW_IDS.put(R.id.line, 5);
        VIEW_IDS.put(R.id.check_box_accept, 6);
        VIEW_IDS.put(R.id.text_accept_term, 7);
        VIEW_IDS.put(R.id.button_confirm, 8);
    }
}
