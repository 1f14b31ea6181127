/*
 * Declares the shared views of a dialog: a cancel and a confirm button, a text input and a
 * divider. The constructor stores each one in a final field for subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogActionBinding extends ViewDataBinding {

    public final AppCompatButton buttonCancel;
    public final AppCompatButton buttonConfirm;
    public final TextInputEditText textInput;
    public final View divider;

    public DialogActionBinding(Object localFieldObject, View root,
                            AppCompatButton buttonCancel,
                            AppCompatButton buttonConfirm,
                            TextInputEditText textInput,
                            View divider) {
        // The last argument 0 declares no observable local fields for change tracking.
        super(localFieldObject, root, 0);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.textInput = textInput;
        this.divider = divider;
    }
}
