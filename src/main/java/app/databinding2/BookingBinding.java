/*
 * Binds a booking layout made of a linear container that holds an included toolbar layout, and
 * keeps the toolbar's binding in step with its own. The constructor maps the views into five
 * slots, tags the root with this binding and starts a full rebind. After that, toolbar changes set
 * a dirty bit through onFieldChange, and executeBindings clears the flags and runs the toolbar
 * binding's pass. The dirty flags are only read and written inside blocks synchronized on this
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.BaseToolbarBinding;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.BookingViewModel;
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;

public final class BookingBinding extends ToolbarContainerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1, the container, holds the included toolbar layout, and that layout's
        // binding is placed in slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.container_booking, 4);
    }

    // Bit 0: toolbarBinding, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public BookingBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings fills an array of five: slot 0 is the root layout, 1 the container, 2 the
        // toolbar binding, and 3 and 4 the views found by id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private BookingBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (LinearLayoutCompat) bindings[1], (BambooToolbarView) bindings[3],
                (BaseToolbarBinding) bindings[2]);
        this.container.setTag(null);
        if(this.toolbarBinding != null) {
            // Registers the toolbar binding as a child, so rebind requests from the toolbar are
            // routed through this binding.
            setContainedBinding(this.toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view = _root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 104 is accepted. The value is cast to BookingViewModel, so a non-null value of
        // another type throws ClassCastException.
        if (104 == variableId) {
            BookingViewModel viewModel = (BookingViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(BaseToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other field id returns false without touching the
        // flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared before the child runs, so a change that arrives during the child's
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is marked for a full rebind before requestRebind() is called, so both are refreshed
        // together.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
