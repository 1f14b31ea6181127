/*
 * Binds a booking screen made of a toolbar and a container, with no bound expressions. The
 * constructor maps the views into three slots, passes the root and toolbar to ToolbarBinding and
 * marks itself dirty. executeBindings only clears the single dirty bit, and hasPendingBindings
 * reports that bit under the same lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;

public final class ManageBookingBinding extends ToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, found without an id; the toolbar and container take slots 1
        // and 2.
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.container_manage_booking, 2);
    }

    public ManageBookingBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ManageBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slot 0 to ConstraintLayout and slot 1 to BambooToolbarView; a layout whose views
        // differ fails here with ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (BambooToolbarView) bindings[1]);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one bit that executeBindings clears.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
