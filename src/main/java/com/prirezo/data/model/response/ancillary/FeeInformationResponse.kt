/*
 * Describes one fee entry as Gson reads it from JSON. Each property is bound to its JSON key by a
 * field-level SerializedName annotation. Every property is nullable, so a missing key leaves null.
 * FeeInformationResponseMapper then turns the object into the domain FeeInformation.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.booking.confirm.AncillaryDetailsTypeResponse
import com.google.gson.annotations.SerializedName

/**
 * The two amount keys are kept apart: "fee_amount" fills feeAmountConfirmPrice, "feeAmount" fills
 * feeAmount, and "amount" is a third value. Likewise, "taxes" and "tax_details" are separate lists
 * of the same TaxResponse type. The null defaults on currency and serviceId only let Kotlin
 * callers leave out those two arguments.
 */
data class FeeInformationResponse(
    @field:SerializedName("pax_type") val paxType: String?,
    @field:SerializedName("currency_code") val currencyCode: String?,
    @field:SerializedName("currency") val currency: String? = null,
    @field:SerializedName("taxes") val taxes: List<TaxResponse>?,
    @field:SerializedName("tax_details") val taxDetails: List<TaxResponse>?,
    @field:SerializedName("fee_amount") val feeAmountConfirmPrice: Double?,
    @field:SerializedName("feeAmount") val feeAmount: Double?,
    @field:SerializedName("amount") val amount: Double?,
    @field:SerializedName("fee_code") val feeCode: String?,
    @field:SerializedName("fee_id") val feeId: String?,
    @field:SerializedName("segment_id") val segmentId: List<String>?,
    @field:SerializedName("service_id") val serviceId: String? = null,
    @field:SerializedName("ancillary_details_type") val ancillaryDetailsType: List<AncillaryDetailsTypeResponse>?,
    @field:SerializedName("application_type") val applicationType: String?,
    @field:SerializedName("fee_currency") val feeCurrency: String?,
    @field:SerializedName("fee_name") val feeName: String?,
    @field:SerializedName("mark") val mark: String?,
    @field:SerializedName("weight") val weight: Double?,
    @field:SerializedName("guest_id") val guestId: String?,
    @field:SerializedName("unit") val unit: String?,
    @field:SerializedName("seat_number") val seatNumber: String?,
    @field:SerializedName("form_of_payment") val formOfPayment: String?,
    @field:SerializedName("point") val point: Int?,
    @field:SerializedName("payment_method_code") val paymentMethodCode: List<String>?
) : ModelResponse()
