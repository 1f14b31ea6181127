/*
 * Abstract binding for a single-field input form. It holds references to the form's three buttons,
 * a Material text field with its wrapping layout, several text views and an included
 * ContactFormBinding2 header. Subclasses supply setHandler and the binding logic, and this class
 * only stores the references passed to its constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonNext;
    @NonNull
    public final AppCompatButton buttonBack;
    @NonNull
    public final AppCompatButton buttonSave;
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * The header is the binding of an included layout rather than a plain view, so its own views
     * are reached through it.
     */
    @NonNull
    public final ContactFormBinding2 headerView;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView textSubtitle;
    @NonNull
    public final AppCompatTextView textHint;
    @NonNull
    public final AppCompatTextView textError;
    @NonNull
    public final AppCompatTextView textCaption;

    public abstract void setHandler();

    public InputFormBinding(Object _bindingComponent, View _root, AppCompatButton buttonNext, AppCompatButton buttonBack, AppCompatButton buttonSave, TextInputEditText inputText, TextInputLayout inputLayout, ContactFormBinding2 headerView, AppCompatTextView textTitle, AppCompatTextView textSubtitle, AppCompatTextView textHint, AppCompatTextView textError, AppCompatTextView textCaption) {
        // A local field count of 1 gives the generated subclass one slot for an observed object.
        super(_bindingComponent, _root, 1);
        this.buttonNext = buttonNext;
        this.buttonBack = buttonBack;
        this.buttonSave = buttonSave;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.headerView = headerView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textHint = textHint;
        this.textError = textError;
        this.textCaption = textCaption;
    }
}
