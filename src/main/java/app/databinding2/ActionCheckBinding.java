/*
 * Holds direct references to six views of a confirm sheet (a button, a check box, an icon, a
 * divider and two texts) so callers reach them without looking them up. A generated subclass
 * passes them in once and they never change. Three getters return the same views under other
 * names.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public ActionCheckBinding(Object _bindingComponent, View _root, AppCompatButton actionButton,
      AppCompatCheckBox agreeCheckBox, AppCompatImageView iconView, View divider,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // Zero local fields: this binding observes no observable variables, so no field change ever
    // marks it dirty.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.agreeCheckBox = agreeCheckBox;
    this.iconView = iconView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  // app/exchangepoint2's terms sheet reads these by their layout ids (slots of TermsBinding).
  public AppCompatImageView getImageChevron() { return iconView; }
  public AppCompatButton getButtonConfirm() { return actionButton; }
  public AppCompatTextView getTextAcceptTerm() { return titleText; }
}
