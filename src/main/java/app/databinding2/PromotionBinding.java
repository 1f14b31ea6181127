package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.R;

import app.databinding3.BaseToolbarBinding;

/**
 * Binds a layout made of an included includedView and a fragment container, with no variables of its
 * own.
 */
public final class PromotionBinding extends ContainerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    public long mDirtyFlags = -1L;

    static {
        // The size 3 matches the slot count given to mapBindings. The includedView is included under
        // slot 0 (the root) and placed at slot 1.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.container_promotion, 2);
    }

    public PromotionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewIndexMap));
    }

    private PromotionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[0], (BaseToolbarBinding) bindings[1]);
        // View without a field of its own; cast only to check the layout.
        FragmentContainerView containerPromotion = (FragmentContainerView) bindings[2];
        this.rootLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.includedView;
        if (toolbarBinding != null) {
            // Links the includedView to this binding so that its rebind requests go through the parent.
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included includedView still has changes to
        // apply.
        return this.includedView.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the includedView; any other id is not observed here.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((BaseToolbarBinding) object, fieldId);
    }

    private boolean onChangeToolbar(BaseToolbarBinding baseToolbarBinding, int fieldId) {
        // Field id 0 means a general change to the includedView, which is recorded in bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind. The includedView is invalidated as well, so both redraw
            // together.
            this.mDirtyFlags = 2;
        }
        this.includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the includedView, so that its observers follow this lifecycle.
        this.includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // There are no views of its own to set; it only runs the includedView's pending bindings.
        executeBindingsOn(this.includedView);
    }

}
