/*
 * Binds a terms-and-conditions section that has no variables. The constructor finds nine views and
 * hands six of them to the base class: the confirm button, the accept check box, the chevron, the
 * line, the accept text and the terms text. It then schedules a pass that only clears the dirty
 * flag. The content layout and the title are found but kept only as locals.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TermsConditionBinding3 extends BookingOptionBinding {
    
    /**
     * Eight ids map to slots 1 to 8, and slot 0 is the root, which makes the nine slots the
     * constructor passes to mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(com.prirezo.app.R.id.image_chevron, 1);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.text_title, 2);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.layout_content, 3);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.text_term_condition, 4);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.line, 5);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.check_box_accept, 6);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.text_accept_term, 7);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.button_confirm, 8);
    }

    public TermsConditionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    private TermsConditionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the base constructor's parameter order: slots 8, 6, 1, 5, 7 and 4.
        // A slot holding a view of a different type fails its cast when the binding is built.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (AppCompatCheckBox) bindings[6],
                (AppCompatImageView) bindings[1], (View) bindings[5], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4]);
        // the content layout and the title carry no bindings but must still have these types
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root carries this binding under the dataBinding tag, so the library can find the
        // binding from the view.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 1 is the only flag; it just marks a pass as pending until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variableId, int localFieldId2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Every id is reported as accepted, but nothing is stored and no rebind follows.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
