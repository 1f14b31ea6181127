/*
 * Binds a layout that holds a toolbar view and a fragment container, and serves only to hand out
 * those view references. Its executeBindings just clears the dirty bits and updates no view. The
 * static viewsWithIds map lets mapBindings put the toolbar in slot 1 and the container in slot 2.
 * The constructor passes slot 1 to the superclass and then invalidates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.BookingViewModel;
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;

public final class BookingToolbarBinding extends ToolbarBinding2 {
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 104 is accepted, so setVariable returns true for it; any other id returns false.
        if (104 == variableId) {
            BookingViewModel viewModel = (BookingViewModel) variable;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is updated here; a pass only resets the pending bits, so hasPendingBindings is
        // false afterwards.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind bit and the only bit this class writes after construction.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public BookingToolbarBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Three slots: 0 is the root constraint layout, 1 the toolbar and 2 the fragment
        // container; no included layouts are passed.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private BookingToolbarBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (BambooToolbarView)bindings[1]);
        this.mDirtyFlags = -1L;
        FragmentContainerView containerBookingMc = (FragmentContainerView)bindings[2];
        ((ConstraintLayout)bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_toolbar, 1);
        viewsWithIds.put(R.id.container_booking_mc, 2);
    }
}
