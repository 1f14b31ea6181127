/*
 * Concrete binding for a partner section with a title text, an "all" text and a ViewPager2 under a
 * ConstraintLayout root, mapping them by id and passing them to MixedViewBinding. It carries no
 * variables, so its dirty flag is its only state and executeBindings only clears it.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prirezo.app.R;

public final class PartnerBinding extends MixedViewBinding {

    /**
     * Ids fill slots 1 to 3 of the mapped array; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // initialize
    static {
        viewIds.put(R.id.text_title, 1);
        viewIds.put(R.id.text_all, 2);
        viewIds.put(R.id.view_pager_partner, 3);
    }

    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public PartnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Requests 4 slots: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    // Takes the mapped views so they can be handed to the super constructor.
    private PartnerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (text_all) is passed before slot 1 (text_title); swapping these two arguments
        // would hand each text view to the other parameter.
        super(bindingComponent, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (ViewPager2) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the view with this binding under R.id.dataBinding so it can be looked up from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    // methods
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables to apply, so executing just clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as invalidateAll and executeBindings, so the flag read is
            // consistent across threads.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock, after the flag is set, so the scheduled rebind sees the dirty
        // state.
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Reports every variable id as accepted although nothing is stored.
        return true;
    }
}
