/*
 * Abstract holder for a form with two buttons and one text input, stored once in final fields; the
 * 0 passed to the superclass means it watches no observable fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputFormBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton firstButton;
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    public final com.google.android.material.textfield.TextInputEditText inputText;

    public TextInputFormBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatButton firstButton
        , androidx.appcompat.widget.AppCompatButton secondButton
        , com.google.android.material.textfield.TextInputEditText inputText
    ) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputText = inputText;
    }

}
