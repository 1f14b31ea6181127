/*
 * Booking event holding integer action and type codes, both defaulting to zero.
 */
package events.sdk

data class BookingSdkEvent(
    val action: Int = 0,
    val type: Int = 0
)
