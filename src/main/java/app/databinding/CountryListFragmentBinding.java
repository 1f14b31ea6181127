package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

/**
 * Binding with three slots: root 0, toolbar 1, list 2. It has no includes, so null is passed for
 * them.
 */
public final class CountryListFragmentBinding extends ListToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.toolbar, 1);
        sViewsWithIds.put(R.ViewIds.recycler_country, 2);
    }

    public CountryListFragmentBinding(c_2 bindingComponent, View view) {
        // 3 must exceed the highest slot in sViewsWithIds, which is 2.
        Object[] views = ViewDataBinding.A(bindingComponent, view, 3, null, sViewsWithIds);
        super(bindingComponent, view, (RecyclerView) views[2], (BamBooToolbar) views[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        y();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean B(int i, int i2, Object obj) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean H(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void r() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean w() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void y() {
        synchronized (this) {
            // The single bit 1 means a full rebind is pending; r() clears it back to 0.
            this.mDirtyFlags = 1L;
        }
        D();
    }
}
