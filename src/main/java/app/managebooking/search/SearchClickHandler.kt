/*
 * Sends a Search tracking event through the fragment's sdk, ignoring its argument.
 */
package app.managebooking.search

internal class SearchClickHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.sdk.trackEvent("Search")
    }
}
