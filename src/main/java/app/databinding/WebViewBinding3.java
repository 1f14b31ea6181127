/*
 * Binds the terms screen: a web view, a progress layout and a toolbar inside a RelativeLayout
 * root. mapBindings fills four slots from the id table, and the constructor casts them into the
 * parent's fields. It then calls invalidateAll(), which sets the single dirty bit and schedules a
 * rebind; executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class WebViewBinding3 extends WebContentBinding2 {
    public static WebViewBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The terms layout must map to this class, since the generic result is cast to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_terms, root, attachToRoot);
    }
    public static final SparseIntArray SPARSE_IDS;
    public long dirtyFlags = -1L;

    static {
        SPARSE_IDS = new SparseIntArray();
        // Slot 0 is the root RelativeLayout; the ids fill slots 1 to 3.
        SPARSE_IDS.put(R.id.web, 1);
        SPARSE_IDS.put(R.id.progress, 2);
        SPARSE_IDS.put(R.id.toolbar, 3);
    }

    public WebViewBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, SPARSE_IDS));
    }

    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the progress id, is cast to RelativeLayout, slot 3 is the toolbar and slot 1 the
        // web view.
        super(bindingComponent, root, (RelativeLayout) bindings[2],
                (BamBooToolbar) bindings[3],
                (WebView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the data-binding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // No variables exist, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used; it stays set until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
