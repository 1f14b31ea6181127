/*
 * Copies a RebookResponse into a Rebook by position, so argument order must match Rebook's
 * constructor; nulls pass through unchanged.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import booking.pnr.Rebook

class RebookResponseMapper :
    ResponseMapper<Rebook, RebookResponse> {

    override fun mapToDomain(response: RebookResponse): Rebook {
        return Rebook(
            response.feeCode,
            response.feeName,
            response.totalItineraryRebookAmount
        )
    }
}
