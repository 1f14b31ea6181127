/*
 * Binds a note dialog layout of seven mapped views: the root ConstraintLayout in slot 0 and six
 * views found through viewsWithIds. Four of these views go to BaseLayoutBinding. The binding has a
 * single dirty bit, set by invalidateAll and cleared by executeBindings, which leaves the views as
 * inflated. setVariable accepts every id without storing the value.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NoteDialogBinding extends BaseLayoutBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public NoteDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private NoteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the space view as contentView, text_message as titleText, text_note
        // as iconImage and text_title as noteText, so code that reads those fields must cast to
        // these types.
        super(bindingComponent, root, (View) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1]);
        AppCompatButton negativeButton = (AppCompatButton) bindings[3];
        AppCompatButton positiveButton = (AppCompatButton) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root under the dataBinding id.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        this.invalidateAll();
    }

    static {
        viewsWithIds.put(com.prirezo.app.R.id.text_title, 1);
        viewsWithIds.put(com.prirezo.app.R.id.text_message, 2);
        viewsWithIds.put(com.prirezo.app.R.id.button_negative, 3);
        viewsWithIds.put(com.prirezo.app.R.id.space, 4);
        viewsWithIds.put(com.prirezo.app.R.id.button_positive, 5);
        viewsWithIds.put(com.prirezo.app.R.id.text_note, 6);
    }

    /**
     * The -1 initial value is overwritten with 1 by invalidateAll at the end of the constructor.
     */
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
