/*
 * Binding for the forgot-password layout, which has no variables. The constructor maps five slots
 * and hands the continue button, the phone input, the progress bar and the toolbar to
 * InputProgressBinding. It then registers itself on the root and marks one pending pass, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("unchecked")
public final class PhoneInputBinding extends InputProgressBinding {
    public static PhoneInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_forgot_password, root, attachToRoot);
    }

    /**
     * These ids fill slots 1 to 4. Slot 0 is the root, found by its binding tag, so mapBindings
     * needs 5 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.input_phone, 1);
        viewIds.put(R.id.btn_continue, 2);
        viewIds.put(R.id.progress, 3);
        viewIds.put(R.id.toolbar, 4);
    }

    public long dirtyFlags = -1L;

    public PhoneInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private PhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the order of the arguments. Slot 2 is the continue button and
        // slot 1 is the input, each cast to the type the base constructor expects.
        super(bindingComponent, root,
                (RelativeLayout) bindings[2],
                (TextInputEditText) bindings[1],
                (ProgressBar) bindings[3],
                (BamBooToolbar) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it marks the first pass as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so nothing is stored, yet every id is reported as set.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
