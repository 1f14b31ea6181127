package app.checkinflow;

import app.checkin.passenger.CheckInFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface CheckInInjector {
    void inject(CheckInFragment fragment);
}
