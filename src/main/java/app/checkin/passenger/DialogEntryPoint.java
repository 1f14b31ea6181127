/*
 * Injection hook that DialogHiltFragment calls on its generated component for CheckInFragment.
 */
package app.checkin.passenger;

public interface DialogEntryPoint {
    void inject(CheckInFragment fragment);
}
