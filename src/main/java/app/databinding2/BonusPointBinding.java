/*
 * Binds a screen made of a constraint layout, an included toolbar binding and a fragment
 * container, with no variables of its own. The static block tells mapBindings that slot 1 is the
 * included layout_toolbar and slot 2 is the view with id container_use_bonus_point. The
 * constructor registers the toolbar as a contained binding. Lifecycle owner, invalidation, pending
 * checks and execution are each passed on to the toolbar, so the two behave as one binding.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.R;

import app.databinding3.BaseToolbarBinding;

public final class BonusPointBinding extends ConstraintToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 is set when the toolbar reports field change 0, and bit 2 by invalidateAll.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressLint("RestrictedApi")
    public BonusPointBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Three slots: 0 is the root layout, 1 the included toolbar and 2 the fragment container.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includedLayouts, viewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private BonusPointBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ConstraintLayout)bindings[0], (BaseToolbarBinding)bindings[1]);
        this.mDirtyFlags = -1L;
        FragmentContainerView containerUseBonusPoint = (FragmentContainerView)bindings[2];
        this.layout.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Marks this binding as the toolbar's container, so rebind requests from the toolbar
            // are routed through here.
            setContainedBinding(toolbarBinding);
        }
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the toolbar, is watched; on it, field id 0 (data binding's
        // all-properties id) sets bit 1, and any other id reports no change.
        if (0 != localFieldId) {
            return false;
        } else {
            BaseToolbarBinding toolbarBinding = (BaseToolbarBinding)object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
            }

            return changed;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // The toolbar's executeBindingsOn() is called even when this binding had no dirty bits.
        executeBindingsOn(this.toolbar);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the toolbar counts, so the toolbar is asked only when
            // this binding's own bits are clear.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The same call is forwarded to the toolbar binding before requestRebind().
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The include of layout_toolbar under root slot 0 fills binding slot 1 and is inflated
        // from R.layout.layout_toolbar.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        // The fragment container has no binding expression, so its id is mapped to slot 2 here for
        // mapBindings to find it.
        viewsWithIds.put(R.id.container_use_bonus_point, 2);
    }
}
