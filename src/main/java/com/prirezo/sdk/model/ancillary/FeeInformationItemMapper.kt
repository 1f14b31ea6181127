/*
 * Converts a FeeInformation from the ancillary2 package into the Parcelable FeeInformationItem.
 * Scalar fields are copied one to one, and each element of the tax and ancillary-details lists is
 * passed to the injected mappers.
 */
package com.prirezo.sdk.model.ancillary

import ancillary2.FeeInformation
import com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper

class FeeInformationItemMapper(
        private val taxItemMapper: TaxItemMapper,
        private val ancillaryDetailsTypeItemMapper: AncillaryDetailsTypeItemMapper
) {

    /**
     * A null source list stays null, an empty one maps to an empty list, and element order is
     * kept. taxes and taxDetails both go through the same taxItemMapper.
     */
    fun mapToPresentation(model: FeeInformation) = FeeInformationItem(
            paxType = model.paxType,
            currencyCode = model.currencyCode,
            currency = model.currency,
            taxes = model.taxes?.map(taxItemMapper::mapToPresentation),
            taxDetails = model.taxDetails?.map(taxItemMapper::mapToPresentation),
            feeAmount = model.feeAmount,
            feeAmountConfirmPrice = model.feeAmountConfirmPrice,
            amount = model.amount,
            feeCode = model.feeCode,
            feeId = model.feeId,
            segmentId = model.segmentId,
            serviceId = model.serviceId,
            ancillaryDetailsType = model.ancillaryDetailsType?.map(ancillaryDetailsTypeItemMapper::mapToPresentation),
            applicationType = model.applicationType,
            feeCurrency = model.feeCurrency,
            feeName = model.feeName,
            weight = model.weight,
            mark = model.mark,
            guestId = model.guestId,
            unit = model.unit,
            seatNumber = model.seatNumber,
            formOfPayment = model.formOfPayment,
            point = model.point,
            paymentMethodCode = model.paymentMethodCode
    )

}
