/*
 * Binds two flags of the web screen to view visibility: the guide flag drives the guide button,
 * and the loading flag drives the progress bar. Each setter stores its flag, sets its own dirty
 * bit, notifies and requests a rebind. executeBindings takes and clears the bits under the lock
 * and calls setVisible only for views whose mask matches. The other views are mapped into slots
 * and passed to the base class, but no value is bound to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.util2.ViewUtilsKt;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.BambooProgress;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.prirezo.core.uikit.NavigationBarView;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class WebViewBinding extends WebProgressBinding {
    // Inflates fragment_web through DataBindingUtil, which returns the binding the library
    // registers for that layout.
    public static WebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_web, root, attachToRoot);
    }
    public static final SparseIntArray viewIndices = new SparseIntArray();

    // Starts with all bits set; the constructor's invalidateAll() replaces it with 0x4.
    public long dirtyFlags = -1;

    static {
        // Ids map to slots 3 to 6; slots 1 and 2 are the tagged progress bar and guide button, and
        // slot 0 is the root.
        viewIndices.put(R.id.parent, 3);
        viewIndices.put(R.id.web, 4);
        viewIndices.put(R.id.navigation_bar_view, 5);
        viewIndices.put(R.id.toolbar, 6);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndices));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 goes in as the guide button, 1 as the progress bar, 6 as the toolbar and 4 as the
        // web view.
        super(bindingComponent, view, (AppCompatButton) bindings[2], (BambooProgress) bindings[1], (BamBooToolbar) bindings[6], (WebView) bindings[4]);

        // casts only check the view types
        NavigationBarView view1 = (NavigationBarView) bindings[5];
        RelativeLayout parent = (RelativeLayout) bindings[3];
        // Clears binding tags from the tagged views once mapping has read them.
        guildButton.setTag(null);

        RelativeLayout view2 = (RelativeLayout) bindings[0];
        view2.setTag(null);

        progressBar.setTag(null);

        // Lets DataBindingUtil.getBinding(view) return this binding from the root.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 75 sets the guide flag and id 52 the loading flag; any other id returns false.
        if (75 == variableId) {
            setGuideVisible((Boolean) variable);
        } else if (52 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLoading(Boolean Loading) {
        // Bit 0x2 selects only the progress bar update.
        this.isLoading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setGuideVisible(Boolean GuideVisible) {
        // Bit 0x1 selects only the guide button update.
        this.hasGuide = GuideVisible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so a full pass updates both views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter called during the pass
            // triggers another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showLoading = this.hasGuide;
        Boolean showContent = this.isLoading;
        boolean showLoadingBoolean = false;
        // For example, after setLoading(true) the flags are 0x2: 0x2 & 0x5 is 0, so the guide
        // button is left alone, and 0x2 & 0x6 is 2, so setVisible gets true for the progress bar.
        long dirtyFlagsSync = dirtyFlags & 0x5L;
        if (dirtyFlagsSync != 0) {
            // A null flag unboxes to false.
            showLoadingBoolean = safeUnbox(showLoading);
        }
        boolean showContentBoolean = false;
        long dirtyContentSync = dirtyFlags & 0x6L;
        if (dirtyContentSync != 0) {
            showContentBoolean = safeUnbox(showContent);
        }

        if (dirtyFlagsSync != 0) {
            app.tasks.SdkHelpers.setVisible(this.guildButton, showLoadingBoolean);
        }

        if (dirtyContentSync != 0) {
            app.tasks.SdkHelpers.setVisible(this.progressBar, showContentBoolean);
        }
    }

}
