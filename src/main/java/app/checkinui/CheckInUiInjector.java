package app.checkinui;

import app.checkin.ui2.CheckInNoticeFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface CheckInUiInjector {
    void injectCheckInNoticeFragment(CheckInNoticeFragment fragment);
}
