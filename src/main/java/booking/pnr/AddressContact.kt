/*
 * Holds contact phone, cell and email values with their country codes, plus flags for sending the
 * itinerary by email or SMS.
 */
package booking.pnr

import androidx.annotation.Keep
import app.common.BaseModel

@Keep
data class AddressContact(
    val phoneNumber: String?,
    val emailAddress: String?,
    val sendItineraryToEmailId: Boolean?,
    val cellNumber: String?,
    val sendItineraryToSms: Boolean?,
    val phoneNumberCountryCode: String?,
    val cellNumberCountryCode: String?,
) : BaseModel()
