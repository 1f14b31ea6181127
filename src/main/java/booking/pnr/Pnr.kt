/*
 * Holds one booking record as an immutable data class in which every field is optional, so a
 * partly filled record can still be built and passed along.
 */
package booking.pnr

import ancillary2.FeeInformation
import app.boardingpass.Regulatory
import app.common.BaseModel

/**
 * Every parameter has a default, null everywhere except isMigrationPnr, which is false, so Pnr()
 * with no arguments is valid and callers must null-check each field before use. As a data class,
 * its generated equals, hashCode, toString and copy cover all these properties, including the
 * nested pnrInformation of the same type, which lets one record carry another. Elements of
 * totalAmountDetails are typed Any, so readers must cast them themselves.
 */
data class Pnr(
    val vatInfo: VatInfo? = null,
    val passengers: List<Passenger>? = null,
    val lastModifiedDateTimeZone: String? = null,
    val pnrTimeLimit: List<PnrTimeLimit>? = null,
    val totalAmount: Double? = null,
    val totalAmountPaid: Double? = null,
    val totalAmountPaidByMiles: Double? = null,
    val currencyOfMilesPayment: String? = null,
    val totalAmountToBePaid: Double? = null,
    val totalAmountPaidForTicket: Double? = null,
    val itineraryPrices: List<ItineraryPrice>? = null,
    val totalAmountDetails: List<Any>? = null,
    val pnrNumber: String? = null,
    val currencyCode: String? = null,
    val currency: String? = null,
    val pnrStatus: String? = null,
    val checkInList: List<CheckIn>? = null,
    val ancillaryServices: List<AncillaryService>? = null,
    val unpaidServices: List<AncillaryService>? = null,
    val flightSegmentGroups: List<FlightSegmentGroup>? = null,
    val flightSegmentGroupsCancelled: List<FlightSegmentGroup>? = null,
    val lastModifiedDateTime: String? = null,
    val numberOfSeats: Int? = null,
    val paymentInfo: List<PaymentInfo>? = null,
    val summaryPriceDetails: List<SummaryPriceDetail>? = null,
    val summaryPriceDetailsCancelled: List<SummaryPriceDetail>? = null,
    val lastUpdateDate: Long? = null,
    val surName: String? = null,
    val feeInformation: List<FeeInformation>? = null,
    val sessionId: String? = null,
    val isAllowUpdateVat: Boolean? = null,
    val tripType: String? = null,
    val rebook: Rebook? = null,
    val isPnrUnpaid: Boolean? = null,
    val rebookable: Boolean? = null,
    val paymentStatus: String? = null,
    val activatedPaymentGateway: String? = null,
    val pnrContact: PnrContact? = null,
    val retrievePnrError: RetrievePnrError? = null,
    val regulatoryList: List<Regulatory>? = null,
    val itineraryPriceSummary: ItineraryPriceSummary? = null,
    val pnrInformation: Pnr? = null,
    val isAllowPayLater: Boolean? = null,
    val decimalPlaces: Int? = null,
    val bookingSessionId: String? = null,
    val isMigrationPnr: Boolean? = false
) : BaseModel() {

}
