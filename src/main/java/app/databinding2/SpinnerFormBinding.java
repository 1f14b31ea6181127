package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a contact form with name and mail inputs, title and country spinners, a clear
 * icon and an error text.
 */
public abstract class SpinnerFormBinding extends ViewDataBinding {

    public final TextInputEditText nameInput;

    public final TextInputEditText mailInput;

    public final AppCompatImageView clearIcon;

    public final TextInputLayout nameLayout;

    public final ConstraintLayout formLayout;

    public final AppCompatSpinner titleSpinner;

    public final AppCompatSpinner countrySpinner;

    public final androidx.appcompat.widget.AppCompatTextView errorView;

    /**
     * Instantiates a new Spinner form binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param nameInput        the name input
     * @param mailInput        the mail input
     * @param clearIcon        the clear icon
     * @param nameLayout       the name layout
     * @param formLayout       the form layout
     * @param titleSpinner     the title spinner
     * @param countrySpinner   the country spinner
     * @param errorView        the error view
     */
    public SpinnerFormBinding(Object bindingComponent, View root, TextInputEditText nameInput, TextInputEditText mailInput, AppCompatImageView clearIcon, TextInputLayout nameLayout, ConstraintLayout formLayout, AppCompatSpinner titleSpinner, AppCompatSpinner countrySpinner, AppCompatTextView errorView) {
        // 0 local fields. nameInput and mailInput share a type, as do titleSpinner and
        // countrySpinner, so a caller that swaps either pair still compiles but binds the wrong
        // view. The parameter order here is the contract that subclasses must follow.
        super(bindingComponent, root, 0);
        this.nameInput = nameInput;
        this.mailInput = mailInput;
        this.clearIcon = clearIcon;
        this.nameLayout = nameLayout;
        this.formLayout = formLayout;
        this.titleSpinner = titleSpinner;
        this.countrySpinner = countrySpinner;
        this.errorView = errorView;
    }

    // DateFormatListener reads the expiry date input (edit_place_of_issue_expires) as firstInput.
    public TextInputEditText getFirstInput() { return mailInput; }

    // The passenger form reads these views by their layout ids (the names the real binding generates).
    public TextInputEditText getEditIdentityPapersNumber() { return nameInput; }
    public TextInputEditText getEditPlaceOfIssueExpires() { return mailInput; }
    public AppCompatImageView getImageIdentityPapersArrow() { return clearIcon; }
    public TextInputLayout getLayoutEditIdentityPapersNumber() { return nameLayout; }
    public ConstraintLayout getLayoutPassengerPapersExtend() { return formLayout; }
    public AppCompatSpinner getSpinnerIdentityPapers() { return titleSpinner; }
    public AppCompatSpinner getSpinnerPlaceOfIssue() { return countrySpinner; }
    public androidx.appcompat.widget.AppCompatTextView getTextIdentityPapersTitle() { return errorView; }
}
