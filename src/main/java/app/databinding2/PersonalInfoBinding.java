/*
 * Abstract data-binding base for a personal information form. It holds references to the layout's
 * inputs, groups, containers, spinners, image views and labels, plus three nullable Boolean
 * variables and a view model. The constructor only copies the views into final fields. The three
 * setters are abstract, so a subclass decides how each change marks its dirty flags and schedules
 * a rebind, and the getters read back the protected fields.
 */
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
 * Holds no binding logic of its own; executeBindings and the other abstract ViewDataBinding
 * methods are left to a subclass.
 */
public abstract class PersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextInputEditText editBusinessPhone;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editHomePhone;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputEditText editCellPhone;

  @NonNull
  public final TextInputEditText editStreet;

  @NonNull
  public final TextInputEditText editWard;

  @NonNull
  public final TextInputEditText editZipCode;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so each of these
   * shows or hides a set of views at once.
   */
  @NonNull
  public final Group groupBusinessPhone;

  @NonNull
  public final Group groupCellPhone;

  @NonNull
  public final Group groupHomePhone;

  @NonNull
  public final Group groupMailing;

  @NonNull
  public final Group groupPassport;

  @NonNull
  public final Group groupLoyalty;

  @NonNull
  public final Group groupProfile;

  @NonNull
  public final AppCompatImageView imageArrowMailing;

  @NonNull
  public final AppCompatImageView imageArrowOther;

  @NonNull
  public final AppCompatImageView imageArrowProfile;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final LinearLayoutCompat containerLeft;

  @NonNull
  public final LinearLayoutCompat containerRight;

  /**
   * Each TextInputLayout wraps an edit text and can display its hint and error text; these fields
   * give direct access to those wrappers.
   */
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
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView helpText;

  /**
   * The three variables are boxed Booleans, so each can be null as well as true or false, and code
   * reading them through the getters must handle null before unboxing.
   */
  protected Boolean editEnabled;

  protected Boolean verifyVisible;

  protected Boolean requiredFlag;

  /**
   * Unlike the three Boolean variables it has no abstract setter here, so assigning this field
   * does not by itself mark anything dirty or request a rebind.
   */
  public PersonalInfoViewModel viewModel;

  public PersonalInfoBinding(Object _bindingComponent, View _root,
      AppCompatButton updateButton, AppCompatCheckBox checkBox, TextInputEditText editBusinessPhone,
      TextInputEditText editEmail, TextInputEditText editHomePhone, TextInputEditText phoneEdit,
      TextInputEditText emailEdit, TextInputEditText editCellPhone, TextInputEditText editStreet,
      TextInputEditText editWard, TextInputEditText editZipCode, Group groupBusinessPhone,
      Group groupCellPhone, Group groupHomePhone, Group groupMailing, Group groupPassport,
      Group groupLoyalty, Group groupProfile, AppCompatImageView imageArrowMailing,
      AppCompatImageView imageArrowOther, AppCompatImageView imageArrowProfile, AppCompatImageView imageAvatar,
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
      AppCompatEditText birthDateEdit, AppCompatTextView titleText, AppCompatTextView subtitleLabel,
      AppCompatTextView helpText) {
    // The 2 is the count of observable fields; ViewDataBinding sizes its table of field listeners
    // from it.
    super(_bindingComponent, _root, 2);
    // Each parameter goes to the field of the same name, so swapping two arguments of the same
    // type would still compile but point a field at the wrong view.
    this.updateButton = updateButton;
    this.checkBox = checkBox;
    this.editBusinessPhone = editBusinessPhone;
    this.editEmail = editEmail;
    this.editHomePhone = editHomePhone;
    this.phoneEdit = phoneEdit;
    this.emailEdit = emailEdit;
    this.editCellPhone = editCellPhone;
    this.editStreet = editStreet;
    this.editWard = editWard;
    this.editZipCode = editZipCode;
    this.groupBusinessPhone = groupBusinessPhone;
    this.groupCellPhone = groupCellPhone;
    this.groupHomePhone = groupHomePhone;
    this.groupMailing = groupMailing;
    this.groupPassport = groupPassport;
    this.groupLoyalty = groupLoyalty;
    this.groupProfile = groupProfile;
    this.imageArrowMailing = imageArrowMailing;
    this.imageArrowOther = imageArrowOther;
    this.imageArrowProfile = imageArrowProfile;
    this.imageAvatar = imageAvatar;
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
    this.titleText = titleText;
    this.subtitleLabel = subtitleLabel;
    this.helpText = helpText;
  }

  /**
   * The getter returns the protected field as it stands, so it reads null until something writes
   * it; the same holds for the other two pairs below.
   */
  public abstract void setEditEnabled(@Nullable Boolean editEnabled);
  public Boolean getEditEnabled() { return editEnabled; }

  public abstract void setVerifyVisible(@Nullable Boolean verifyVisible);
  public Boolean getVerifyVisible() { return verifyVisible; }

  public abstract void setRequiredFlag(@Nullable Boolean requiredFlag);
  public Boolean getRequiredFlag() { return requiredFlag; }
}
