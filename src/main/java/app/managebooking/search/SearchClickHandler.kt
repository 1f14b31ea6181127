package app.managebooking.search

internal class SearchClickHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Any? {
    /**
     * Only records a "Search" tracking event and returns Unit.
     */
    override fun invoke(p1: Any?): Any {
        fragment.sdk.trackEvent("Search")
        return Unit
    }
}
