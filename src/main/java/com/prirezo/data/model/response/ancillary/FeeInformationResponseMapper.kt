/*
 * Converts a FeeInformationResponse into the domain FeeInformation one field at a time. Tax
 * entries go to the TaxResponseMapper and ancillary details entries go to the
 * AncillaryDetailsTypeResponseMapper, both given through the constructor.
 */
package com.prirezo.data.model.response.ancillary

import ancillary2.FeeInformation
import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.booking.confirm.AncillaryDetailsTypeResponseMapper

class FeeInformationResponseMapper(
    private val taxResponseMapper: TaxResponseMapper,
    private val ancillaryDetailsTypeResponseMapper: AncillaryDetailsTypeResponseMapper,
) : ResponseMapper<FeeInformation, FeeInformationResponse> {
    /**
     * Scalars and the segment and payment method code lists pass through unchanged. Only the three
     * nested lists are mapped element by element, and a null list stays null instead of becoming
     * empty.
     */
    override fun mapToDomain(response: FeeInformationResponse): FeeInformation {
        // Named arguments keep the two amount fields from being swapped: feeAmountConfirmPrice
        // carries the "fee_amount" value and feeAmount carries the "feeAmount" value, both passed
        // as read.
        return FeeInformation(
            paxType = response.paxType,
            currencyCode = response.currencyCode,
            currency = response.currency,
            feeAmount = response.feeAmount,
            feeAmountConfirmPrice = response.feeAmountConfirmPrice,
            amount = response.amount,
            taxes = response.taxes?.map { item -> taxResponseMapper.mapToDomain(item) },
            taxDetails = response.taxDetails?.map { item -> taxResponseMapper.mapToDomain(item) },
            feeCode = response.feeCode,
            feeId = response.feeId,
            segmentId = response.segmentId,
            serviceId = response.serviceId,
            ancillaryDetailsType = response.ancillaryDetailsType?.map { item -> ancillaryDetailsTypeResponseMapper.mapToDomain(item) },
            applicationType = response.applicationType,
            feeCurrency = response.feeCurrency,
            feeName = response.feeName,
            mark = response.mark,
            weight = response.weight,
            guestId = response.guestId,
            unit = response.unit,
            seatNumber = response.seatNumber,
            formOfPayment = response.formOfPayment,
            point = response.point,
            paymentMethodCode = response.paymentMethodCode
        )
    }
}
