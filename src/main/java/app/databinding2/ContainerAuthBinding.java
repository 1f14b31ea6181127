/*
 * Concrete binding for a layout with a ConstraintLayout root and a fragment container, mapping
 * views by id, tagging the root view with this binding and tracking one dirty flag. It declares no
 * variables, so executeBindings only clears the flag and setVariable reports every id as handled.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.prirezo.app.R;

public final class ContainerAuthBinding extends ConstraintBinding {

    /**
     * Gives R.id.container_auth slot 1 in the array mapBindings fills; slot 0 holds the root
     * layout read by the private constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // initialize
    static {
        viewIds.put(R.id.container_auth, 1);
    }

    /**
     * Starts at -1, every bit set, so a new instance counts as having pending bindings; the
     * constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public ContainerAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks mapBindings for 2 slots, one for the root and one for the mapped container view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    // Takes the mapped views so the root layout can be handed to the super constructor.
    private ContainerAuthBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0]);
        FragmentContainerView containerAuth = (FragmentContainerView) bindings[1];
        this.layout.setTag(null);
        // Stores this binding on the view under R.id.dataBinding so it can be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    // methods
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the flag, after which hasPendingBindings
            // returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers take, so a flag set on another thread is seen
            // here.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
