/*
 * Passes a notification permission result on to the HomeFragment.
 */
package app.hilt.fragment

class NotificationPermissionRef(val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.requestNotificationPermission(granted)
    }
}
