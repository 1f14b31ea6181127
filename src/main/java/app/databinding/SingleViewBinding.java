/*
 * Abstract binding that keeps one content view; both constructors pass 0 as the local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  // views
  public final View contentView;

  /**
   * The localFieldCount argument is not read; 0 is passed up in its place.
   */
  public SingleViewBinding(final Object bindingComponent, final View root, final View contentView, final int localFieldCount) {
    super(bindingComponent, root, 0);
    this.contentView = contentView;
  }

  public SingleViewBinding(final Object bindingComponent, final View root, final View contentView) {
    super(bindingComponent, root, 0);
    this.contentView = contentView;
  }

}
