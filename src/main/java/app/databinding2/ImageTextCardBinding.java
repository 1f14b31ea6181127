/*
 * Holds the views of an image-and-text card as final fields for a concrete binding: two image
 * views, a ConstraintLayout and a label. The constructor stores each argument and reserves no
 * observed fields, so this class binds no data itself.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextCardBinding extends ViewDataBinding {

  public final AppCompatImageView imageArrow ;
  public final AppCompatImageView imageIcon ;
  public final ConstraintLayout layoutRoot ;
  public final AppCompatTextView textLabel ;

  public ImageTextCardBinding(Object bindingComponent, View root,
        AppCompatImageView imageArrow, AppCompatImageView imageIcon,
        ConstraintLayout layoutRoot, AppCompatTextView textLabel) {
    super(bindingComponent, root,0);
    this.imageArrow = imageArrow;
    this.imageIcon = imageIcon;
    this.layoutRoot = layoutRoot;
    this.textLabel = textLabel;
  }
}
