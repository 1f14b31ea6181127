package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a form with four text inputs and their layouts, two plain edit texts, four spinners and
 * three labels. Passing 0 to the superclass means no fields are observed.
 */
public abstract class FormFieldsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextInputEditText firstField;
    @NonNull
    public final TextInputEditText secondField;
    @NonNull
    public final TextInputEditText thirdField;
    @NonNull
    public final TextInputEditText fourthField;

    @NonNull
    public final TextInputLayout firstLayout;
    @NonNull
    public final TextInputLayout secondLayout;
    @NonNull
    public final TextInputLayout thirdLayout;
    @NonNull
    public final TextInputLayout fourthLayout;

    @NonNull
    public final AppCompatEditText fifthField;
    @NonNull
    public final AppCompatEditText sixthField;

    @NonNull
    public final AppCompatSpinner firstSpinner;
    @NonNull
    public final AppCompatSpinner secondSpinner;
    @NonNull
    public final AppCompatSpinner thirdSpinner;
    @NonNull
    public final AppCompatSpinner fourthSpinner;

    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;

    /**
     * Parameter order is not field order: fifthField follows fourthLayout, and sixthField sits
     * between thirdSpinner and fourthSpinner. Neighbouring parameters often share a type, so
     * passing views in the wrong order still compiles but binds the wrong view to a field.
     */
    public FormFieldsBinding(
            Object component, View root,
            AppCompatButton submitButton,
            TextInputEditText firstField,
            TextInputEditText secondField,
            TextInputEditText thirdField,
            TextInputEditText fourthField,
            TextInputLayout firstLayout,
            TextInputLayout secondLayout,
            TextInputLayout thirdLayout,
            TextInputLayout fourthLayout,
            AppCompatEditText fifthField,
            AppCompatSpinner firstSpinner,
            AppCompatSpinner secondSpinner,
            AppCompatSpinner thirdSpinner,
            AppCompatEditText sixthField,
            AppCompatSpinner fourthSpinner,
            AppCompatTextView firstLabel,
            AppCompatTextView secondLabel,
            AppCompatTextView thirdLabel
    ) {
        super(component, root, 0);
        this.submitButton = submitButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthField = fifthField;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.sixthField = sixthField;
        this.fourthSpinner = fourthSpinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    // RegisterStep1Fragment reads these by their layout ids (slots of RegisterFormBinding).
    public TextInputEditText getEditFirstName() { return firstField; }
    public TextInputEditText getEditLastName() { return thirdField; }
    public TextInputEditText getEditMidName() { return fourthField; }
    public TextInputEditText getEditIdPassport() { return secondField; }
    public TextInputLayout getLayoutEditFirstName() { return firstLayout; }
    public TextInputLayout getLayoutEditLastName() { return thirdLayout; }
    public TextInputLayout getLayoutEditMidName() { return fourthLayout; }
    public TextInputLayout getLayoutEditIdPassport() { return secondLayout; }
    public AppCompatEditText getPickDate() { return fifthField; }
    public AppCompatEditText getSpinnerNational() { return sixthField; }
    public AppCompatSpinner getSpinnerPickId() { return fourthSpinner; }
    public AppCompatTextView getTxtRegisterRegister() { return thirdLabel; }
}
