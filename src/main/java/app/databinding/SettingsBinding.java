package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

/**
 * The type Settings binding.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  public final AppCompatButton actionButton;
  public final View divider;
  public final AppCompatImageView avatarImage;
  public final BamBooToolbar toolbar;
  public final AppCompatTextView titleLabel;
  public final AppCompatTextView subtitleLabel;
  public final AppCompatTextView valueLabel;
  /**
   * Null until their setters run. Four texts sit beside seven views, so no string pairs with a
   * label by position.
   */
  protected String mNameText;
  protected String mPhoneText;
  protected String mEmailText;
  protected String mAddressText;

  /**
   * Same-typed text views come one after another, so swapping titleLabel, subtitleLabel and
   * valueLabel compiles but binds the wrong view.
   */
  public SettingsBinding(Object _bindingComponent, View _root
      , AppCompatButton actionButton,
      View divider, AppCompatImageView avatarImage, BamBooToolbar toolbar,
      AppCompatTextView titleLabel, AppCompatTextView subtitleLabel,
      AppCompatTextView valueLabel) {
    // Zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.valueLabel = valueLabel;
  }

  /**
   * Sets the name text.
   *
   * @param nameText the name text
   */
  public abstract void setNameText(String nameText);
  public String getNameText() { return mNameText; }

  /**
   * Sets the phone text.
   *
   * @param phoneText the phone text
   */
  public abstract void setPhoneText(String phoneText);
  public String getPhoneText() { return mPhoneText; }

  /**
   * Sets the email text.
   *
   * @param emailText the email text
   */
  public abstract void setEmailText(String emailText);
  public String getEmailText() { return mEmailText; }

  /**
   * Sets the address text.
   *
   * @param addressText the address text
   */
  public abstract void setAddressText(String addressText);
  public String getAddressText() { return mAddressText; }
}
