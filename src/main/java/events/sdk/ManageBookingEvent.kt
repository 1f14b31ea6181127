/*
 * Manage-booking event with a type code plus scroll-to-top and loading flags.
 */
package events.sdk

data class ManageBookingEvent(
    val type: Int = 0,
    val isScrollToTop: Boolean = false,
    val isLoading: Boolean = false
)
