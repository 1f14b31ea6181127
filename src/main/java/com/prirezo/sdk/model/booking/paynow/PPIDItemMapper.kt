package com.prirezo.sdk.model.booking.paynow

import app.payment.model.PpidInfo

internal class PPIDItemMapper {

    /**
     * Field-for-field copy. Nulls from the source stay null.
     */
    fun mapToPresentation(model: PpidInfo) = PPIDItem(
        paymentPage = model.paymentPage,
        status = model.status,
        paymentTransactionId = model.paymentTransactionId,
    )

}
