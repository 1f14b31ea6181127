package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.FeeInformationResponse
import jq.b_2

/**
 * Every property is nullable, so callers must handle null for any field, including the lists and
 * flags. pnrContact is the only property without an annotation and defaults to null, while
 * pnrContact2 carries the "pnr_contact" key. pnrInformation nests another PnrResponse, so the
 * generated equals, hashCode and toString also walk that nested object. currency is the only var,
 * and changing it changes hashCode, so an instance should not be mutated while it sits in a
 * hash-based set or map. Amounts are Double, so sums may carry binary rounding error;
 * decimalPlaces arrives as a separate field.
 */
data class PnrResponse(
    @b_2("pnr_number")
    val pnrNumber: String?,
    @b_2("pnr_status")
    val pnrStatus: String?,
    @b_2("is_migration_pnr")
    val isMigrationPnr: Boolean?,
    @b_2("last_modified_date_time")
    val lastModifiedDateTime: String?,
    @b_2("last_modified_date_time_zone")
    val lastModifiedDateTimeZone: String?,
    @b_2("pnr_time_limit")
    val pnrTimeLimit: List<PnrTimeLimitResponse>?,
    @b_2("total_amount")
    val totalAmount: Double?,
    @b_2("total_amount_paid")
    val totalAmountPaid: Double?,/* Paid */
    @b_2("total_amount_paid_by_miles")
    val totalAmountPaidByMiles: Double?,/* Paid Miles */
    @b_2("currency_of_miles_payment")
    val currencyOfMilesPayment: String?,
    @b_2("total_amount_to_be_paid")
    val totalAmountToBePaid: Double?,/* Payment Due */
    @b_2("total_amount_paid_for_ticket")
    val totalAmountPaidForTicket: Double?,/* Paid for ticket */
    @b_2("currency_code")
    val currencyCode: String?,
    @b_2("currency")
    var currency: String?,
    @b_2("number_of_seats")
    val numberOfSeats: Int?,
    @b_2("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupResponse>?,
    @b_2("canceled_flight_segment_groups")
    val flightSegmentGroupsCancelled: List<FlightSegmentGroupResponse>?,
    @b_2("passengers")
    val passengers: List<PassengerResponse>?,
    @b_2("checkin")
    val checkIn: List<CheckInResponse>?,
    @b_2("ancillary_services")
    val ancillaryServices: List<AncillaryServiceResponse>?,
    @b_2("unpaid_services")
    val unpaidServices: List<AncillaryServiceResponse>?,
    @b_2("vat_info")
    val vatInfo: VatInfoResponse?,
    @b_2("is_allow_update_vat")
    val isAllowUpdateVat: Boolean?,
    @b_2("itinerary_price")
    val itineraryPrice: List<ItineraryPriceResponse>?,
    @b_2("total_amount_details")
    val totalAmountDetails: List<TotalAmountDetailResponse>?,
    @b_2("payment_info")
    val paymentInfo: List<PaymentInfoResponse>?,
    @b_2("summary_price_details")
    val summaryPriceDetails: List<SummaryPriceDetailResponse>?,
    @b_2("canceled_flight_summary_price_detail")
    val summaryPriceDetailsCancelled: List<SummaryPriceDetailResponse>?,
    @b_2("fee_information")
    val feeInformation: List<FeeInformationResponse>?,
    @b_2("session_id")
    val sessionId: String?,
    @b_2("trip_type")
    val tripType: String?,
    @b_2("rebook")
    val rebook: RebookResponse?,
    @b_2("is_pnr_unpaid")
    val isPnrUnpaid: Boolean?,
    @b_2("rebookable")
    val rebookable: Boolean?,
    @b_2("payment_status")
    val paymentStatus: String?,
    @b_2("activated_payment_gateway")
    val activatedPaymentGateway: String?,
    val pnrContact: List<PnrContactResponse>? = null,
    @b_2("pnr_contact")
    val pnrContact2: List<PnrContactResponse2>?,
    @b_2("retrieve_pnr_error")
    val retrievePnrError: RetrievePnrErrorResponse?,
    @b_2("itinerary_price_summary")
    val itineraryPriceSummary: ItineraryPriceSummaryResponse?,
    @b_2("pnr_information")
    val pnrInformation: PnrResponse?,
    @b_2("is_allow_pay_later")
    val isAllowPayLater: Boolean?,
    @b_2("decimal_places")
    val decimalPlaces: Int?,
    @b_2("booking_session_id")
    val bookingSessionId: String?
) : ModelResponse()
