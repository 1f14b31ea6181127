/*
 * Abstract binding for a sheet that offers three document types, each a clickable row with its own
 * check box, plus a continue button and an underline view. All fields are set once in the
 * constructor, and no variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class IdentityTypeSheetBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RelativeLayout continueButton;

  /**
   * The three rows pair by name with the three check boxes below: identity card, military and
   * passport.
   */
  public final LinearLayoutCompat identityCardButton;

  public final LinearLayoutCompat militaryButton;

  public final LinearLayoutCompat passportButton;

  public final CheckBox identityCardCheckBox;

  public final CheckBox militaryCheckBox;

  public final CheckBox passportCheckBox;

  public final View underlineView;

  static {
    DEFAULT_VALUE = 0;
  }

  public IdentityTypeSheetBinding(Object _bindingComponent, View _root,
      RelativeLayout continueButton, LinearLayoutCompat identityCardButton,
      LinearLayoutCompat militaryButton, LinearLayoutCompat passportButton,
      CheckBox identityCardCheckBox, CheckBox militaryCheckBox, CheckBox passportCheckBox,
      ImageView ivMainBottomSheetExpand, View underlineView) {
    // Zero observable fields, since this binding tracks no variables.
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.identityCardButton = identityCardButton;
    this.militaryButton = militaryButton;
    this.passportButton = passportButton;
    this.identityCardCheckBox = identityCardCheckBox;
    this.militaryCheckBox = militaryCheckBox;
    this.passportCheckBox = passportCheckBox;
    this.underlineView = underlineView;
  }
}
