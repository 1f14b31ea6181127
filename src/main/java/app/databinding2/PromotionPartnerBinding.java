/*
 * Binds a promotion partner section: a title text, an "all" text and a recycler list found by id
 * under a root ConstraintLayout. Only the recycler and the "all" text reach the superclass. No
 * variables or observed fields exist, so executeBindings just clears the flag that invalidateAll
 * set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class PromotionPartnerBinding extends RecyclerTextBinding
{
    /**
     * Slots 1 to 3 hold the title, the "all" text and the recycler, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.text_promotion_partner_title, 1);
        PromotionPartnerBinding.viewIds.put(R.id.text_promotion_all, 2);
        PromotionPartnerBinding.viewIds.put(R.id.recycler_bbc_promotion_partner, 3);
    }
    
    public PromotionPartnerBinding(final DataBindingComponent bindingComponent, final View view) {
        // A count of 4 sizes the array for the root plus the three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, PromotionPartnerBinding.viewIds));
    }
    
    // Receives the views found in the layout by mapBindings.
    private PromotionPartnerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The superclass takes the recycler from slot 3 and the "all" text from slot 2.
        super(bindingComponent, view, (RecyclerView)array[3], (AppCompatTextView)array[2]);
        // All bits are set until invalidateAll() replaces them with the single bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag(null);
        final AppCompatTextView appCompatTextView = (AppCompatTextView)array[1];
        // Stores this binding on the root view under R.id.dataBinding, so the library can find it
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state; no view is written here.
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
