/*
 * Binds a screen made of a root ConstraintLayout, an included toolbar layout and a fragment
 * container, with no variables of its own. The static tables tell mapBindings that the include
 * sits in slot 1 under root slot 0, and that the container's id maps to slot 2. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to the included toolbar
 * binding, so the two stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.BaseToolbarBinding;

import com.prirezo.app.R;

public final class MyFamilyBinding extends ToolbarHolderBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = layouts;
        // Root slot 0 holds the include named "layout_toolbar", whose binding is placed in slot 1
        // and inflated from R.layout.layout_toolbar.
        layouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The fragment container is found by its id and put into slot 2, so the array size passed
        // to mapBindings is 3.
        sparseIntArray.put(R.id.container_my_family, 2);
    }

    public long dirtyFlags;

    public MyFamilyBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, includedLayouts, viewIds));
    }

    private MyFamilyBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[0], (BaseToolbarBinding) bindings[1]);
        this.dirtyFlags = -1L;
        FragmentContainerView containerMyFamily = (FragmentContainerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Link the included toolbar binding back to this one
        ViewDataBinding toolbarBinding = this.toolbarLayout;
        if (toolbarBinding != null) {
            // Registers the toolbar as a child binding, so its rebind requests are routed through
            // this binding.
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding has nothing of its own to write, so a pass only clears its bits and then
        // runs the toolbar's pending bindings.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the toolbar has any, even if this binding's own bits are
        // clear.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit. Bit 1 is set only from onFieldChange.
            this.dirtyFlags = 2;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        BaseToolbarBinding toolbar = (BaseToolbarBinding) object;
        // Only a whole-object change, id 0, on local field 0 sets bit 1. Any other field id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
