/*
 * Routes each permission result: coarse location goes to the location weather fetch, notifications
 * to the notification handler, and any other key is ignored.
 */
package app.hilt.fragment

class PermissionsResultHandler(val fragment: HomeFragment) : (Map<String, Boolean>) -> Unit {
    override fun invoke(resultsPermission: Map<String, Boolean>) {
        for ((key, value2) in resultsPermission) {
            if (key == "android.permission.ACCESS_COARSE_LOCATION") {
                fragment.fetchLocationWeather(value2)
            }
            if (key == "android.permission.POST_NOTIFICATIONS") {
                fragment.requestNotificationPermission(value2)
            }
        }
    }
}
