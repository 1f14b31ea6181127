/*
 * Abstract base binding that keeps final references to a toolbar view and a ConstraintLayout, and
 * passes 0 observable local fields to the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;

public abstract class ToolbarBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final BambooToolbarView toolbar;

  public ToolbarBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, BambooToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.toolbar = toolbar;
  }
}
