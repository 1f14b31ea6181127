/*
 * Holds the views of a loading-state layout, plus the state and content values that subclasses
 * store from setVariable. The first constructor puts an image view in buttonView and a text view
 * in progressBar, and leaves loadingText null. The second takes a button, a progress bar and two
 * text views. state, content and loadingText stay Object, so subclasses cast them to the types
 * they assign.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseLoadingBinding extends ViewDataBinding {
    public final View buttonView;
    public final View progressBar;
    public final AppCompatTextView messageText;
    public Object state;
    public Object content;
    public Object loadingText;

    public BaseLoadingBinding(
            Object bindingComponent,
            View root,
            AppCompatImageView buttonView,
            AppCompatTextView progressBar,
            AppCompatTextView messageText) {
        super(bindingComponent, root, 0);
        this.buttonView = buttonView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public BaseLoadingBinding(
            Object bindingComponent,
            View root,
            MaterialButton buttonView,
            ProgressBar progressBar,
            MaterialTextView messageText,
            MaterialTextView loadingText) {
        super(bindingComponent, root, 0);
        this.buttonView = buttonView;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.loadingText = loadingText;
    }
}
