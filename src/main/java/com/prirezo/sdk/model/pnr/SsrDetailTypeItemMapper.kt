/*
 * Copies an SsrDetailType's name and value unchanged into an SsrDetailTypeItem.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.SsrDetailType

class SsrDetailTypeItemMapper{
    fun mapToPresentation(model: SsrDetailType): SsrDetailTypeItem = with(model) {
        SsrDetailTypeItem(
            name = name,
            value = value
        )
    }

}
