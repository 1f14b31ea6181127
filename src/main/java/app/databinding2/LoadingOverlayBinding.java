/*
 * Wraps an included full-screen loading layout and forwards every binding call to it. The included
 * binding is held in the inherited viewModel field. Invalidation, pending checks, the lifecycle
 * owner and execution all pass through to it, and this binding's own flags carry no derived state.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class LoadingOverlayBinding extends SingleViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public long mDirtyFlags;

    static {
        // Two slots: 0 is the root ConstraintLayout and 1 is the include; the null passed for view
        // ids in the constructor means no other views are mapped.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_fullscreen"},
            new int[] {1},
            new int[] {com.prirezo.app.R.layout.layout_loading_fullscreen});
    }

    public LoadingOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ImageConstraintTextBinding) bindings[1]));
        this.mDirtyFlags = -1L;
        ImageConstraintTextBinding viewModel = this.viewModel;
        if (viewModel != null) {
            // Makes this binding the included one's container, so its rebinds are scheduled
            // through this binding.
            setContainedBinding(viewModel);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next executeBindings recomputes it fully.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            ImageConstraintTextBinding included = (ImageConstraintTextBinding) object;
            // fieldId 0 means the whole included binding changed
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes LiveData under the same
        // lifecycle.
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included layout's bindings are the only binding work this pass performs.
        ViewDataBinding.executeBindingsOn(viewModel);
    }
}
