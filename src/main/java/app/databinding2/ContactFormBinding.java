/*
 * Abstract holder for a two-field form: a submit button, two text inputs and their two surrounding
 * input layouts, each set once by the constructor into a final field. Passing 0 to the superclass
 * reserves no local observable-field slots, so the binding watches nothing by itself.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactFormBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;

    public ContactFormBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatButton submitButton
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputLayout firstInputLayout
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
    ) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }

}
