/*
 * Abstract binding base with an icon view, a label view and a public ServiceUsePointItem field.
 * Unlike its siblings, its constructor takes the root view first and the binding component last.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.usebonuspoint.ServiceUsePointItem;

public abstract class ServicePointBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatTextView labelText;

  public ServiceUsePointItem mServicePoint;

  public ServicePointBinding(View _root, AppCompatImageView iconImage,
      AppCompatTextView labelText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
