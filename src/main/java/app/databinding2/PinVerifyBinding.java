/*
 * Binds a PIN verification screen with a ConstraintLayout root, passing the verify button, the PIN
 * input and the message text to FormInputBinding2. The public constructor collects six slots by
 * id. The private constructor casts slots 5, 4 and 2 into the superclass fields, clears the root's
 * tag, tags the root with this binding and calls invalidateAll. The binding has no variables, so
 * dirtyFlags, shared under the object lock, is only set to 1, tested and cleared.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.google.android.material.textfield.TextInputEditText;

public final class PinVerifyBinding extends FormInputBinding2 {

    /**
     * text_title (slot 1) and layout_edit_search (slot 3) are mapped but no field keeps them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Holds -1 before the constructor's invalidateAll and 0 after a pass.
     */
    public long dirtyFlags = -1L;

    public PinVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 6,
                (ViewDataBinding.IncludedLayouts) null, sViewsWithIds
        ));
    }

    // The views are mapped before the superclass constructor runs.
    private PinVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // button_verify is slot 5, edit_text_pin_code is slot 4 and text_message is slot 2; a cast
        // throws ClassCastException if the layout's view types differ.
        super(
                bindingComponent, root,
                (AppCompatButton) bindings[5], (TextInputEditText) bindings[4],
                (AppCompatTextView) bindings[2]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id and drops the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so a change never makes this binding dirty.
        return false;
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_message, 2);
        sViewsWithIds.put(R.id.layout_edit_search, 3);
        sViewsWithIds.put(R.id.edit_text_pin_code, 4);
        sViewsWithIds.put(R.id.button_verify, 5);
    }
}
