/*
 * Binding for a dialog layout with a person image, a message text and an OK button. Only the
 * button is handed to SingleButtonBinding's constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

/**
 * Binding with no variables. setVariable() returns true for any id and sets no flag, and executeBindings() binds nothing,
 * only clearing mDirtyFlags.
 */
public final class MessageDialogBinding extends SingleButtonBinding {

    /**
     * Holds the ids for slots 1 to 3. mapBindings is given 4, so the array also holds the root
     * layout at slot 0, which is cast to ConstraintLayout below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image_person, 1);
        sViewsWithIds.put(R.id.text_message, 2);
        sViewsWithIds.put(R.id.button_ok, 3);
    }

    public MessageDialogBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor
    private MessageDialogBinding(DataBindingComponent component, View root, Object[] binding) {
        super(component, root
                , (AppCompatButton) binding[3]);
        // The image and message views live only in these locals, so code outside this constructor
        // cannot reach them through this binding.
        AppCompatImageView imagePerson =  (AppCompatImageView) binding[1];
        AppCompatTextView textMessage =  (AppCompatTextView) binding[2];
        ((ConstraintLayout) binding[0]).setTag(null);
        // Tagging root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int sourceId, Object value, int localFieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings() returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps hasPendingBindings() true until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
