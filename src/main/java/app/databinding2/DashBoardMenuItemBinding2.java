/*
 * Holds five views of a dashboard menu row (root, icon, title, badge and divider) and the menu
 * item the row shows, for a generated subclass to fill in.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.dashboard.DashBoardMenuItem;

public abstract class DashBoardMenuItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final View divider;

  /**
   * Public and with no setter here, so assigning it does not by itself request a rebind of the
   * row.
   */
  public DashBoardMenuItem mMenuItem;

  public DashBoardMenuItemBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView titleText,
      AppCompatTextView badgeText, View divider) {
    // No observed local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.badgeText = badgeText;
    this.divider = divider;
  }

  // The bound menu item, as ManageBonusAdapter reads it.
  public DashBoardMenuItem getItem() { return mMenuItem; }
}
