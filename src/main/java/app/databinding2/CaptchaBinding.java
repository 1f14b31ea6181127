/*
 * Binds the captcha layout's views to a binding that has no variables or expressions to evaluate.
 * The constructor uses the id table to map the inflated view tree into a nine-slot array and
 * passes five of those views to the parent binding. It then stores itself on the root and marks
 * itself dirty. Each later rebind only clears the dirty bits.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CaptchaBinding extends SearchBoxBinding {

    /**
     * Gives each view id in the layout its slot in the array that mapBindings returns. Slot 0
     * holds the top ConstraintLayout, which is not in this table, so the ids take slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_chevron, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.line_1, 3);
        sViewsWithIds.put(R.id.image_captcha, 4);
        sViewsWithIds.put(R.id.image_reload, 5);
        sViewsWithIds.put(R.id.layout_input_captcha, 6);
        sViewsWithIds.put(R.id.edit_captcha, 7);
        sViewsWithIds.put(R.id.button_confirm, 8);
    }
    /**
     * Starts with every bit set (-1), so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public CaptchaBinding(DataBindingComponent bindingComponent,
                          View root) {
        // The count 9 covers the eight mapped ids plus the top layout at index 0. No included
        // layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CaptchaBinding(DataBindingComponent bindingComponent,
                          View root, Object[] views) {
        // Slots 8, 7, 4, 5 and 3 (confirm button, captcha input, captcha image, reload image and
        // line) go to the superclass constructor in that order.
        super(bindingComponent, root, (AppCompatButton) views[8], (TextInputEditText) views[7], (AppCompatImageView) views[4], (AppCompatImageView) views[5],
            (View) views[3]);
        AppCompatButton buttonConfirm = (AppCompatButton) views[8];
        TextInputEditText editCaptcha = (TextInputEditText) views[7];
        AppCompatImageView imageCaptcha = (AppCompatImageView) views[4];
        AppCompatImageView imageChevron = (AppCompatImageView) views[1];
        AppCompatImageView imageReload = (AppCompatImageView) views[5];
        TextInputLayout layoutInputCaptcha = (TextInputLayout) views[6];
        View line1 = (View) views[3];
        AppCompatTextView textTitle = (AppCompatTextView) views[2];
        ConstraintLayout layoutTitle = (ConstraintLayout) views[0];
        layoutTitle.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int referenced, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every variableId and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only clears the dirty bits, and
            // hasPendingBindings returns false afterward.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
