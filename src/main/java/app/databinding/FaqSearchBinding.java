/*
 * Binds the FAQ search layout. mapBindings fills six slots, and the constructor passes the search
 * view, dialog, list, bottom text and toolbar to the base class. It then clears the root's layout
 * tag, registers itself on the root and schedules a first pass. Since no value is bound, the dirty
 * flags only mark whether that pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

/**
 * No variable drives a view here. H takes no action and executeBindings() only clears the flags.
 */
public final class FaqSearchBinding extends ScreenContentBinding {
    /**
     * Ids map to slots 1 to 5, with slot 0 the root, giving the six slots used in the constructor.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * Starts with all bits set until the constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIndices.put(R.id.searchView, 1);
        viewIndices.put(R.id.main_dialog, 2);
        viewIndices.put(R.id.rc_faq, 3);
        viewIndices.put(R.id.layout_bottom, 4);
        viewIndices.put(R.id.toolbar, 5);
    }

    public FaqSearchBinding(DataBindingComponent bindingComponent, View view) {
        // Slot count 6 must cover the highest index in viewIndices plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndices));
    }

    private FaqSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 goes in as the text, 2 as the dialog layout, 3 as the list, 1 as the search view
        // and 5 as the toolbar.
        super(bindingComponent, view, (TextView) bindings[4], (LinearLayoutCompat) bindings[2], (RecyclerView) bindings[3], (SearchView) bindings[1], (BamBooToolbar) bindings[5]);

        RelativeLayout view1 = (RelativeLayout) bindings[0];
        // Clears the layout tag the binding compiler put on the root after mapping has read it.
        view1.setTag(null);

        // Lets DataBindingUtil.getBinding(view) return this binding from the root.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object o) {
        // Reports any variable id as accepted without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only bit this binding uses. Any non-zero value makes hasPendingBindings() report pending
            // work until executeBindings() resets it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
