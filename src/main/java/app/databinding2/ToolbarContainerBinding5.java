/*
 * Holds a screen layout made of a toolbar and a fragment container. No data is bound, so
 * executeBindings only clears the flags and setVariable ignores its input.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.prirezo.app.R;
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;

public final class ToolbarContainerBinding5 extends ToolbarBinding3 {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        // Slot 1 is the toolbar and slot 2 the fragment container, and both are found by view id;
        // slot 0 is the root ConstraintLayout, found by tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_toolbar, 1);
        viewIdMap.put(R.id.container_check_in, 2);
    }

    public ToolbarContainerBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ToolbarContainerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 go to the superclass as the root layout and the toolbar view.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (BambooToolbarView) bindings[1]);
        FragmentContainerView checkInContainer = (FragmentContainerView) bindings[2];

        // this.root is the superclass field and only has its tag cleared; the root parameter then
        // stores this binding under R.id.dataBinding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectValue, int index) {
        return false;
    }

    /**
     * Accepts any id and ignores the value, so no flag is set and no rebind is requested.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
