/*
 * Abstract binding that holds a radio button, a container, an image and two text views as public
 * final fields, each assigned once in the constructor. It declares no variables, and passing
 * sBindingId 0 as the local field count to ViewDataBinding means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
  public static final int sBindingId = 0;

  // views
  public final RadioButton radioButton;

  public final LinearLayoutCompat container;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  public RadioItemBinding(final Object bindingComponent, final View root, final RadioButton radioButton,
      final LinearLayoutCompat container, final ImageView imageView, final TextView titleText,
      final TextView subtitleText) {
    super(bindingComponent, root, sBindingId);
    this.radioButton = radioButton;
    this.container = container;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
