/*
 * Binds the web view screen, which includes the toolbar layout as a child binding. The toolbar
 * binding lands in slot 1 of a 7-slot array and becomes the contained child, while the web view,
 * the loading and content groups and the plane image go to the parent binding. The screen has no
 * variables of its own, so invalidation, pending checks, the lifecycle owner and execution are
 * each passed on to the toolbar alongside the local dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.BaseToolbarBinding;

public final class WebViewBinding2 extends WebViewBinding {

    /**
     * The included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);

    /**
     * The view ids.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        // Declares that the view at index 0 includes layout_toolbar, whose binding is stored in
        // slot 1; slots 2 to 6 come from VIEW_IDS.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{com.prirezo.app.R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.prirezo.app.R.id.web_view, 2);
        VIEW_IDS.put(com.prirezo.app.R.id.image_logo, 3);
        VIEW_IDS.put(com.prirezo.app.R.id.image_plane, 4);
        VIEW_IDS.put(com.prirezo.app.R.id.group_loading, 5);
        VIEW_IDS.put(com.prirezo.app.R.id.group_views, 6);
    }

    /**
     * The dirty flags.
     */
    public long dirtyFlags;

    /**
     * Instantiates a new webview databinding2.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    /**
     * Binds the views mapped from the layout.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param bindings         the mapped views
     */
    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Group) bindings[5], (Group) bindings[6], (AppCompatImageView) bindings[4], (BaseToolbarBinding) bindings[1], (WebView) bindings[2]);
        this.dirtyFlags = -1L;
        if (toolbar != null) {
            // Makes this binding the toolbar's container, so the toolbar's rebind requests are
            // driven through this binding.
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((BaseToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(BaseToolbarBinding object, int fieldId) {
        // Only fieldId 0 marks bit 1 and reports a change; any other property id from the toolbar
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData observers follow the same lifecycle as
        // the screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // After the local flag is cleared, the toolbar's own pending bindings run, so one pass
        // updates both.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so the screen is not reported idle
        // while the child still has bindings to run.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the rebind-all flag and bit 1 is kept for toolbar changes. The child is
            // reset before requestRebind() runs.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
