/*
 * Abstract binding base for a profile settings screen that only holds fifteen views: five
 * RelativeLayouts, six TextViews, two SwitchMaterial switches, a toolbar and a RedDotImageView.
 * Each is assigned once from the constructor in parameter order, so a subclass must pass its
 * mapped views in exactly that order. No variables or observable fields exist.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.RedDotImageView;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ProfileSettingsBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final RelativeLayout btnDeleteAcc;

  public final RelativeLayout enterName;

  public final RelativeLayout ssoLink;

  public final TextView labelEAuthentication;

  public final TextView tvCurrency;

  public final TextView tvLanguage;

  public final RelativeLayout layoutFingerprint;

  /**
   * swPushPer and swPush have the same type, so swapping the two constructor arguments would
   * compile but mix the switches up.
   */
  public final SwitchMaterial swPushPer;

  public final SwitchMaterial swPush;

  public final BamBooToolbar toolbar;

  public final TextView tvVersion;

  public final TextView tvNotification;

  public final RelativeLayout btnProfile;

  public final RedDotImageView ivPushNotification;

  public final TextView tvLanguageRegion;

  /**
   * Several parameters share a type (six TextViews, five RelativeLayouts), so the compiler cannot
   * catch a wrong argument order.
   */
  public ProfileSettingsBinding(Object _bindingComponent, View _root,
      RelativeLayout btnDeleteAcc, RelativeLayout enterName, RelativeLayout ssoLink,
      TextView labelEAuthentication, TextView tvCurrency,
      TextView tvLanguage, RelativeLayout layoutFingerprint,
      SwitchMaterial swPushPer, SwitchMaterial swPush,
      BamBooToolbar toolbar, TextView tvVersion, TextView tvNotification, RelativeLayout btnProfile,
      RedDotImageView ivPushNotification, TextView tvLanguageRegion) {
    // The 0 means no observable fields, so nothing in this class triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.btnDeleteAcc = btnDeleteAcc;
    this.enterName = enterName;
    this.ssoLink = ssoLink;
    this.labelEAuthentication = labelEAuthentication;
    this.tvCurrency = tvCurrency;
    this.tvLanguage = tvLanguage;
    this.layoutFingerprint = layoutFingerprint;
    this.swPushPer = swPushPer;
    this.swPush = swPush;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.tvNotification = tvNotification;
    this.btnProfile = btnProfile;
    this.ivPushNotification = ivPushNotification;
    this.tvLanguageRegion = tvLanguageRegion;
  }
}
