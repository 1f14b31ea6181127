/*
 * Describes one origin-destination leg: codes, names, dates, cabin, fare family, flexible date
 * options and offers.
 */
package searchflight

import app.common.BaseModel

/**
 * Every field defaults to null, so a leg can be built from any subset; dated segment groups arrive
 * through tripsDate.
 */
data class OriginDestinationInfo(
    val destinationLocationName: String? = null,
    val originalCode: String? = null,
    val originalLocationName: String? = null,
    val searchIndex: Int? = null,
    val tripsDate: TripsDate? = null,
    val departureDate: String? = null,
    val isPartOfRoundTrip: Boolean? = null,
    val originalCityName: String? = null,
    val currencyCode: String? = null,
    val destinationCode: String? = null,
    val destinationCityName: String? = null,
    val flexibleOptions: List<FlexibleOption>? = null,
    val cabin: String? = null,
    val fareFamily: String? = null,
    val fareFamilyName: String? = null,
    val offers: List<Offer>? = null
) : BaseModel()
