/*
 * Cast target for the fragment's component; CheckInErrorBaseFragment calls inject() on first
 * attach.
 */
package app.checkin.error;

public interface CheckInErrorEntryPoint {
    void inject();
}
