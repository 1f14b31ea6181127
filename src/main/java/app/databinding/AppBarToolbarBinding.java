/*
 * Binds an app bar layout that holds a toolbar and a title text. It has no variables and sets no
 * view values. Its dirty flag only records whether the single initial pass has run. The public
 * constructor maps the views by slot and hands them to the private one, which tags the root and
 * queues that pass through invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarToolbarBinding extends EmptyItemBinding {
    public long dirtyFlags;

    public AppBarToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots. Slot 0 is the tagged app bar root, and sViewsWithIds puts the
        // toolbar at 1 and the title at 2. The size must stay above the largest index in that
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private AppBarToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        TextView titleToolbar = (TextView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];
        // -1 marks every bit dirty until invalidateAll() at the end of this constructor narrows
        // the flags to 0x1.
        dirtyFlags = -1L;
        ((AppBarLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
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
            dirtyFlags = 0x1;
        }
        super.requestRebind();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_toolbar, 2);
    }

}
