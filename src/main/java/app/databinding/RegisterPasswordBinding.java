/*
 * Binds the register and reset-password form. mapBindings fills eight slots from the id table, the
 * private constructor casts them into the parent's fields, and invalidateAll() sets the single
 * dirty bit and schedules a rebind. There are no variables, so setVariable reports success for any
 * id, onFieldChange reports no change and executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterPasswordBinding extends InputFormBinding2 {
    public static RegisterPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout must map to this class, since the generic result of DataBindingUtil.inflate
        // is cast to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_register_reset_pw, root, attachToRoot);
    }
    public static final SparseIntArray SPARSE_IDS;
    /**
     * Starts at -1 with all bits set, until the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Fills slots 1 to 7; slot 0 is the tagged RelativeLayout root.
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.txt_input_layout_password, 1);
        SPARSE_IDS.put(R.id.input_password, 2);
        SPARSE_IDS.put(R.id.txt_input_layout_re_enter_password, 3);
        SPARSE_IDS.put(R.id.input_re_enter_password, 4);
        SPARSE_IDS.put(R.id.btn_agree, 5);
        SPARSE_IDS.put(R.id.progress, 6);
        SPARSE_IDS.put(R.id.toolbar, 7);
    }

    public RegisterPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, SPARSE_IDS));
    }

    private RegisterPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. Slot 5 is the agree
        // button, 2 and 4 the two password inputs, 6 the progress bar, 7 the toolbar, and 1 and 3
        // the input layouts.
        super(bindingComponent, root, (RelativeLayout) bindings[5],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[4],
                (ProgressBar) bindings[6],
                (BamBooToolbar) bindings[7],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the data-binding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll() and executeBindings(), so the check
        // sees the latest flag.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
