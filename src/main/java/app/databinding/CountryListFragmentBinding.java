/*
 * Concrete binding for the country setting layout. mapBindings fills three slots from the inflated
 * tree, and the private constructor hands the toolbar and RecyclerView to its superclass and tags
 * the root with this binding. No variables are bound, so the dirty flag only records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class CountryListFragmentBinding extends ListToolbarBinding {
    public static CountryListFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_setting_country, root, attachToRoot);
    }
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the toolbar and slot 2 the RecyclerView; slot 0 is the root LinearLayout read
        // in the constructor.
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_country, 2);
    }

    public CountryListFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots cover indexes 0 to 2; a new id in sViewsWithIds with a higher slot needs this
        // count raised.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private CountryListFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The superclass takes the list before the toolbar, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, view, (RecyclerView) views[2], (BamBooToolbar) views[1]);
        // All bits set until invalidateAll() below replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Lets data binding lookups on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for any field, since this binding observes nothing.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and value without storing it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 means a full rebind is pending; executeBindings() clears it back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
