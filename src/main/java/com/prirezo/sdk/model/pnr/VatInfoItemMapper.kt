/*
 * Copies the four VatInfo fields, in order, into a VatInfoItem.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.VatInfo

class VatInfoItemMapper {
    fun mapToPresentation(model: VatInfo) = VatInfoItem(
        model.taxNumber, model.corpAddress,
        model.corpName, model.isAllowUpdateVat
    )
}
