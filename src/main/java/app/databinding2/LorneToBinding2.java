/*
 * Binds a screen that includes the toolbar layout and holds a fragment container. The included
 * toolbar binding is both its child binding and its local field 0. The lifecycle owner,
 * invalidation, pending checks and execution are all forwarded to that toolbar binding, so the
 * toolbar rebinds whenever this one does. This binding sets no views of its own.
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

public final class LorneToBinding2 extends HandlerBindingBase
{
    /**
     * Declares one include under root slot 0: the layout tagged "layout_toolbar" becomes the
     * binding in slot 1, inflated from R.layout.layout_toolbar. IncludedLayouts(3) is sized to the
     * three slots.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (includes = new ViewDataBinding.IncludedLayouts(3)).setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
        (viewIds = new SparseIntArray()).put(R.id.cotainer_feng_shui, 2);
    }
    
    public LorneToBinding2(final DataBindingComponent bindingComponent, final View view) {
        // The three slots are the root at 0, the toolbar binding at 1 and the fragment container
        // at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, LorneToBinding2.includes, LorneToBinding2.viewIds));
    }
    
    // Receives the views found in the layout by mapBindings.
    private LorneToBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (BaseToolbarBinding)array[1]);
        this.dirtyFlags = -1L;
        final FragmentContainerView fragmentContainerView = (FragmentContainerView)array[2];
        final ViewDataBinding layoutToolbar = this.layoutToolbar;
        if (layoutToolbar != null) {
            // Links the toolbar binding to this one as its containing binding.
            setContainedBinding(layoutToolbar);
        }
        ((ConstraintLayout)array[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        final BaseToolbarBinding toolbarBinding = (BaseToolbarBinding)o;
        // Bit 0x1 is set only when the toolbar binding reports change id 0; other ids leave the
        // flags alone and return false.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers follow the same lifecycle as this binding.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    /**
     * Own flags are cleared first, then the included binding is handled through executeBindingsOn().
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.layoutToolbar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either this binding or the toolbar counts, and the toolbar is asked only
        // when this binding's own flags are zero.
        return this.layoutToolbar.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L marks a full rebind, kept apart from the toolbar bit 0x1. The toolbar is
            // invalidated too before this binding schedules its own pass.
            this.dirtyFlags = 2L;
        }
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }
}
