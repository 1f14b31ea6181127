/*
 * Declares three bound values, a PNR item, a code and an expanded flag, plus two view groups and
 * five text views. Subclasses implement the setters and write the protected fields, which the
 * getters return as they are; the views are stored once by the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.PnrItem;

public abstract class PnrDetailBinding extends ViewDataBinding {

  /**
   * Abstract: storing and rebinding are left to the subclass, and getPnrCode returns whatever it
   * put in pnrCode.
   */
  public abstract void setPnrCode(String string);
  public String getPnrCode() { return pnrCode; }

  public abstract void setExpanded(Boolean bool);
  public Boolean getExpanded() { return expanded; }

  public abstract void setPnrItem(PnrItem pnrItem);
  public PnrItem getPnrItem() { return pnrItem; }

  public final androidx.constraintlayout.widget.Group groupPrimary;

  public final androidx.constraintlayout.widget.Group groupSecondary;

  public final androidx.appcompat.widget.AppCompatTextView textOne;

  public final androidx.appcompat.widget.AppCompatTextView textTwo;

  public final androidx.appcompat.widget.AppCompatTextView textThree;

  public final androidx.appcompat.widget.AppCompatTextView textFour;

  public final androidx.appcompat.widget.AppCompatTextView textFive;

  /**
   * Null until a subclass setter writes it.
   */
  protected PnrItem pnrItem;

  protected String pnrCode;

  protected Boolean expanded;

  public PnrDetailBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.Group groupPrimary, androidx.constraintlayout.widget.Group groupSecondary, androidx.appcompat.widget.AppCompatTextView textOne, androidx.appcompat.widget.AppCompatTextView textTwo, androidx.appcompat.widget.AppCompatTextView textThree, androidx.appcompat.widget.AppCompatTextView textFour, androidx.appcompat.widget.AppCompatTextView textFive) {
    // The zero reserves no observable field slots in the base binding.
    super(_bindingComponent, _root, 0);
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }
}
