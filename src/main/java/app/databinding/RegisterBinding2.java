/*
 * Binds a registration form layout without setting any view values. It only maps the views and
 * hands them to RegisterFormBinding. The public constructor maps 16 slots through sViewsWithIds.
 * The private one passes thirteen of them to the superclass in its parameter order, then tags the
 * root. The dirty flag only records whether the initial pass has run. setVariable() reports every
 * id as set, and onFieldChange() reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterBinding2 extends RegisterFormBinding {
    public static RegisterBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_register_information, root, attachToRoot);
    }
    public long dirtyFlags;

    public RegisterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: slot 0 is the tagged root relative layout and slots 1 to 15 come from
        // sViewsWithIds. The size must stay above the largest index there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private RegisterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match RegisterFormBinding's parameters. For example,
        // btn_agreement at 12 becomes agreementText, btn_register at 13 becomes registerButton and
        // cb_verify at 11 becomes verifyCheckBox.
        super(bindingComponent, root, (TextView) bindings[12], (RelativeLayout) bindings[13],
                (CheckBox) bindings[11], (TextInputEditText) bindings[5], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[7], (TextInputEditText) bindings[3], (TextInputEditText) bindings[9],
                (ProgressBar) bindings[14], (BamBooToolbar) bindings[15], (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[6], (TextInputLayout) bindings[8]);
        NestedScrollView container = (NestedScrollView) bindings[1];
        RelativeLayout relativeCheckbox = (RelativeLayout) bindings[10];
        // -1 marks every bit dirty until invalidateAll() at the end narrows the flags to the one
        // initial bit.
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
            // A single initial bit, so hasPendingBindings() reports pending work until the first executeBindings().
            dirtyFlags = 0x1;
        }
        super.requestRebind();
    }

    /**
     * Maps each view id of the layout to its slot in the array mapBindings returns. The static
     * block fills it when the class loads, before any constructor can read it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.input_name, 2);
        sViewsWithIds.put(R.id.input_phone, 3);
        sViewsWithIds.put(R.id.txt_input_layout_email, 4);
        sViewsWithIds.put(R.id.input_email, 5);
        sViewsWithIds.put(R.id.txt_input_layout_password, 6);
        sViewsWithIds.put(R.id.input_password, 7);
        sViewsWithIds.put(R.id.txt_input_layout_re_enter_password, 8);
        sViewsWithIds.put(R.id.input_re_enter_password, 9);
        sViewsWithIds.put(R.id.relative_checkbox, 10);
        sViewsWithIds.put(R.id.cb_verify, 11);
        sViewsWithIds.put(R.id.btn_agreement, 12);
        sViewsWithIds.put(R.id.btn_register, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }

}
