/*
 * Binds the profile screen: a LinearLayout root holding an included toolbar binding and a
 * container found by id, with no variables of its own. The included toolbar is driven as a child.
 * It receives the lifecycle owner, is executed inside this executeBindings, adds to
 * hasPendingBindings and is invalidated along with this binding. A change the toolbar reports sets
 * bit 1 and asks for a pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.BaseToolbarBinding;
import com.prirezo.app.R;

public final class MyProfileBinding extends ToolbarContainerBinding4 {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;

    // Bit flags of pending changes; cleared by executeBindings()
    public long dirtyFlags = -1;

    static {
        String[] strArr = {"layout_toolbar"};
        int[] iArr = {1};
        int[] iArr2 = {R.layout.layout_toolbar};
        // Three slots: the root at 0, the toolbar include at 1 (inflated from layout_toolbar) and
        // container_my_profile at 2.
        includeBindings = new ViewDataBinding.IncludedLayouts(3);
        includeBindings.setIncludes(0, strArr, iArr, iArr2);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container_my_profile, 2);
    }

    /*===========================*
     * Constructors              *
     *===========================*/
    public MyProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includeBindings, viewIdMap));
    }

    // Receives the views found by mapBindings so they are looked up only once
    private MyProfileBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Only slots 0 and 1 are handed to the superclass.
        super(bindingComponent, view, (LinearLayout) objArr[0], (BaseToolbarBinding) objArr[1]);
        this.rootLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            // Makes the toolbar a contained binding, so its rebinding runs through this one's
            // executeBindingsOn.
            setContainedBinding(toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /*===========================*
     * Override Methods          *
     *===========================*/
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        // Local field 0 is the toolbar binding; other ids are not observed.
        if (i != 0) {
            return false;
        }
        BaseToolbarBinding toolbarBinding = (BaseToolbarBinding) obj;
        // Only field id 0 marks this binding dirty, and any other id returns false with no rebind.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            z = true;
        }
        return z;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so its LiveData-backed bindings follow this screen's
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the toolbar runs, so a change raised meanwhile marks the
        // binding dirty again.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work keeps this binding pending too.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        // Invalidating the toolbar as well means the next pass rebinds it fully, not just this
        // root.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
