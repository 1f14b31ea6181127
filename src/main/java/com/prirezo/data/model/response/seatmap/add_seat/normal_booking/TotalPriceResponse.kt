package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Each part of the breakdown is nullable on its own, so a total may be present without base, taxes
 * or surcharges.
 */
@Keep
data class TotalPriceResponse(
    @b_2("base") val base: PriceResponse? = null,
    @b_2("total") val total: PriceResponse? = null,
    @b_2("total_taxes") val totalTaxes: PriceResponse? = null,
    @b_2("total_surcharges") val totalSurcharges: PriceResponse? = null
) : ModelResponse()
