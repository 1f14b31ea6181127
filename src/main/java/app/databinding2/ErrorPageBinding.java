/*
 * Binds a static error page: the root constraint layout holds two images, three texts and a back
 * button, all found by id, and has no expressions. As a result the binding observes nothing and
 * only keeps the dirty-flag bookkeeping the framework expects.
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

import com.prirezo.app.R;

public final class ErrorPageBinding extends ActionButtonsBinding  {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.image_bg_footer, 1);
        viewsWithIds.put(R.id.image_error, 2);
        viewsWithIds.put(R.id.text_error, 3);
        viewsWithIds.put(R.id.text_error_contact, 4);
        viewsWithIds.put(R.id.text_error_contact_2, 5);
        viewsWithIds.put(R.id.button_back_to_check_in, 6);
    }

    // Each bit marks a part of the layout that must be rebound; -1 forces a full first pass.
    public long mDirtyFlags = -1L;

    public ErrorPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: 0 is the root and 1 to 6 are the views listed above. There are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private ErrorPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the button (slot 6) and the three texts (slots 3 to 5) are handed to the
        // superclass. The two images in slots 1 and 2 are mapped but kept nowhere.
        super(bindingComponent, root
            , (AppCompatButton) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is rebound. It only makes
                // hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
