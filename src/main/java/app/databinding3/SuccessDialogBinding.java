/*
 * Binds a success dialog whose six mapped views are the root ConstraintLayout in slot 0 and five
 * views found by id. It uses the five-argument BaseDialogBinding constructor, so positiveButton,
 * space and messageText are all set. invalidateAll sets one dirty bit, executeBindings clears it
 * without touching the views, and setVariable accepts every id without storing the value.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SuccessDialogBinding extends BaseDialogBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public SuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are requested: the root plus the five ids registered in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private SuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 2 become positiveButton, space and messageText; slots 3 and 1 hold the
        // negative button and the success image.
        super(
                bindingComponent,
                root,
                (AppCompatButton) bindings[5],
                (View) bindings[4],
                (AppCompatTextView) bindings[2]
        );
        AppCompatButton negativeButton = (AppCompatButton) bindings[3];
        AppCompatImageView successImage = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding id.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        this.invalidateAll();
    }

    static {
        viewsWithIds.put(com.prirezo.app.R.id.image_success, 1);
        viewsWithIds.put(com.prirezo.app.R.id.text_message, 2);
        viewsWithIds.put(com.prirezo.app.R.id.button_negative, 3);
        viewsWithIds.put(com.prirezo.app.R.id.space, 4);
        viewsWithIds.put(com.prirezo.app.R.id.button_positive, 5);
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
