/*
 * Binds a PIN dialog layout with a title, message, PIN field and two buttons, and holds no
 * variables and observes no fields. The constructor maps nine slots with no includes, tags the
 * root with this binding and calls invalidateAll, which sets the single dirty bit and requests a
 * rebind. executeBindings only clears the flags, so a pass changes no views, and
 * hasPendingBindings returns false afterwards.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.google.android.material.textfield.TextInputEditText;

public final class PinDialogBinding extends DialogActionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_message, 2);
        sViewsWithIds.put(R.id.input_pin_title, 3);
        sViewsWithIds.put(R.id.layout_edit_pin, 4);
        sViewsWithIds.put(R.id.edit_pin, 5);
        sViewsWithIds.put(R.id.button_negative, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.button_positive, 8);
    }

    public long mDirtyFlags = -1L;

    public PinDialogBinding(DataBindingComponent _bindingComponent, View _root) {
        // Slot 0 is the root layout and slots 1 to 8 come from the id table. The array is passed
        // on to the private constructor.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
    }

    private PinDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (AppCompatButton) bindings[6], (AppCompatButton) bindings[8],
                (TextInputEditText) bindings[5], (View) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view = _root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and returns true; the value is never read.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag. It keeps hasPendingBindings() true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
