/*
 * Builds a PnrContactItem from a booking PnrContact by passing its eight fields by position, so
 * their order must match the constructor's.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.PnrContact

class PnrContactItemMapper() {

    fun mapToPresentation(model: PnrContact): PnrContactItem {
        return PnrContactItem(
            model.givenName, model.surName, model.prefixName, model.id,
            model.travelerIds, model.phoneNumberCountryCode, model.phoneNumber, model.emailAddress
        )
    }
}
