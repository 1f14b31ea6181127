package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.BaseToolbarBinding;

/**
 * Screen with an included toolbar and a fragment container. It has no variables and nothing of its
 * own to bind.
 */
public final class EvmeRenBinding extends ToolbarScreenBinding {

    /**
     * Include table for 3 slots. Slot 0, the root, includes layout_toolbar into slot 1. Slot 2 is
     * the container found by id.
     */
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(3);
    public static final SparseIntArray sViewIds;
    static {
        sIncludes.a(0,
                new String[] {"layout_toolbar"},
                new int[] {1},
                new int[] {com.prirezo.app.R.layout.layout_toolbar});
        sViewIds = new SparseIntArray();
        sViewIds.put(com.prirezo.app.R.id.container_transfer_bonus_point, 2);
    }

    public long dirtyFlags = -1L;

    public EvmeRenBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private EvmeRenBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (BaseToolbarBinding) bindings[1]);
        FragmentContainerView container = (FragmentContainerView) bindings[2];
        rootLayout.setTag(null);
        // the included toolbar binding is contained by this one
        ViewDataBinding included = toolbarBinding;
        if (included != null) {
            included.K = this;
        }
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        y();
    }

    @Override
    public final boolean B(int localFieldId, int fieldId, Object object) {
        // Only local field 0 (the toolbar) with field id 0 sets bit 0. Any other combination
        // reports no change.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        BaseToolbarBinding toolbar = (BaseToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void G(androidx.lifecycle.d0_2 lifecycleOwner) {
        super.G(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        toolbarBinding.G(lifecycleOwner);
    }

    @Override
    public final boolean H(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public final void r() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Has nothing to apply itself. After clearing its own flags it hands on to the toolbar
        // binding.
        toolbarBinding.s();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbarBinding.w()) {
            return true;
        }
        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The toolbar is reset before D() runs, so both bindings start with pending flags.
        toolbarBinding.y();
        D();
    }
}
