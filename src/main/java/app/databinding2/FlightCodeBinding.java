/*
 * Binds a layout made of a root ConstraintLayout and three text views mapped by id. No variable or
 * observed field drives any view, so executeBindings only clears the dirty flags.
 * hasPendingBindings stays true from construction or invalidateAll until the next executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class FlightCodeBinding extends SimpleLayoutBinding
{
    /**
     * Slots 1 to 3 hold the text views, and slot 0 is the root, which mapBindings fills without an
     * entry here.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.text_code, 1);
        FlightCodeBinding.viewIds.put(R.id.text_date, 2);
        FlightCodeBinding.viewIds.put(R.id.text_hide, 3);
    }
    
    public FlightCodeBinding(final DataBindingComponent bindingComponent, final View view) {
        // A count of 4 sizes the array for the root plus the three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, FlightCodeBinding.viewIds));
    }
    
    // Receives the views found in the layout by mapBindings.
    private FlightCodeBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Only the root reaches the superclass, as rootLayout.
        super(bindingComponent, view, (ConstraintLayout)array[0]);
        this.dirtyFlags = -1L;
        final AppCompatTextView appCompatTextView = (AppCompatTextView)array[1];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)array[2];
        final AppCompatTextView appCompatTextView3 = (AppCompatTextView)array[3];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the library can find it
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is registered, so every change report is declined.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        // Clearing the flags alone ends the pending state; no view is written.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean b;
            if (this.dirtyFlags != 0L) {
                b = true;
            }
            else {
                b = false;
            }
            return b;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, and any nonzero value makes hasPendingBindings return true.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
