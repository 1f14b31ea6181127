/*
 * Abstract data-binding base for a passenger entry: it keeps a group and four text views. It also
 * holds the title, number and count variables, whose setters are abstract so a subclass decides
 * how a change marks its flags and schedules a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.PassengerItem;

public abstract class PassengerBinding extends ViewDataBinding {
  @NonNull
  public final Group groupPassenger;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView ticketText;

  @NonNull
  public final AppCompatTextView seatText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * The getters below only return these fields as stored, so each reads its default until
   * something writes it.
   */
  protected String passengerTitle;

  public PassengerItem passenger;

  protected Integer passengerNumber;

  /**
   * A primitive, so it reads 0 until set, unlike the nullable title and number.
   */
  protected int passengerCount;

  public PassengerBinding(Object _bindingComponent, View _root,
      Group groupPassenger, AppCompatTextView nameText, AppCompatTextView ticketText,
      AppCompatTextView seatText, AppCompatTextView statusText) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.groupPassenger = groupPassenger;
    this.nameText = nameText;
    this.ticketText = ticketText;
    this.seatText = seatText;
    this.statusText = statusText;
  }

  public abstract void setPassengerTitle(@Nullable String passengerTitle);
  public String getPassengerTitle() { return passengerTitle; }

  public abstract void setPassengerNumber(@Nullable Integer passengerNumber);
  public Integer getPassengerNumber() { return passengerNumber; }

  public abstract void setPassengerCount(int passengerCount);
  public int getPassengerCount() { return passengerCount; }
}
