/*
 * Holds one fee line as a flat data class; every field is nullable and defaults to null, so an
 * instance can be built from any subset of values and any missing one reads as null.
 */
package ancillary2

import app.booking.model.AncillaryDetailsType
import app.common.BaseModel

/**
 * Both taxes and taxDetails hold Tax lists, and segmentId and paymentMethodCode are lists, so one
 * fee can name several segment ids and payment method codes.
 */
data class FeeInformation(
    val paxType: String? = null,
    val currencyCode: String? = null,
    val currency: String? = null,
    val taxes: List<Tax>? = null,
    val taxDetails: List<Tax>? = null,
    val feeAmount: Double? = null,
    val feeAmountConfirmPrice: Double? = null,
    val amount: Double? = null,
    val feeCode: String? = null,
    val feeId: String? = null,
    val serviceId: String? = null,
    val segmentId: List<String>? = null,
    val ancillaryDetailsType: List<AncillaryDetailsType>? = null,
    val applicationType: String? = null,
    val feeCurrency: String? = null,
    val feeName: String? = null,
    val weight: Double? = null,
    val mark: String? = null,
    val guestId: String? = null,
    val unit: String? = null,
    val seatNumber: String? = null,
    val formOfPayment: String? = null,
    val point: Int? = null,
    val paymentMethodCode: List<String>? = null
) : BaseModel()
