/*
 * Abstract binding base holding a submit button and a subtitle text view. It passes 0 local fields
 * to the superclass, so no observable objects are tracked.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SubmitSubtitleBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatTextView subtitleText;

  public SubmitSubtitleBinding(Object _bindingComponent, View _root, AppCompatButton submitButton,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
  }
}
