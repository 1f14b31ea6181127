/*
 * Describes the JSON body of a booking-record lookup as Gson maps it: identifiers and status,
 * amounts and currency, live and cancelled flight segment groups, passengers, check-in, paid and
 * unpaid services, VAT, price breakdowns, payment and rebooking details. Each JSON key is bound
 * through @SerializedName, and every property is nullable, so a key absent from the payload leaves
 * that property null. The class is a pure data model with no methods beyond those a data class
 * generates, and it extends ModelResponse.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.FeeInformationResponse
import com.google.gson.annotations.SerializedName

data class PnrResponse(
    @SerializedName("pnr_number")
    val pnrNumber: String?,
    @SerializedName("pnr_status")
    val pnrStatus: String?,
    @SerializedName("is_migration_pnr")
    val isMigrationPnr: Boolean?,
    @SerializedName("last_modified_date_time")
    val lastModifiedDateTime: String?,
    @SerializedName("last_modified_date_time_zone")
    val lastModifiedDateTimeZone: String?,
    @SerializedName("pnr_time_limit")
    val pnrTimeLimit: List<PnrTimeLimitResponse>?,
    @SerializedName("total_amount")
    val totalAmount: Double?,
    @SerializedName("total_amount_paid")
    val totalAmountPaid: Double?,/* Paid */
    @SerializedName("total_amount_paid_by_miles")
    val totalAmountPaidByMiles: Double?,/* Paid Miles */
    @SerializedName("currency_of_miles_payment")
    val currencyOfMilesPayment: String?,
    @SerializedName("total_amount_to_be_paid")
    val totalAmountToBePaid: Double?,/* Payment Due */
    @SerializedName("total_amount_paid_for_ticket")
    val totalAmountPaidForTicket: Double?,/* Paid for ticket */
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("currency")
    var currency: String?,
    @SerializedName("number_of_seats")
    val numberOfSeats: Int?,
    @SerializedName("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupResponse>?,
    @SerializedName("canceled_flight_segment_groups")
    val flightSegmentGroupsCancelled: List<FlightSegmentGroupResponse>?,
    @SerializedName("passengers")
    val passengers: List<PassengerResponse>?,
    @SerializedName("checkin")
    val checkIn: List<CheckInResponse>?,
    @SerializedName("ancillary_services")
    val ancillaryServices: List<AncillaryServiceResponse>?,
    @SerializedName("unpaid_services")
    val unpaidServices: List<AncillaryServiceResponse>?,
    @SerializedName("vat_info")
    val vatInfo: VatInfoResponse?,
    @SerializedName("is_allow_update_vat")
    val isAllowUpdateVat: Boolean?,
    @SerializedName("itinerary_price")
    val itineraryPrice: List<ItineraryPriceResponse>?,
    @SerializedName("total_amount_details")
    val totalAmountDetails: List<TotalAmountDetailResponse>?,
    @SerializedName("payment_info")
    val paymentInfo: List<PaymentInfoResponse>?,
    @SerializedName("summary_price_details")
    val summaryPriceDetails: List<SummaryPriceDetailResponse>?,
    @SerializedName("canceled_flight_summary_price_detail")
    val summaryPriceDetailsCancelled: List<SummaryPriceDetailResponse>?,
    @SerializedName("fee_information")
    val feeInformation: List<FeeInformationResponse>?,
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("trip_type")
    val tripType: String?,
    @SerializedName("rebook")
    val rebook: RebookResponse?,
    @SerializedName("is_pnr_unpaid")
    val isPnrUnpaid: Boolean?,
    @SerializedName("rebookable")
    val rebookable: Boolean?,
    @SerializedName("payment_status")
    val paymentStatus: String?,
    @SerializedName("activated_payment_gateway")
    val activatedPaymentGateway: String?,
    val pnrContact: List<PnrContactResponse>? = null,
    @SerializedName("pnr_contact")
    val pnrContact2: List<PnrContactResponse2>?,
    @SerializedName("retrieve_pnr_error")
    val retrievePnrError: RetrievePnrErrorResponse?,
    @SerializedName("itinerary_price_summary")
    val itineraryPriceSummary: ItineraryPriceSummaryResponse?,
    @SerializedName("pnr_information")
    val pnrInformation: PnrResponse?,
    @SerializedName("is_allow_pay_later")
    val isAllowPayLater: Boolean?,
    @SerializedName("decimal_places")
    val decimalPlaces: Int?,
    @SerializedName("booking_session_id")
    val bookingSessionId: String?
) : ModelResponse()
