/*
 * Combines an included toolbar layout with a recycler list and has no variables of its own. The
 * included toolbar binding is attached as a contained binding, and each lifecycle step is
 * forwarded to it. executeBindings runs it after clearing the local flags, hasPendingBindings also
 * asks it, invalidateAll invalidates it, and setLifecycleOwner passes the owner on.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.BaseToolbarBinding;

public final class RecentSearchBinding extends ToolbarRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sIdToIndex;

    static  {
                // The root view at slot 0 includes layout_toolbar, whose binding goes in slot 1.
                sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.prirezo.app.R.layout.layout_toolbar});
        sIdToIndex = new SparseIntArray();
        sIdToIndex.put(com.prirezo.app.R.id.recycler_recent_search, 2);
    }

    public long dirtyFlags;
    public RecentSearchBinding(DataBindingComponent sV, View root) {
        // Three slots: the root at 0, the included toolbar binding at 1 and the id-mapped recycler
        // at 2.
        this(sV, root, ViewDataBinding.mapBindings(sV, root, 3, sIncludes, sIdToIndex));
    }

    private RecentSearchBinding(DataBindingComponent sV, View root, Object[] bindings) {
        super(sV, root,
                (BaseToolbarBinding) bindings[1],
                        (RecyclerView) bindings[2]);
        dirtyFlags = -1L;
                // the included toolbar binding reports to this one
                ViewDataBinding binding = this.toolbar;
                if (binding != null) {
                    // Attaching the toolbar makes its rebind requests go through this binding.
                    setContainedBinding(binding);
                }
                ((ConstraintLayout) bindings[0]).setTag(null);
                root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    
    }
    @Override
    public final boolean setVariable(int variableId , Object variable) {
        // Returns true for every id, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
                // Runs the toolbar's pending bindings; this binding has no bindings of its own to
                // apply.
                executeBindingsOn(this.toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar bind counts as pending here even when the local bits are clear.
        if(this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included views.
        this.toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object variable, int variableId) {
        boolean changed = false;
        // Only local field index 0 is handled; any other index reports no change.
        if (index != 0) {
            return false;
        }
        BaseToolbarBinding toolbar = (BaseToolbarBinding) variable;
        // A change with variable id 0 sets bit 0x1 and reports a change; any other id returns
        // false.
        if (variableId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
                super.setLifecycleOwner(lifecycleOwner);
                        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

}
