/*
 * Binds the alert dialog layout. Its root ConstraintLayout sits in slot 0 of the array that
 * mapBindings returns, and its title, message, positive and negative views sit in slots 1 to 4.
 * The constructor casts each view to its expected type, registers the binding on the root and
 * calls invalidateAll. A single dirty bit is set by invalidateAll and cleared by executeBindings,
 * which writes nothing to the views, so hasPendingBindings is true only between those two calls.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.EmptyItemBinding;

public final class AlertDialogBinding extends EmptyItemBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public AlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are requested: the root at 0 plus one for each id in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private AlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        AppCompatButton negativeButton = (AppCompatButton) bindings[4];
        AppCompatButton positiveButton = (AppCompatButton) bindings[3];
        AppCompatTextView messageText = (AppCompatTextView) bindings[2];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        this.invalidateAll();
    }

    static {
        viewsWithIds.put(com.prirezo.app.R.id.text_title, 1);
        viewsWithIds.put(com.prirezo.app.R.id.text_message, 2);
        viewsWithIds.put(com.prirezo.app.R.id.button_positive, 3);
        viewsWithIds.put(com.prirezo.app.R.id.button_negative, 4);
    }

    /**
     * The -1 initial value is replaced by 1 when the constructor ends with invalidateAll.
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

    /**
     * Every variable id is reported as handled, and the value is never stored.
     */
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
