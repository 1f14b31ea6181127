/*
 * Binds a settings screen with the toolbar layout included and a fragment container, all under a
 * root LinearLayout. The toolbar binding, held in content, is this binding's only local field and
 * child. Lifecycle owner, invalidation, pending checks and execution pass on to it, while this
 * binding writes no views itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.BaseToolbarBinding;

import com.prirezo.app.R;

public final class SettingBinding extends SingleViewBinding2
{
    /**
     * One include under root slot 0 places the layout tagged "layout_toolbar" into slot 1,
     * inflated from R.layout.layout_toolbar.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (includes = new ViewDataBinding.IncludedLayouts(3)).setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
        (viewIds = new SparseIntArray()).put(R.id.container_setting, 2);
    }
    
    public SettingBinding(final DataBindingComponent bindingComponent, final View view) {
        // The three slots are the root at 0, the toolbar binding at 1 and the container at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, SettingBinding.includes, SettingBinding.viewIds));
    }
    
    // Receives the views found in the layout by mapBindings.
    private SettingBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (BaseToolbarBinding)array[1]);
        this.dirtyFlags = -1L;
        final FragmentContainerView fragmentContainerView = (FragmentContainerView)array[2];
        final ViewDataBinding toolbar = this.content;
        if (toolbar != null) {
            // Registers the toolbar binding as contained in this one.
            setContainedBinding(toolbar);
        }
        ((LinearLayout)array[0]).setTag(null);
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
        // Only change id 0 from the toolbar binding sets bit 0x1 and returns true.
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
        // Passed on so the toolbar's observers follow this binding's lifecycle.
        this.content.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared before the toolbar executes, so any bit set during that call survives
        // for another pass.
        executeBindingsOn(this.content);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar is checked only when this binding's own flags are zero.
        return this.content.hasPendingBindings();
    }
    
    /**
     * 2L marks a full rebind, kept apart from the toolbar bit 0x1. The included binding is reset
     * as well before requestRebind() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.content.invalidateAll();
        this.requestRebind();
    }
}
