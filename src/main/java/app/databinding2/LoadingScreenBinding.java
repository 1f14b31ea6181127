/*
 * Binds a full-screen loading layout: an included layout_loading_fullscreen binding under a
 * ConstraintLayout root, with no variables of its own. The parent drives the child. It passes on
 * the lifecycle owner, runs the child's bindings inside its own executeBindings, counts the
 * child's pending work in hasPendingBindings and invalidates the child along with itself. A change
 * the child reports sets dirty bit 1, so this binding schedules a pass.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.R;

public final class LoadingScreenBinding extends IncludedLayoutBinding {

    /**
     * Describes the single include: it sits under slot 0 (the root), fills slot 1 and inflates
     * layout_loading_fullscreen; the size 2 matches the mapBindings call.
     */
    public static final ViewDataBinding.IncludedLayouts includeBindings;

    // Bit flags of pending changes; cleared by executeBindings()
    public long dirtyFlags = -1;

    static {
        String[] strArr = {"layout_loading_fullscreen"};
        int[] iArr = {1};
        int[] iArr2 = {R.layout.layout_loading_fullscreen};
        includeBindings = new ViewDataBinding.IncludedLayouts(2);
        includeBindings.setIncludes(0, strArr, iArr, iArr2);
    }

    /*===========================*
     * Constructors              *
     *===========================*/
    public LoadingScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includeBindings, null));
    }

    // Receives the views found by mapBindings so they are looked up only once
    private LoadingScreenBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageConstraintTextBinding) objArr[1]);
        ViewDataBinding layout = this.layout;
        if (layout != null) {
            // Marks the child as contained, so it is executed through this binding instead of
            // rebinding on its own.
            setContainedBinding(layout);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /*===========================*
     * Override Methods          *
     *===========================*/
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        // Local field 0 is the included binding, the only field observed, so any other id is
        // ignored.
        if (i != 0) {
            return false;
        }
        ImageConstraintTextBinding layout = (ImageConstraintTextBinding) obj;
        // Only field id 0 from the child marks this binding dirty; other ids return false and
        // cause no rebind.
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
        // Passes the same owner to the child so its bindings observe with the same lifecycle as
        // this one.
        this.layout.setLifecycleOwner(lifecycleOwner);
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
        // Flags are cleared before the child runs, so a change that arrives during the child's
        // pass sets them again and is not lost.
        executeBindingsOn(this.layout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending work here, so waiting on this binding also waits on the
        // included layout.
        if (this.layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is kept apart from bit 1, which onFieldChange uses; either bit keeps
            // hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 0x2;
        }
        this.layout.invalidateAll();
        requestRebind();
    }
}
