/*
 * Binds an app bar whose root is an AppBarLayout holding a Toolbar and a title TextView, which
 * mapBindings finds through the static id table. The constructor maps the views, registers the
 * binding on the root and calls invalidateAll(), which sets the one dirty bit and schedules a
 * rebind. executeBindings() then clears that bit, so hasPendingBindings() is true only between
 * those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding with no variables: B ignores every change, setVariable accepts any id, and executeBindings() only
 * clears the flag.
 */
public final class AppBarBinding2 extends EmptyItemBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * tagged AppBarLayout root, so the ids start at 1.
     */
    public static final SparseIntArray SPARSE_IDS;
    /**
     * Starts at -1, so every bit reads as set until the constructor's invalidateAll() call
     * replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.toolbar, 1);
        SPARSE_IDS.put(R.id.title_toolbar, 2);
    }

    public AppBarBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root AppBarLayout, 1 for the toolbar and 2 for the title. The
        // size must be larger than the largest slot in SPARSE_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, SPARSE_IDS));
    }

    private AppBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        TextView titleToolbarView = (TextView) bindings[2];
        Toolbar toolbarView = (Toolbar) bindings[1];
        ((AppBarLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data-binding tag, so it can be found
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // The lock makes the clear atomic with respect to invalidateAll() and
        // hasPendingBindings(), which touch the same field under the same monitor.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit. hasPendingBindings() stays true until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
