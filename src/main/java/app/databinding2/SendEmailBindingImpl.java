/*
 * Binds a send-by-email screen in which the only bound value is the text shown in the input field.
 * setVariable routes id 24 to setText, which stores the string, raises bit 0x1, notifies property
 * 24 and requests a rebind, while invalidateAll raises 0x4. executeBindings swaps the flags out
 * under the lock and then writes text into input.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.checkin.sendemail.SendEmailViewModel;
import com.google.android.material.textfield.TextInputEditText;

public final class SendEmailBindingImpl extends InputFieldBinding  {

    /**
     * Seven ids map to slots 2 to 8. The input at slot 1 and the root at slot 0 are found by
     * binding tags, giving the nine slots passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_chevron, 2);
        viewIdMap.put(R.id.text_title, 3);
        viewIdMap.put(R.id.line_1, 4);
        viewIdMap.put(R.id.layout_content_scroll, 5);
        viewIdMap.put(R.id.text_email_title, 6);
        viewIdMap.put(R.id.layout_edit_email, 7);
        viewIdMap.put(R.id.btn_send_to_email, 8);
    }

    public SendEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private SendEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The input's tag was only a marker that mapBindings used to find it, so it is cleared.
        this.input.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and 0x1 is set by setText. executeBindings tests
                // both at once as 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setText((String) variable);
        }
        else if (104 == variableId) {
            SendEmailViewModel viewModel = (SendEmailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(String Value) {
        this.text = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // text is read after the flags are cleared, so a setText that lands in between raises 0x1
        // again and leads to another pass with the newer value.
        java.lang.String value = text;

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setText("abc") leaves 0x1, the mask test passes, and input shows abc. After
            // invalidateAll alone, 0x4 passes the same test and the current text, possibly null,
            // is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, value);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
