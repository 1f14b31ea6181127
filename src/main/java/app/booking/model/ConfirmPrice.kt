/*
 * Describes a priced booking: passenger counts and details, flight segments, price breakdowns,
 * fees, seats, ancillaries, time limit and amounts due. All twenty properties are nullable and
 * default to null, so callers set only what they have and readers must null-check each one.
 */
package app.booking.model

import ancillary2.FeeInformation
import booking.pnr.AncillaryService
import booking.pnr.FlightSegmentGroup
import booking.pnr.PnrTimeLimit
import booking.pnr.SummaryPriceDetail
import app.common.BaseModel

/**
 * Adult, child and infant counts are Ints kept apart from paxDetails, and nothing here checks that
 * they agree.
 */
data class ConfirmPrice(
    val totalAmountDetails: TotalAmountDetail? = null,
    val paxCountInfant: Int? = null,
    val paxDetails: List<PaxDetail>? = null,
    val paxCountAdult: Int? = null,
    val paxCountChild: Int? = null,
    val flightSegmentGroups: List<FlightSegmentGroup>? = null,
    val pointOfSale: String? = null,
    val paxPriceDetails: List<PaxPriceDetail>? = null,
    val numberOfSeats: Int? = null,
    val pointOfOriginCurrency: String? = null,
    val ssrDetail: List<SsrDetail>? = null,
    val seatAssignmentDetail: List<SeatAssignmentDetail>? = null,
    val feeInformation: List<FeeInformation>? = null,
    val summaryPriceDetail: List<SummaryPriceDetail>? = null,
    val ancillaryServices: List<AncillaryService>? = null,
    val retrieveTimeLimitDetail: PnrTimeLimit? = null,
    val totalAmountToBePaid: TotalAmountToBePaid? = null,
    val isAllowPayLater: Boolean? = null,
    val totalRewardPoint: Double? = null,
    val activatedPaymentGateway: String? = null
) : BaseModel() {
}
