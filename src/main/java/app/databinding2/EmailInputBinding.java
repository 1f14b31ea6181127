/*
 * Binds the email entry layout, which has no variables, so the class only finds views and tracks
 * whether a rebind is pending. The constructor maps the root's views into a binding array and
 * hands line_1 to the superclass. It then tags the root with this binding and calls
 * invalidateAll(), which sets the flag and requests a rebind. executeBindings() then only clears
 * that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SingleViewBinding;

import com.prirezo.app.R;

public final class EmailInputBinding extends SingleViewBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is used for the
     * root layout.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int i2) {
        return false;
    }

    public EmailInputBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the root and slots 1 to 8 for the ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private EmailInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the view with id line_1.
        super (bindingComponent, root, (View) bindings[3], 0);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag (null);
        root.setTag (R.id.dataBinding, this);
        invalidateAll();
    }

    private static final SparseIntArray constructViewIds() {
        SparseIntArray arr = new SparseIntArray ();

        arr.put (R.id.image_chevron, 1);
        arr.put (R.id.text_title, 2);
        arr.put (R.id.line_1, 3);
        arr.put (R.id.layout_content_scroll, 4);
        arr.put (R.id.text_email_title, 5);
        arr.put (R.id.layout_edit_email, 6);
        arr.put (R.id.edit_email_input, 7);
        arr.put (R.id.btn_send_to_email, 8);

        return arr;
    }

    static {
        viewIds = constructViewIds ();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so clearing the flag is all a rebind does, and
            // hasPendingBindings() then returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
