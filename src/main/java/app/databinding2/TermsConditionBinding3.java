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
    
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(com.prirezo.app.R.ViewIds.image_chevron, 1);
        VIEW_ID_MAP.put(com.prirezo.app.R.ViewIds.text_title, 2);
        VIEW_ID_MAP.put(com.prirezo.app.R.ViewIds.layout_content, 3);
        VIEW_ID_MAP.put(com.prirezo.app.R.ViewIds.text_term_condition, 4);
        VIEW_ID_MAP.put(com.prirezo.app.R.ViewIds.line, 5);
        VIEW_ID_MAP.put(com.prirezo.app.R.ViewIds.check_box_accept, 6);
        VIEW_ID_MAP.put(com.prirezo.app.R.ViewIds.text_accept_term, 7);
        VIEW_ID_MAP.put(com.prirezo.app.R.ViewIds.button_confirm, 8);
    }

    public TermsConditionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root layout at 0, and 1 to 8 from VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    private TermsConditionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots go to the base as 8, 6, 1, 5, 7, 4; this order has to match its parameter list.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (AppCompatCheckBox) bindings[6],
                (AppCompatImageView) bindings[1], (View) bindings[5], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4]);
        // the content layout and the title carry no bindings but must still have these types
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.ViewIds.dataBinding, this);
        y();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Bit 1 is the only flag; it just marks a pass as pending until r() runs.
            dirtyFlags = 1;
        }
        D();
    }

    @Override
    public final boolean B(int localFieldId, int localFieldId2, Object variableId) {
        return false;
    }

    @Override
    public final boolean H(int variableId, Object obj) {
        return true;
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
