/*
 * Cast target for the fragment's component; CheckInBaseFragment calls inject() on first attach.
 */
package app.checkin.base;

public interface CheckInEntryPoint {
    void inject();
}
