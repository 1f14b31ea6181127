/*
 * Binds a web content screen with a progress view, an image, buttons, a web view and a toolbar,
 * but no variables. inflate() builds it from a layout through DataBindingUtil. The constructor
 * maps nine slots, passes seven views to the superclass, tags the root with this binding and marks
 * it dirty, and executeBindings() only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.BambooProgress;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class WebContentBinding extends WebScreenBinding {
    public static WebContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, and the result is cast to WebContentBinding here; it
        // uses the fragment_contact layout, so that layout's binding must be this class or the
        // cast fails.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_contact, root, attachToRoot);
    }

    /**
     * Slots 1 to 8 come from ids. Slot 0 is
     * the root, hence the 9 passed to mapBindings.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(com.prirezo.app.R.id.progress, 1);
        sViewIds.put(com.prirezo.app.R.id.content, 2);
        sViewIds.put(com.prirezo.app.R.id.thumbnail, 3);
        sViewIds.put(com.prirezo.app.R.id.button, 4);
        sViewIds.put(com.prirezo.app.R.id.button_1, 5);
        sViewIds.put(com.prirezo.app.R.id.button_2, 6);
        sViewIds.put(com.prirezo.app.R.id.web, 7);
        sViewIds.put(com.prirezo.app.R.id.toolbar, 8);
    }
    public long mDirtyFlags = -1L;

    public WebContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private WebContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] locals) {
        // Arguments follow the superclass's parameter order: the button TextViews from slots 5 and
        // 6 first, then content, progress, thumbnail, toolbar and web view.
        super(bindingComponent, root, (TextView) locals[5], (TextView) locals[6], (LinearLayout) locals[2],
                (BambooProgress) locals[1], (ImageView) locals[3], (BamBooToolbar) locals[8], (WebView) locals[7]);
        ((RelativeLayout) locals[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, final int localFieldObject) {
        return false;
    }
    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Returns true for any id, though no variable is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The binding stays pending until the next executeBindings() clears this flag.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
