package app.select;

import app.booking.date.DateSelectionSheet;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface SelectFragmentInjector {
    void injectDateSelectionSheet(DateSelectionSheet fragment);
}
