/*
 * Collects what a price-confirmation or payment step can send: trip type and passenger counts,
 * nested passenger, seat, ancillary, fare and SSR lists, contact and invoice data, and
 * gateway-specific payment objects. Each field except userType is nullable and defaults to null,
 * so a caller sets only the fields its step uses.
 */
package app.booking.param

import app.common.BaseParam

/**
 * userType is the only non-null field and defaults to 1. Amounts come in two types:
 * totalAmountToBePaid is an Int, while paymentAmount is a Double paired with paymentCurrency.
 */
data class ConfirmPriceParam(
    val userType: Int = 1,
    val tripType: String? = null,
    val promoCode: String? = null,
    val totalAmountToBePaid: Int? = null,
    val passengers: List<PassengersParam>? = null,
    val seatAssignmentDetails: List<SeatAssignmentDetailParam>? = null,
    val paxCountAdult: Int? = null,
    val paxCountChild: Int? = null,
    val ancillaryInfo: List<AncillaryInfoParam>? = null,
    val flightSegmentGroups: List<FlightSegmentGroupParam>? = null,
    val pnrContact: PnrContactParam? = null,
    val paxCountInfant: Int? = null,
    val fareDetails: List<FareDetailsParam>? = null,
    val ssrDetails: List<SsrDetailParam>? = null,
    val invoiceInfo: InvoiceInfoParam? = null,
    val pnrType: String? = null,
    val paymentDetail: PaymentDetailParam? = null,
    val vnPayParam: VnPayParam? = null,
    val iTEPayParam: ITEPayParam? = null,
    val bookingTransactionId: String? = null,
    val paymentTransactionId: String? = null,
    val paymentGateway: String? = null,
    val sessionId: String? = null,
    val paymentAmount: Double? = null,
    val transactionType: String? = null,
    val paymentCurrency: String? = null,
    val type: String? = null,
    val pnrNumber: String? = null,
    val appFeature: String? = null,
    val pin: String? = null,
    val customFieldName: String? = null,
    val customFieldValue: String? = null,
    val caPaymentType: String? = null,
    val caProfileId: String? = null,
    val caEnterpriseId: String? = null,
    val caToken: String? = null,
    val bbcInfoParam: BbcInfoParam? = null,
) : BaseParam()
