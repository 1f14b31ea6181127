/*
 * Check-in event carrying pnrCode, surname and an integer type, all defaulted.
 */
package events.sdk

data class CheckInSdkEvent(
    val pnrCode: String? = null,
    val surname: String? = null,
    val type: Int = 0
)
