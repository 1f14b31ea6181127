/*
 * Component contract with one method that injects a BookingActivity instance.
 */
package app.booking.ui;

import com.prirezo.sdk.ui.booking.BookingActivity;

public interface BookingActivityComponent {
  void injectBookingActivity(BookingActivity activity);
}
