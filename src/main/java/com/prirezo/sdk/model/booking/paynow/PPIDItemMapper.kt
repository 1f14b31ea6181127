/*
 * Copies paymentPage, status and paymentTransactionId from a PpidInfo into a new PPIDItem
 * unchanged.
 */
package com.prirezo.sdk.model.booking.paynow

import app.payment.model.PpidInfo

class PPIDItemMapper {

    fun mapToPresentation(model: PpidInfo) = PPIDItem(
        paymentPage = model.paymentPage,
        status = model.status,
        paymentTransactionId = model.paymentTransactionId,
    )

}
