/*
 * Holds the views of a seat detail panel (a seat image, a confirm button and three text views)
 * together with the seat item, its position and a selected flag. The setters are abstract, so a
 * subclass decides how the protected fields are written and bound. The getters here only read
 * those fields back.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.seat.SeatDetailItem;

public abstract class SeatDetailBinding extends ViewDataBinding {

  /**
   * mSelected defaults to false, and mPosition and mSeatDetail default to null, until they are
   * assigned.
   */
  protected boolean mSelected;
  protected Integer mPosition;
  protected SeatDetailItem mSeatDetail;

  public final AppCompatImageView imageSeat ;

  public final AppCompatButton buttonConfirm ;
  public final AppCompatTextView textPrice ;

  public final AppCompatTextView textSeatName ;

  public final AppCompatTextView textStatus ;

  public SeatDetailBinding(Object bindingComponent, View root,
        AppCompatImageView imageSeat, AppCompatButton buttonConfirm, AppCompatTextView textPrice,
        AppCompatTextView textSeatName, AppCompatTextView textStatus) {
    super(bindingComponent, root,0);
    this.imageSeat = imageSeat;
    this.buttonConfirm = buttonConfirm;
    this.textPrice = textPrice;
    this.textSeatName = textSeatName;
    this.textStatus = textStatus;
  }

  public abstract void setPosition(Integer position);
  public Integer getPosition() { return mPosition; }

  public abstract void setSelected(boolean selected);
  public boolean getSelected() { return mSelected; }

  public abstract void setSeatDetail(SeatDetailItem seatDetail);
  public SeatDetailItem getSeatDetail() { return mSeatDetail; }
}
