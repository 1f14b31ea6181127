/*
 * Holds the views of a boarding pass layout as final fields for a concrete binding to fill and
 * bind: a QR code image, two dividers and seventeen text views. The constructor only copies each
 * argument into the field of the same name and registers no observed fields with ViewDataBinding.
 * The boarding pass item sits in a public field that is not set here, so it starts as null.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.checkin.BoardingPassInfoItemV2;

public abstract class BoardingPassInfoBinding extends ViewDataBinding {

  public final AppCompatImageView imageQrCode ;
  public final View viewDivider1 ;
  public final View viewDivider2 ;
  /**
   * Anything that reads the item before it is assigned gets null, and views bound from it must
   * allow for that.
   */
  public BoardingPassInfoItemV2 mBoardingPassInfo;

  /**
   * The arrival and departure groups each have a name, date, code and time view, in that field
   * order. Keep the constructor arguments in the same order when adding to either group.
   */
  public final AppCompatTextView textArrival ;
  public final AppCompatTextView textArrivalDate ;
  public final AppCompatTextView textArrivalCode ;
  public final AppCompatTextView textArrivalTime ;
  public final AppCompatTextView textBookingCode ;
  public final AppCompatTextView textDeparture ;
  public final AppCompatTextView textDepartureDate ;
  public final AppCompatTextView textDepartureCode ;
  public final AppCompatTextView textDepartureTime ;
  public final AppCompatTextView textTicketNumber ;
  public final AppCompatTextView textFlightCode ;
  public final AppCompatTextView textBoardingTime ;
  public final AppCompatTextView textPassengerName ;
  public final AppCompatTextView textSeat ;
  public final AppCompatTextView textTicketType ;
  public final AppCompatTextView textFlightDuration ;
  public final AppCompatTextView txtQrCodeError ;

  /**
   * The parameter order differs from the field order. Both dividers come right after the icon,
   * then the text views.
   */
  public BoardingPassInfoBinding(Object bindingComponent, View root,
        AppCompatImageView imageQrCode, View viewDivider1, View viewDivider2,
        AppCompatTextView textArrival, AppCompatTextView textArrivalDate, AppCompatTextView textArrivalCode,
        AppCompatTextView textArrivalTime, AppCompatTextView textBookingCode, AppCompatTextView textDeparture,
        AppCompatTextView textDepartureDate, AppCompatTextView textDepartureCode, AppCompatTextView textDepartureTime,
        AppCompatTextView textTicketNumber, AppCompatTextView textFlightCode,
        AppCompatTextView textBoardingTime, AppCompatTextView textPassengerName, AppCompatTextView textSeat,
        AppCompatTextView textTicketType, AppCompatTextView textFlightDuration, AppCompatTextView txtQrCodeError) {
    // The 0 tells ViewDataBinding that this binding reserves no observable field slots, so this
    // class never calls registration with a field index.
    super(bindingComponent, root,0);
    this.imageQrCode = imageQrCode;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.textArrival = textArrival;
    this.textArrivalDate = textArrivalDate;
    this.textArrivalCode = textArrivalCode;
    this.textArrivalTime = textArrivalTime;
    this.textBookingCode = textBookingCode;
    this.textDeparture = textDeparture;
    this.textDepartureDate = textDepartureDate;
    this.textDepartureCode = textDepartureCode;
    this.textDepartureTime = textDepartureTime;
    this.textTicketNumber = textTicketNumber;
    this.textFlightCode = textFlightCode;
    this.textBoardingTime = textBoardingTime;
    this.textPassengerName = textPassengerName;
    this.textSeat = textSeat;
    this.textTicketType = textTicketType;
    this.textFlightDuration = textFlightDuration;
    this.txtQrCodeError = txtQrCodeError;
  }
}
