package app.flightmc;

import com.prirezo.sdk.ui.booking.result.flightmc.BookingMCActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface FlightMcActivityInjector {
    void inject(BookingMCActivity activity);
}
