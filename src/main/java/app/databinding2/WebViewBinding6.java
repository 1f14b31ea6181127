/*
 * Binds a layout with a chevron, title, line, loading area, logo, plane image and web view, but
 * stores no variables and applies no expressions. Only the line view and web view are passed to
 * the parent. A binding pass just clears the dirty bits, so hasPendingBindings is true only from
 * invalidateAll until the next executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class WebViewBinding6 extends WebViewBinding5 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // All seven views are found by id; values are their slots in the eight-entry array, with slot
    // 0 the root layout.
    sViewsWithIds.put(R.id.image_chevron, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.view_line, 3);
    sViewsWithIds.put(R.id.layout_loading, 4);
    sViewsWithIds.put(R.id.image_logo, 5);
    sViewsWithIds.put(R.id.image_plane, 6);
    sViewsWithIds.put(R.id.web_view, 7);
  }

  public WebViewBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private WebViewBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[3]
        , (android.webkit.WebView) bindings[7]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit stands for a full refresh, since there are no variables to track.
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables; every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is written to views; clearing the bits is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
