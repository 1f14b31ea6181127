/*
 * Holds the views of a profile card layout (seven icons, two constraint layouts, a divider and six
 * texts) and three bound values: a ProfileItem and two Boolean flags. The setters are abstract and
 * left to a subclass. Each getter returns its protected field, which is null until set. Four extra
 * getters hand out some of the same views under other names.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.profile.ProfileItem;

public abstract class ProfileItemBinding extends ViewDataBinding {
  protected ProfileItem mProfileItem;

  /**
   * Both flags are boxed Booleans, so each may be null as well as true or false.
   */
  protected Boolean mExpandedFlag;

  protected Boolean mEditableFlag;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconFour;

  public final AppCompatImageView iconFive;

  public final AppCompatImageView iconSix;

  public final AppCompatImageView iconSeven;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutBottom;

  public final View divider;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textFive;

  public final AppCompatTextView textSix;

  public ProfileItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, AppCompatImageView iconFive, AppCompatImageView iconSix,
      AppCompatImageView iconSeven, ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
      View divider, AppCompatTextView textOne, AppCompatTextView textTwo,
      AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive,
      AppCompatTextView textSix) {
    // With 0 local observable slots, this binding cannot register observables of its own.
    super(_bindingComponent, _root, 0);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.divider = divider;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  public abstract void setProfileItem(ProfileItem profileItem);
  public ProfileItem getProfileItem() { return mProfileItem; }

  public abstract void setExpandedFlag(Boolean expandedFlag);
  public Boolean getExpandedFlag() { return mExpandedFlag; }

  public abstract void setEditableFlag(Boolean editableFlag);
  public Boolean getEditableFlag() { return mEditableFlag; }

  // The buy-point profile card reads these by their layout ids (slots of MyProfileCardBinding).
  public ConstraintLayout getLayoutRankPoint() { return layoutBottom; }
  /**
   * Each alias returns the same object as its field (layoutBottom, layoutTop, the plain View
   * divider and iconOne), so changes through either name act on one view. The other icons and
   * texts have no alias.
   */
  public ConstraintLayout getLayoutCard() { return layoutTop; }
  public View getViewTierColor() { return divider; }
  public AppCompatImageView getImageCard() { return iconOne; }
}
