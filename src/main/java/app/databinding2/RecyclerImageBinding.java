/*
 * Abstract binding that holds an image, a recycler view and a divider view, plus an enabled flag
 * that subclasses set through setEnabled.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageBinding extends ViewDataBinding {
  
  public final AppCompatImageView image;
  
  protected Boolean mEnabled;
  
  public final View divider;
  
  public final RecyclerView recyclerView;

  public RecyclerImageBinding(Object _bindingComponent, View _root,
      AppCompatImageView image, RecyclerView recyclerView, View divider) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  public abstract void setEnabled(Boolean enabled);
  /**
   * Returns null until a value is stored in mEnabled.
   */
  public Boolean getEnabled() { return mEnabled; }
}
