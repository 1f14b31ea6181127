/*
 * Binds a layout that includes layout_loading_fullscreen as a nested binding and holds a toolbar
 * and a WebView; it has no variables of its own. Its lifecycle owner, invalidation,
 * pending-binding check and executeBindings each also reach the included binding, so the two
 * refresh together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;

public final class WebViewToolbarBinding extends ToolbarWebViewBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Five slots in total; setIncludes puts layout_loading_fullscreen at slot 1 inside the
        // root at slot 0, and mapBindings fills that slot with the included binding object rather
        // than a view.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_loading_fullscreen"}, new int[]{1}, new int[]{R.layout.layout_loading_fullscreen});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.view, 2);
        sparseIntArray.put(R.id.layout_header, 3);
        sparseIntArray.put(R.id.web_view, 4);
    }

    public WebViewToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private WebViewToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 therefore arrives as an ImageConstraintTextBinding, slots 3 and 4 are the header
        // toolbar and the WebView, and slot 2 is mapped but not passed on.
        super(bindingComponent, view, (BambooToolbarView) bindings[3], (ImageConstraintTextBinding) bindings[1], (WebView) bindings[4]);
        this.dirtyFlags = -1L;
        ImageConstraintTextBinding included = this.toolbarBinding;
        if (included != null) {
            // Marking it as contained routes rebind requests from the included binding through
            // this binding.
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Executing the included binding here updates its views in the same pass as this
        // binding's.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, and the included binding is invalidated as well so both
            // run their next pass.
            this.dirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ImageConstraintTextBinding included = (ImageConstraintTextBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records a change reported for local field 0 with fieldId 0; returning true
            // lets the base class request a rebind.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
