package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

/**
 * Fills WebViewBaseBinding from four slots: root 0, toolbar 1, web view 2, next text 3.
 */
public final class WebViewFragmentBinding extends WebViewBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.toolbar, 1);
        sViewsWithIds.put(R.ViewIds.web, 2);
        sViewsWithIds.put(R.ViewIds.gotoNext, 3);
    }

    public WebViewFragmentBinding(c_2 bindingComponent, View view) {
        // 4 must exceed the highest slot in sViewsWithIds, which is 3.
        Object[] views = ViewDataBinding.A(bindingComponent, view, 4, null, sViewsWithIds);
        // The base takes the text view first, so slot 3 is passed before slots 1 and 2.
        super(bindingComponent, view, (TextView) views[3], (BamBooToolbar) views[1], (WebView) views[2]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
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
            // The single bit 1 means a full rebind is pending; r() clears it to 0.
            this.mDirtyFlags = 1L;
        }
        D();
    }
}
