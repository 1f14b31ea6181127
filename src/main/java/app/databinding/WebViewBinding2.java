/*
 * Binds a screen made of a toolbar and a WebView under a RelativeLayout root. mapBindings fills 3
 * slots, root at 0, toolbar at 1 and the web view at 2, and the constructor passes slots 1 and 2
 * to WebViewToolbarBinding. The only variable, id 25, is cast to Boolean and dropped, so
 * invalidateAll and executeBindings just set and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class WebViewBinding2 extends WebViewToolbarBinding {
    public static WebViewBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_deposit_confirm_napas, root, attachToRoot);
    }
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public WebViewBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }

  private WebViewBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (BamBooToolbar) bindings[1], (WebView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    view.setTag(com.prirezo.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 2;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // A non-Boolean value throws ClassCastException on the cast below; null passes.
    if (25 == variableId) {
        // accepted but not bound to any view
        Boolean fullscreen = (Boolean) variable;
    }
    else {
        // Other ids return false, telling the caller this layout has no such variable.
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prirezo.app.R.id.toolbar, 1);
    sViewsWithIds.put(com.prirezo.app.R.id.web, 2);
  }
}
