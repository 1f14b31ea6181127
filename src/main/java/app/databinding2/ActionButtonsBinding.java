/*
 * Holds direct references to one button and three text views of an inflated layout, so callers can
 * reach them without view lookups; it declares no variables and leaves any binding logic to
 * subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {


    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView noteText;

	public ActionButtonsBinding(Object bindingComponent, View root, AppCompatButton actionButton,
			AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView noteText) {
		// Passing zero as the local field count means no observable fields are tracked for change
		// notices on this binding.
		super(bindingComponent, root, 0);
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.noteText = noteText;
	}
}
