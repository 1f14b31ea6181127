/*
 * Converts a CheckTransactionStatusOcbResponse into the domain CheckTransactionStatusOcb by
 * copying status and both point totals under matching names.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.model.CheckTransactionStatusOcb

class CheckTransactionStatusOcbResponseMapper : ResponseMapper<CheckTransactionStatusOcb, CheckTransactionStatusOcbResponse> {

    /**
     * Totals pass through as nullable Ints, so an absent total becomes null rather than zero.
     */
    override fun mapToDomain(response: CheckTransactionStatusOcbResponse): CheckTransactionStatusOcb {
        return CheckTransactionStatusOcb(
            status = response.status,
            totalBbcPointsDeduct = response.totalBbcPointsDeduct,
            totalOcbPointsAdded = response.totalOcbPointsAdded
        )
    }
}
