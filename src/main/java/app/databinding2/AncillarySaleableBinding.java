/*
 * Holds typed references to the views of one ancillary saleable row, which are image views, text
 * views, a list, a divider and a nested item binding, plus mutable slots for the item and the
 * extra flag, count, text and position values. The class is abstract, so a concrete subclass
 * supplies every view to the constructor, which only stores them.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2;

public abstract class AncillarySaleableBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AncillaryItemBinding2 item;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final View divider;

  /**
   * The constructor sets neither this field nor the four below it, so readers must handle null,
   * and position starts at zero.
   */
  @Nullable
  public AncillarySaleableItem2 ancillarySaleableItem;

  @Nullable
  public Boolean flag;

  @Nullable
  public Integer count;

  @Nullable
  public String text;

  public int position;

  public AncillarySaleableBinding(Object _bindingComponent, View _root,
      Group group, AppCompatImageView statusImage, AppCompatImageView icon,
      AppCompatImageView arrowImage, AncillaryItemBinding2 item,
      ConstraintLayout container, RecyclerView list, AppCompatTextView label,
      AppCompatTextView subtitle, AppCompatTextView detail, AppCompatTextView amount, View divider) {
    // The third argument reserves one observable local field slot for change tracking, where the
    // other abstract holders here pass zero.
    super(_bindingComponent, _root, 1);
    this.group = group;
    this.statusImage = statusImage;
    this.icon = icon;
    this.arrowImage = arrowImage;
    this.item = item;
    this.container = container;
    this.list = list;
    this.label = label;
    this.subtitle = subtitle;
    this.detail = detail;
    this.amount = amount;
    this.divider = divider;
  }
}
