package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.checkin.BoardingPassInfoItemV2;

/**
 * Holds the boarding pass views. The constructor takes them in a fixed order that subclass callers
 * must follow.
 */
public abstract class BoardingPassInfoBinding extends ViewDataBinding {

  public final AppCompatImageView imageIcon ;
  public final View viewDivider1 ;
  public final View viewDivider2 ;
  /**
   * The item field has no setter declared here. Subclasses fill it.
   */
  public BoardingPassInfoItemV2 mBoardingPassInfo;

  public final AppCompatTextView textCabin ;
  public final AppCompatTextView textClass ;
  public final AppCompatTextView textDate ;
  public final AppCompatTextView textFlight ;
  public final AppCompatTextView textFrom ;
  public final AppCompatTextView textGate ;
  public final AppCompatTextView textGroup ;
  public final AppCompatTextView textName ;
  public final AppCompatTextView textNumber ;
  public final AppCompatTextView textPassenger ;
  public final AppCompatTextView textSeat ;
  public final AppCompatTextView textSequence ;
  public final AppCompatTextView textStatus ;
  public final AppCompatTextView textTime ;
  public final AppCompatTextView textTo ;
  public final AppCompatTextView textType ;
  public final AppCompatTextView textZone ;

  /**
   * The parameter order differs from the field order. Both dividers come right after the icon,
   * then the text views in alphabetical order.
   */
  public BoardingPassInfoBinding(Object bindingComponent, View root,
        AppCompatImageView imageIcon, View viewDivider1, View viewDivider2,
        AppCompatTextView textCabin, AppCompatTextView textClass, AppCompatTextView textDate,
        AppCompatTextView textFlight, AppCompatTextView textFrom, AppCompatTextView textGate,
        AppCompatTextView textGroup, AppCompatTextView textName, AppCompatTextView textNumber,
        AppCompatTextView textPassenger, AppCompatTextView textSeat,
        AppCompatTextView textSequence, AppCompatTextView textStatus, AppCompatTextView textTime,
        AppCompatTextView textTo, AppCompatTextView textType, AppCompatTextView textZone) {
    // Zero local fields, so no changes are observed.
    super(bindingComponent, root,0);
    this.imageIcon = imageIcon;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.textCabin = textCabin;
    this.textClass = textClass;
    this.textDate = textDate;
    this.textFlight = textFlight;
    this.textFrom = textFrom;
    this.textGate = textGate;
    this.textGroup = textGroup;
    this.textName = textName;
    this.textNumber = textNumber;
    this.textPassenger = textPassenger;
    this.textSeat = textSeat;
    this.textSequence = textSequence;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTo = textTo;
    this.textType = textType;
    this.textZone = textZone;
  }
}
