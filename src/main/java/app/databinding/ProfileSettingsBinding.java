package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Abstract base for profile settings. It holds only view references, with no variables or setters.
 */
public abstract class ProfileSettingsBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final RelativeLayout eAuthentication;

  public final RelativeLayout enterName;

  public final RelativeLayout ssoLink;

  public final TextView labelEAuthentication;

  public final TextView labelAutoReviewBoardingPass;

  public final TextView labelReceivePromotionalEmail;

  public final RelativeLayout logOut;

  public final SwitchMaterial switchAutoReviewBoardingPass;

  public final SwitchMaterial switchReceivePromotionalEmail;

  /**
   * This is the app's BamBooToolbar, a different type from the BambooToolbarView used by
   * RadioSettingsBinding.
   */
  public final BamBooToolbar toolbar;

  public final TextView tvInfoPopUp;

  public ProfileSettingsBinding(Object _bindingComponent, View _root,
      RelativeLayout eAuthentication, RelativeLayout enterName, RelativeLayout ssoLink,
      TextView labelEAuthentication, TextView labelAutoReviewBoardingPass,
      TextView labelReceivePromotionalEmail, RelativeLayout logOut,
      SwitchMaterial switchAutoReviewBoardingPass, SwitchMaterial switchReceivePromotionalEmail,
      BamBooToolbar toolbar, TextView tvInfoPopUp) {
    // Zero observable fields are tracked, so switch states are not bound and must be read from the
    // switches directly.
    super(_bindingComponent, _root, 0);
    this.eAuthentication = eAuthentication;
    this.enterName = enterName;
    this.ssoLink = ssoLink;
    this.labelEAuthentication = labelEAuthentication;
    this.labelAutoReviewBoardingPass = labelAutoReviewBoardingPass;
    this.labelReceivePromotionalEmail = labelReceivePromotionalEmail;
    this.logOut = logOut;
    this.switchAutoReviewBoardingPass = switchAutoReviewBoardingPass;
    this.switchReceivePromotionalEmail = switchReceivePromotionalEmail;
    this.toolbar = toolbar;
    this.tvInfoPopUp = tvInfoPopUp;
  }
}
