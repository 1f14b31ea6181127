/*
 * Abstract binding for a passenger item that holds a checkbox, an icon, three included field
 * bindings, a detail layout and three text views. It also carries two bound variables, a checked
 * Boolean and a CheckInPassengerInfo. Setters for the variables are left to the concrete subclass,
 * while the getters and alias accessors below read the protected fields directly.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.checkin.passenger.CheckInPassengerInfo;

public abstract class PassengerDetailBinding2 extends ViewDataBinding {
    public static final int flagIndex;

    public final AppCompatCheckBox checkBox;

    public final AppCompatImageView passengerIcon;

    public final FormFieldsBinding2 nameField;

    public final TextInputBinding dobField;

    public final SearchFormBinding2 docField;

    public final ConstraintLayout detailLayout;

    public final AppCompatTextView labelView;

    public final AppCompatTextView valueView;

    public final AppCompatTextView hintView;

    protected Boolean checkedValue;

    protected CheckInPassengerInfo passengerModel;

    static {
        flagIndex = 0;
    }

    public PassengerDetailBinding2(Object _bindingComponent, View _root, AppCompatCheckBox checkBox, AppCompatImageView passengerIcon, FormFieldsBinding2 nameField, TextInputBinding dobField, SearchFormBinding2 docField, ConstraintLayout detailLayout, AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView hintView) {
        // Declares three observable local field slots for the subclass to register.
        super(_bindingComponent, _root, 3);
        this.checkBox = checkBox;
        this.passengerIcon = passengerIcon;
        this.nameField = nameField;
        this.dobField = dobField;
        this.docField = docField;
        this.detailLayout = detailLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    public abstract void setChecked(Boolean checked);
    /**
     * Reads the protected field directly; it is null until something assigns it.
     */
    public Boolean getChecked() { return checkedValue; }

    public abstract void setPassenger(CheckInPassengerInfo passenger);

    /**
     * Inflates item_flight_segment_pax and binds it, as the callers of this layout's binding expect.
     */
    public static PassengerDetailBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout id passed here decides which concrete binding DataBindingUtil returns, and
        // the result is typed as this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.item_flight_segment_pax, root, attachToRoot);
    }

    // PassengerAdapter reads these by their layout ids and variable names (slots of PassengerInfoBinding).
    public FormFieldsBinding2 getLayoutIdentityPapers() { return nameField; }
    /**
     * Names and fields differ: the personal-info getter returns docField and the contact-info
     * getter returns dobField.
     */
    public SearchFormBinding2 getLayoutPassengerPersonalInfo() { return docField; }
    public TextInputBinding getLayoutPassengerContactInfo() { return dobField; }
    /**
     * Returns the checkbox, not a text field.
     */
    public AppCompatCheckBox getFirstInput() { return checkBox; }
    public CheckInPassengerInfo getPassenger() { return passengerModel; }
    /**
     * Same value as getChecked under a second name.
     */
    public Boolean getIsChecked() { return checkedValue; }
    /**
     * Delegates to the abstract setChecked, so the subclass decides how the value is stored and
     * bound.
     */
    public void setIsChecked(Boolean isChecked) { setChecked(isChecked); }
}
