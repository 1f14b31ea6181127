/*
 * Binds a screen made of an included toolbar layout above a fragment container, and keeps the
 * toolbar's binding in step with this one. The constructor maps three slots: the top layout, the
 * toolbar binding and the container. It then registers the toolbar as a contained binding.
 * Invalidating, executing and pending checks all pass through to the toolbar binding as well. A
 * whole-object change reported for the toolbar sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.R;

import app.databinding3.BaseToolbarBinding;

public final class ContainerTopUpBinding extends ContentWithHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the top layout. The include named layout_toolbar sits under slot 0, is
        // inflated from R.layout.layout_toolbar and has its binding stored at slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"layout_toolbar"},
            new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The fragment container takes slot 2, the last of the three.
        sViewsWithIds.put(R.id.container_top_up_point, 2);
    }
    public long dirtyFlags = -1L;

    public ContainerTopUpBinding(DataBindingComponent bindingComponent,
                                 View root) {
        // Passing includes makes mapBindings create the toolbar binding at slot 1 instead of
        // returning a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private ContainerTopUpBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] views) {
        // Slot 0 becomes the container and slot 1 the header, which the rest of the class treats
        // as the toolbar binding.
        super(bindingComponent, root, (ConstraintLayout) views[0], (BaseToolbarBinding) views[1]);
        FragmentContainerView containerTopUpPoint = (FragmentContainerView) views[2];
        container.setTag(null);
        ViewDataBinding toolbarBinding = header;
        if (toolbarBinding != null) {
            // Registering the toolbar as a contained binding routes its rebind requests through
            // this binding.
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Local field 0 is the included toolbar binding; field id 0 means any of its fields changed.
    @Override
    public final boolean onFieldChange(final int referenced, final Object object, final int fieldId) {
        boolean changed = false;
        // Local fields other than index 0 are not tracked and report no change.
        if (referenced != 0) {
            return false;
        }
        BaseToolbarBinding toolbarBinding = (BaseToolbarBinding) object;
        // Only field id 0 sets bit 0x1 and returns true. Any other field id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Sets the LifecycleOwner on this binding and on the included toolbar binding.
     *
     * @param lifecycleOwner The LifecycleOwner that should be used for observing changes in this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs any pending bindings of the toolbar, so one call refreshes both
        // bindings.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so this reports true until both bindings are
        // flushed.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Uses bit 0x2, which is separate from the 0x1 bit that onFieldChange sets. The
                // header is invalidated too, so both bindings rebind.
                dirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

}
