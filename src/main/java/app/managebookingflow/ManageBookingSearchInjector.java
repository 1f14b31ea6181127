package app.managebookingflow;

import app.managebooking.search.ManageBookingSearchFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface ManageBookingSearchInjector {
    void injectManageBookingSearchFragment(ManageBookingSearchFragment fragment);
}
