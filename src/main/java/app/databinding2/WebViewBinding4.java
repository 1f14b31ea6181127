/*
 * Binds a web view screen that includes two other layouts, a toolbar and a full-screen loading
 * view, alongside a status bar, a web view and a navigation bar. Both included bindings are linked
 * to this one, and invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each
 * pass on to the toolbar and then to the loading view. Field changes reported by the included
 * bindings set dirty bits 1 and 2, and invalidateAll sets bit 4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.BaseToolbarBinding;
import com.prirezo.app.R;
import com.prirezo.core.uikit.NavigationBarView;
import com.prirezo.core.uikit.StatusBarView;

public final class WebViewBinding4 extends WebViewBinding3 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    public long mDirtyFlags = -1L;

    public WebViewBinding4(DataBindingComponent component, View root) {
        // Six slots: the root at 0, the two included layouts at 1 and 2, and three view ids at 3
        // to 5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIndexMap));
    }

    private WebViewBinding4(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageConstraintTextBinding) bindings[2], (BaseToolbarBinding) bindings[1], (WebView) bindings[4]);
        // Views without a field of their own; cast only to check the layout.
        NavigationBarView navigationBarView = (NavigationBarView) bindings[5];
        StatusBarView statusBarView = (StatusBarView) bindings[3];
        // The included binding is made a child of this one, so executeBindings here can run it
        // through executeBindingsOn.
        ViewDataBinding loadingBinding = this.includedView;
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking stops at the first source of pending work: this binding's own flags, then the
        // toolbar, then the loading view.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return this.includedView.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading binding and 1 is the toolbar. For example, a general change
        // (field id 0) from the toolbar sets bit 2 and returns true, while any other field id
        // returns false.
        if (localFieldId == 0) {
            return onChangeLoadingLayout((ImageConstraintTextBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeToolbar((BaseToolbarBinding) object, fieldId);
    }

    private boolean onChangeLoadingLayout(ImageConstraintTextBinding imageConstraintTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(BaseToolbarBinding baseToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        this.includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        // Only the flags are cleared here; the actual work is running the toolbar's and then the
        // loading view's pending bindings.
        executeBindingsOn(this.includedView);
    }

    static {
        // Array size 6 equals the slot count passed to mapBindings; both includes sit under the
        // root, slot 0.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = layouts;
        // Tags, slots and layout ids are matched by position: layout_toolbar goes to slot 1 and
        // layout_loading_fullscreen to slot 2.
        layouts.setIncludes(0, new String[]{"layout_toolbar", "layout_loading_fullscreen"}, new int[]{1, 2}, new int[]{R.layout.layout_toolbar, R.layout.layout_loading_fullscreen});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.view, 3);
        viewIndexMap.put(R.id.web_view, 4);
        viewIndexMap.put(R.id.navigation_bar_view, 5);
    }
}
