/*
 * Abstract binding base that keeps sixteen form views given at construction, an abstract selected
 * setter, and getters that expose the same views under a second set of names. The superclass
 * receives 0 local fields, so nothing is observed here. A view can be read either through its
 * field or through its getter; both return the same instance.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PassengerDetailsBinding2 extends ViewDataBinding {

    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText idInput;

    public final AppCompatImageView errorIcon;

    public final Group inputGroup;

    public final TextInputLayout nameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final ConstraintLayout container;

    /**
     * The three spinners are exposed again, in this order, as getSpinnerBelongTo,
     * getSpinnerNamePrefix and getSpinnerTextNational.
     */
    public final AppCompatSpinner titleSpinner;

    public final AppCompatSpinner genderSpinner;

    public final AppCompatSpinner countrySpinner;

    public final AppCompatTextView titleLabel;

    public final AppCompatTextView nameLabel;

    public final AppCompatTextView errorText;

    /**
     * Boxed, and null until a subclass sets it.
     */
    protected Boolean selected;

    /**
     * Each getter below returns the field in its own constructor position, not the field its name
     * resembles. For example, getEditDateOfBirth gives nameInput, getEditFirstName gives
     * emailInput, and getTextSpinnerBelongTo gives errorText. Reordering these parameters changes
     * what every getter returns.
     */
    public PassengerDetailsBinding2(Object bindingComponent, View root, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText idInput, AppCompatImageView errorIcon, Group inputGroup, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, ConstraintLayout container, AppCompatSpinner titleSpinner, AppCompatSpinner genderSpinner, AppCompatSpinner countrySpinner, AppCompatTextView titleLabel, AppCompatTextView nameLabel, AppCompatTextView errorText) {
        super(bindingComponent, root, 0);
        this.nameInput = nameInput;

        this.emailInput = emailInput;

        this.phoneInput = phoneInput;

        this.idInput = idInput;

        this.errorIcon = errorIcon;

        this.inputGroup = inputGroup;

        this.nameLayout = nameLayout;

        this.emailLayout = emailLayout;

        this.phoneLayout = phoneLayout;

        this.container = container;

        this.titleSpinner = titleSpinner;

        this.genderSpinner = genderSpinner;

        this.countrySpinner = countrySpinner;

        this.titleLabel = titleLabel;

        this.nameLabel = nameLabel;

        this.errorText = errorText;
    }

    /**
     * Left abstract so that the subclass decides whether setting selected marks the binding dirty.
     */
    public abstract void setSelected(Boolean selected);
    public Boolean getSelected() { return selected; }

    // The passenger form reads these views by their layout ids (the names the real binding generates).
    public TextInputEditText getEditDateOfBirth() { return nameInput; }
    public TextInputEditText getEditFirstName() { return emailInput; }
    public TextInputEditText getEditLastName() { return phoneInput; }
    public TextInputEditText getEditMemberNumber() { return idInput; }
    public AppCompatImageView getImagePersonalInfoArrow() { return errorIcon; }
    /**
     * Returns a ConstraintLayout Group, so visibility set through it applies to every view the
     * group references.
     */
    public Group getLayoutBelongTo() { return inputGroup; }
    public TextInputLayout getLayoutEditFirstName() { return nameLayout; }
    public TextInputLayout getLayoutEditLastName() { return emailLayout; }
    public TextInputLayout getLayoutEditMemberNumber() { return phoneLayout; }
    public ConstraintLayout getLayoutPersonalInfoExtend() { return container; }
    public AppCompatSpinner getSpinnerBelongTo() { return titleSpinner; }
    public AppCompatSpinner getSpinnerNamePrefix() { return genderSpinner; }
    public AppCompatSpinner getSpinnerTextNational() { return countrySpinner; }
    public AppCompatTextView getTextMemberNumberLabel() { return titleLabel; }
    public AppCompatTextView getTextPersonalInfo() { return nameLabel; }
    public AppCompatTextView getTextSpinnerBelongTo() { return errorText; }
}
