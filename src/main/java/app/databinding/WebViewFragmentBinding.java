/*
 * Concrete binding for a deposit rules layout with a toolbar, a WebView and a text view.
 * mapBindings fills four slots, and the private constructor hands them to WebViewBaseBinding, tags
 * the root with this binding and schedules a first rebind. No variables are bound, so
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class WebViewFragmentBinding extends WebViewBaseBinding {
    public static WebViewFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_deposit_rules, root, attachToRoot);
    }
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root RelativeLayout, so id slots start at 1.
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web, 2);
        sViewsWithIds.put(R.id.gotoNext, 3);
    }

    public WebViewFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots cover indexes 0 to 3, the highest slot in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private WebViewFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The superclass takes the text view first, so slot 3 (gotoNext) leads, then the toolbar
        // and the WebView.
        super(bindingComponent, view, (TextView) views[3], (BamBooToolbar) views[1], (WebView) views[2]);
        // All bits set until invalidateAll() below replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        // Lets data binding lookups on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for any field; nothing is observed.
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
            // The single bit 1 means a full rebind is pending; executeBindings() clears it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
