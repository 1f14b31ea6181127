/*
 * Abstract binding holding an icon view and a label view, with two optional extra views that only
 * the four-view constructor fills.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final View iconView;

  public View secondaryView;

  public final View labelView;

  public Object extraView;

  public IconLabelBinding(Object _bindingComponent, View _root,
      View iconView, View secondaryView, View labelView, View extraView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.secondaryView = secondaryView;
    this.labelView = labelView;
    this.extraView = extraView;
  }

  /**
   * Leaves secondaryView and extraView at their default null, so code that reads them must know
   * which constructor built the binding.
   */
  public IconLabelBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView labelView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
