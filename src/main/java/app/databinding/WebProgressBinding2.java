/*
 * Binds the fragment_web_url layout, a web view with a progress frame and a toolbar, to fields
 * held by FrameWebBinding, and declares no variables. The constructor maps four slots, passes
 * three views to the super constructor, clears the root's lookup tag and tags the root with this
 * binding. executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class WebProgressBinding2 extends FrameWebBinding {
    public static WebProgressBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_web_url, root, attachToRoot);
    }

    public WebProgressBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private WebProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows FrameWebBinding's parameters: slot 2 is progress, slot 3 the toolbar
        // and slot 1 the web view, while slot 0 is the ConstraintLayout root.
        super(bindingComponent, root,
                (FrameLayout) bindings[2],
                (BamBooToolbar) bindings[3],
                (WebView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    private static Object[] bindings(DataBindingComponent component, View root) {
        // Four slots: the root plus the three ids below.
        return ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds);
    }
    // fields
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.web, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.progress, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.toolbar, 3);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps hasPendingBindings true until the next executeBindings resets the flags to
            // zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed here, so field changes never mark this binding dirty.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id as set but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
