package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;

public final class WebViewToolbarBinding extends ToolbarWebViewBinding {
    public static final ViewDataBinding.d_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        ViewDataBinding.d_2 layouts = new ViewDataBinding.d_2(5);
        includedLayouts = layouts;
        // The included loading layout sits under root slot 0 and occupies slot 1.
        layouts.a(0, new String[]{"layout_loading_fullscreen"}, new int[]{1}, new int[]{R.layout.layout_loading_fullscreen});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.view, 2);
        sparseIntArray.put(R.id.layout_header, 3);
        sparseIntArray.put(R.id.web_view, 4);
    }

    public WebViewToolbarBinding(androidx.databinding.c_2 bindingComponent, View view) {
        // 5 slots: root 0, included layout 1, and view ids 2 to 4.
        this(bindingComponent, view, ViewDataBinding.A(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private WebViewToolbarBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (BambooToolbarView) bindings[3], (LoadingFullscreenBinding) bindings[1], (WebView) bindings[4]);
        this.dirtyFlags = -1L;
        LoadingFullscreenBinding included = this.toolbarBinding;
        // Checked because the included binding can be absent.
        if (included != null) {
            included.K = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void G(androidx.lifecycle.d0_2 lifecycleOwner) {
        super.G(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        this.toolbarBinding.G(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean H(int variableId, Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This layout has no expressions of its own; only the included binding is invoked.
        this.toolbarBinding.s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean w() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included layout also count as pending here.
        return this.toolbarBinding.w();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void y() {
        synchronized (this) {
            // Bit 2 is this binding's full-rebind bit, and the rebind also cascades into the
            // included layout.
            this.dirtyFlags = 2L;
        }
        this.toolbarBinding.y();
        D();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean B(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the included binding. Only its field id 0 marks bit 1.
        if (localFieldId != 0) {
            return false;
        }
        LoadingFullscreenBinding included = (LoadingFullscreenBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
