/*
 * Holds the single image view of a layout whose binding tracks no observable fields, leaving all
 * binding logic to a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ChevronBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public ChevronBinding(Object _bindingComponent, View _root, AppCompatImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  // The image of dialog_qr_code (image_qr_code), as QrCodeDialogFragment reads it.
  public AppCompatImageView getImageQrCode() { return image; }
}
