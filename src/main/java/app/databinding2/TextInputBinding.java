package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.checkin.passenger.CheckInPassengerInfo;

/**
 * Base for a layout with one input field. Its view model type is CheckInPassengerInfo.
 */
public abstract class TextInputBinding extends ViewDataBinding {

  public final com.google.android.material.textfield.TextInputEditText inputField;

  public TextInputBinding(Object obj, View view, TextInputEditText textInputEditText) {
    // No local field slots are tracked at this level.
    super(obj, view, 0);
    this.inputField = textInputEditText;
  }

  public abstract void setViewModel(CheckInPassengerInfo checkInPassengerInfo);

    // LoyaltyIdWatcher reads the input by its layout id, edit_pax_loyalty_number.
    public TextInputEditText getEditPaxLoyaltyNumber() { return inputField; }
    // The passenger set through setViewModel; PassengerAdapter reads it back as viewModel.
    protected CheckInPassengerInfo viewModel;
    public CheckInPassengerInfo getViewModel() { return viewModel; }
}
