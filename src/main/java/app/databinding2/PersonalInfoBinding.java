package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the personal info form. It holds every view a subclass passes in, three Boolean
 * flags and a view model. Only a concrete subclass can be created.
 */
public abstract class PersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputEditText middleNameEdit;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputEditText addressEdit;

  @NonNull
  public final TextInputEditText cityEdit;

  @NonNull
  public final TextInputEditText postalCodeEdit;

  @NonNull
  public final TextInputEditText countryEdit;

  @NonNull
  public final Group groupContact;

  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupIdentity;

  @NonNull
  public final Group groupEmergency;

  @NonNull
  public final Group groupPassport;

  @NonNull
  public final Group groupLoyalty;

  @NonNull
  public final Group groupPreferences;

  @NonNull
  public final AppCompatImageView iconTop;

  @NonNull
  public final AppCompatImageView iconMiddle;

  @NonNull
  public final AppCompatImageView iconBottom;

  @NonNull
  public final AppCompatImageView iconExtra;

  @NonNull
  public final LinearLayoutCompat containerLeft;

  @NonNull
  public final LinearLayoutCompat containerRight;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final TextInputLayout layoutMiddleName;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutAddress;

  @NonNull
  public final TextInputLayout layoutState;

  @NonNull
  public final TextInputLayout layoutCity;

  @NonNull
  public final TextInputLayout layoutPostalCode;

  @NonNull
  public final LinearLayoutCompat containerTop;

  @NonNull
  public final LinearLayoutCompat containerMiddle;

  @NonNull
  public final LinearLayoutCompat containerBottom;

  @NonNull
  public final AppCompatSpinner titleSpinner;

  @NonNull
  public final AppCompatEditText titleEdit;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final AppCompatEditText stateEdit;

  @NonNull
  public final AppCompatEditText zipEdit;

  @NonNull
  public final AppCompatSpinner genderSpinner;

  @NonNull
  public final AppCompatSpinner nationalitySpinner;

  @NonNull
  public final AppCompatSpinner documentSpinner;

  @NonNull
  public final AppCompatEditText documentNumberEdit;

  @NonNull
  public final AppCompatSpinner expiryDaySpinner;

  @NonNull
  public final AppCompatSpinner expiryMonthSpinner;

  @NonNull
  public final AppCompatEditText expiryYearEdit;

  @NonNull
  public final AppCompatEditText birthDateEdit;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView helpLabel;

  /**
   * These flags are boxed, so null is a valid value distinct from false. The setters below accept
   * null.
   */
  public Boolean editEnabled;

  public Boolean verifyVisible;

  public Boolean requiredFlag;

  /**
   * No setter is declared here for the view model; only the three flags have abstract setters.
   */
  public PersonalInfoViewModel viewModel;

  /**
   * Arguments must arrive in exactly this order. Many neighbours share a type, so swapping two of
   * them still compiles but binds the wrong view to a field.
   */
  public PersonalInfoBinding(Object _bindingComponent, View _root,
      AppCompatButton updateButton, AppCompatCheckBox checkBox, TextInputEditText firstNameEdit,
      TextInputEditText lastNameEdit, TextInputEditText middleNameEdit, TextInputEditText phoneEdit,
      TextInputEditText emailEdit, TextInputEditText addressEdit, TextInputEditText cityEdit,
      TextInputEditText postalCodeEdit, TextInputEditText countryEdit, Group groupContact,
      Group groupAddress, Group groupIdentity, Group groupEmergency, Group groupPassport,
      Group groupLoyalty, Group groupPreferences, AppCompatImageView iconTop,
      AppCompatImageView iconMiddle, AppCompatImageView iconBottom, AppCompatImageView iconExtra,
      LinearLayoutCompat containerLeft, LinearLayoutCompat containerRight,
      TextInputLayout layoutFirstName, TextInputLayout layoutLastName,
      TextInputLayout layoutMiddleName, TextInputLayout layoutPhone, TextInputLayout layoutEmail,
      TextInputLayout layoutAddress, TextInputLayout layoutState, TextInputLayout layoutCity,
      TextInputLayout layoutPostalCode, LinearLayoutCompat containerTop,
      LinearLayoutCompat containerMiddle, LinearLayoutCompat containerBottom,
      AppCompatSpinner titleSpinner, AppCompatEditText titleEdit, AppCompatSpinner countrySpinner,
      AppCompatEditText stateEdit, AppCompatEditText zipEdit, AppCompatSpinner genderSpinner,
      AppCompatSpinner nationalitySpinner, AppCompatSpinner documentSpinner,
      AppCompatEditText documentNumberEdit, AppCompatSpinner expiryDaySpinner,
      AppCompatSpinner expiryMonthSpinner, AppCompatEditText expiryYearEdit,
      AppCompatEditText birthDateEdit, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel,
      AppCompatTextView helpLabel) {
    // Two local field slots for observable values; the count must cover every slot index a
    // subclass registers.
    super(_bindingComponent, _root, 2);
    this.updateButton = updateButton;
    this.checkBox = checkBox;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.middleNameEdit = middleNameEdit;
    this.phoneEdit = phoneEdit;
    this.emailEdit = emailEdit;
    this.addressEdit = addressEdit;
    this.cityEdit = cityEdit;
    this.postalCodeEdit = postalCodeEdit;
    this.countryEdit = countryEdit;
    this.groupContact = groupContact;
    this.groupAddress = groupAddress;
    this.groupIdentity = groupIdentity;
    this.groupEmergency = groupEmergency;
    this.groupPassport = groupPassport;
    this.groupLoyalty = groupLoyalty;
    this.groupPreferences = groupPreferences;
    this.iconTop = iconTop;
    this.iconMiddle = iconMiddle;
    this.iconBottom = iconBottom;
    this.iconExtra = iconExtra;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.layoutFirstName = layoutFirstName;
    this.layoutLastName = layoutLastName;
    this.layoutMiddleName = layoutMiddleName;
    this.layoutPhone = layoutPhone;
    this.layoutEmail = layoutEmail;
    this.layoutAddress = layoutAddress;
    this.layoutState = layoutState;
    this.layoutCity = layoutCity;
    this.layoutPostalCode = layoutPostalCode;
    this.containerTop = containerTop;
    this.containerMiddle = containerMiddle;
    this.containerBottom = containerBottom;
    this.titleSpinner = titleSpinner;
    this.titleEdit = titleEdit;
    this.countrySpinner = countrySpinner;
    this.stateEdit = stateEdit;
    this.zipEdit = zipEdit;
    this.genderSpinner = genderSpinner;
    this.nationalitySpinner = nationalitySpinner;
    this.documentSpinner = documentSpinner;
    this.documentNumberEdit = documentNumberEdit;
    this.expiryDaySpinner = expiryDaySpinner;
    this.expiryMonthSpinner = expiryMonthSpinner;
    this.expiryYearEdit = expiryYearEdit;
    this.birthDateEdit = birthDateEdit;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.helpLabel = helpLabel;
  }

  /**
   * Null is accepted and differs from false.
   */
  public abstract void setEditEnabled(@Nullable Boolean editEnabled);

  /**
   * Null is accepted and differs from false.
   */
  public abstract void setVerifyVisible(@Nullable Boolean verifyVisible);

  /**
   * Null is accepted and differs from false.
   */
  public abstract void setRequiredFlag(@Nullable Boolean requiredFlag);
}
