/*
 * Describes a booked passenger: names, birth date, nationality, type, ticket and loyalty details,
 * infant links and check-in flags.
 */
package booking.pnr

import app.common.BaseModel

/**
 * belongTo and manageOfInfant nest whole Passenger objects, so the generated equals and toString
 * recurse into them; isPassengerBelongedToInfant alone is non-null, defaulting to false.
 */
data class Passenger(
    val paxType: String? = null,
    val oldPaxType: String? = null,
    val ticketDetail: TicketDetail? = null,
    val dob: String? = null,
    val lastName: String? =null,
    val firstName: String? = null,
    val paxId: String? = null,
    val nationalityCode: String? = null,
    val loyaltyInfo: LoyaltyInfo? = null,
    val numberInParty: String? = null,
    val isPassengerBelongedToInfant: Boolean = false,
    val belongTo: Passenger? = null,
    val memberNumber: String? = null,
    val namePrefixCode: String? = null,

    val manageOfInfant: Passenger? = null,
    val parentPaxId: String? = null,
    val dayFromDepartureTime: Int? = null,
    val isViewBoardingPass: Boolean? = null,
    val isAllowCheckInOnline: Boolean? = null

): BaseModel()
