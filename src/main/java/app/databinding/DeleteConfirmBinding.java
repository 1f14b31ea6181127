/*
 * Binds the delete-account layout. mapBindings fills seven slots, and the constructor hands the
 * button, toolbar and three texts to the base class. It then clears the root's layout tag,
 * registers itself on the root and schedules a first pass. Because nothing is bound, the dirty
 * flags only tell whether that pass has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

/**
 * Has no variables. B ignores field changes and executeBindings() only clears the flags, so views keep their
 * layout state.
 */
public final class DeleteConfirmBinding extends DeleteToolbarBinding {
    /**
     * Inflates fragment_delete_account through DataBindingUtil, which returns the binding the
     * library registers for that layout.
     */
    public static DeleteConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_delete_account, root, attachToRoot);
    }
    /**
     * Maps view ids to slots 1 to 6; slot 0 is the root, so the array passed around has seven
     * entries.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIndices.put(R.id.toolbar, 1);
        viewIndices.put(R.id.tv1, 2);
        viewIndices.put(R.id.tv2, 3);
        viewIndices.put(R.id.tv3, 4);
        viewIndices.put(R.id.btn_delete, 5);
        viewIndices.put(R.id.progress, 6);
    }

    public DeleteConfirmBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndices));
    }

    private DeleteConfirmBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 goes in as the button, slot 1 as the toolbar and slots 2 to 4 as the three texts,
        // in the order the base constructor expects.
        super(bindingComponent, view, (AppCompatButton) bindings[5], (BamBooToolbar) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

        // cast only checks the view type
        ProgressBar progress = (ProgressBar) bindings[6];
        ConstraintLayout view1 = (ConstraintLayout) bindings[0];
        // Clears the layout tag the binding compiler put on the root once mapBindings has read it.
        view1.setTag(null);

        // Lets DataBindingUtil.getBinding(view) find this binding from its root.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() report pending work until executeBindings() resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
