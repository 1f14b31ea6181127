/*
 * Injects a BookingBaseActivity once, when its context becomes available, by asking the activity
 * for its generated component and passing the activity to BookingActivityComponent.
 */
package app.booking.ui;

import com.prirezo.sdk.ui.booking.BookingActivity;

import callback.InjectCallback;

public final class BookingActivityInjector implements InjectCallback {
  public final BookingBaseActivity activity;

  public BookingActivityInjector(BookingBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    if (activity.injected) {
      return;
    }
    // Set before injecting so a second callback returns at the check above.
    activity.injected = true;
    BookingActivityComponent component = ((BookingActivityComponent) activity.generatedComponent());
    // The cast needs the runtime object to be a BookingActivity, otherwise it throws
    // ClassCastException.
    component.injectBookingActivity((BookingActivity) activity);
  }
}
