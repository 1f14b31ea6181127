/*
 * Holds the views of a passenger form (three text inputs, two icons, two layouts and a spinner)
 * plus a CheckInPassengerInfo that subclasses set through setViewModel().
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.checkin.passenger.CheckInPassengerInfo;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormFieldsBinding2 extends ViewDataBinding {
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final AppCompatSpinner spinner;
    /**
     * Stays null until assigned, and getViewModel() returns it as it is.
     */
    protected CheckInPassengerInfo viewModel;

    public abstract void setViewModel(CheckInPassengerInfo viewModel);

    /**
     * Passes 0 as the count of observable local fields, so nothing is observed here. Arguments are
     * stored in the order given.
     */
    public FormFieldsBinding2(Object _bindingComponent, View _root, TextInputEditText input, TextInputEditText input2, TextInputEditText input3, AppCompatImageView image, AppCompatImageView image2, ConstraintLayout container, ConstraintLayout container2, AppCompatSpinner spinner) {
        super(_bindingComponent, _root, 0);
        this.firstInput = input;
        this.secondInput = input2;
        this.thirdInput = input3;
        this.firstIcon = image;
        this.secondIcon = image2;
        this.firstLayout = container;
        this.secondLayout = container2;
        this.spinner = spinner;
    }

    // The check-in passenger helpers read these by their layout ids (slots of IdentityPapersBinding2).
    public TextInputEditText getEditIdentityNumber() { return secondInput; }
    /**
     * The getters cross over: the expire date is the first input, the identity number the second,
     * the completed icon the first image and the title the second layout.
     */
    public TextInputEditText getEditExpireDate() { return firstInput; }
    public AppCompatImageView getImgPaxIdentityNumberCompleted() { return firstIcon; }
    public ConstraintLayout getLayoutTitle() { return secondLayout; }
    public CheckInPassengerInfo getViewModel() { return viewModel; }
}
