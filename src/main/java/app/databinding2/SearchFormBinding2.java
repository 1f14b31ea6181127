/*
 * Abstract binding base that keeps two text inputs, two icons, two constraint layouts and a radio
 * group as final fields. It also holds a CheckInPassengerInfo variable that a subclass's
 * setViewModel stores. The getters at the end give four of these views under other names.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.checkin.passenger.CheckInPassengerInfo;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFormBinding2 extends ViewDataBinding {
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final AppCompatImageView clearEmailIcon;
    public final AppCompatImageView clearPasswordIcon;
    public final ConstraintLayout emailLayout;
    public final ConstraintLayout passwordLayout;
    public final RadioGroup loginMethodGroup;

    protected CheckInPassengerInfo mViewModel;

    public SearchFormBinding2(Object _bindingComponent, View _root,
                                                 TextInputEditText emailInput, TextInputEditText passwordInput,
                                                 AppCompatImageView clearEmailIcon, AppCompatImageView clearPasswordIcon,
                                                 ConstraintLayout emailLayout, ConstraintLayout passwordLayout,
                                                 RadioGroup loginMethodGroup) {
        // 0 observable local fields, so no change inside the view model is tracked through this
        // base.
        super(_bindingComponent, _root, 0);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.clearEmailIcon = clearEmailIcon;
        this.clearPasswordIcon = clearPasswordIcon;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.loginMethodGroup = loginMethodGroup;
    }

    public abstract void setViewModel(CheckInPassengerInfo viewModel);

    // The check-in passenger helpers read these by their layout ids (slots of PassengerInfoBinding3).
    public TextInputEditText getEditPaxDob() { return emailInput; }
    /**
     * passwordInput, clearPasswordIcon and loginMethodGroup have no alias, so they are reached
     * only by their field names.
     */
    public AppCompatImageView getImgPersonalInformationCompleted() { return clearEmailIcon; }
    public ConstraintLayout getLayoutPaxPersonalInfoExtend() { return emailLayout; }
    public ConstraintLayout getLayoutTitle() { return passwordLayout; }
    /**
     * Null until a subclass's setViewModel stores a value in mViewModel.
     */
    public CheckInPassengerInfo getViewModel() { return mViewModel; }
}
