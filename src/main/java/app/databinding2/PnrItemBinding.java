/*
 * Holds the views of one item layout, including two RecyclerViews, a title, dividers and a Group.
 * It also holds three bound values: a PnrItem, a code string and a Boolean flag. The setters are
 * abstract and left to a subclass. The getters return the protected fields, which stay null until
 * that subclass assigns them.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.pnr.PnrItem;

public abstract class PnrItemBinding extends ViewDataBinding {
  protected PnrItem mPnrItem;

  protected String mPnrCode;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean mFlag;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout containerLayout;

  public final RecyclerView flightsRecycler;

  public final RecyclerView passengersRecycler;

  public final AppCompatTextView titleText;

  public final View divider;

  public final Group detailsGroup;

  public final View footerDivider;

  public PnrItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconImage, ConstraintLayout containerLayout, RecyclerView flightsRecycler,
      RecyclerView passengersRecycler, AppCompatTextView titleText, View divider, Group detailsGroup,
      View footerDivider) {
    // With 0 local observable slots, this binding cannot register observables of its own.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.flightsRecycler = flightsRecycler;
    this.passengersRecycler = passengersRecycler;
    this.titleText = titleText;
    this.divider = divider;
    this.detailsGroup = detailsGroup;
    this.footerDivider = footerDivider;
  }

  public abstract void setPnrItem(PnrItem pnrItem);
  public PnrItem getPnrItem() { return mPnrItem; }

  public abstract void setPnrCode(String pnrCode);
  public String getPnrCode() { return mPnrCode; }

  public abstract void setFlag(Boolean flag);
  public Boolean getFlag() { return mFlag; }
}
