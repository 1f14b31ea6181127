/*
 * A price breakdown from JSON: base, total, taxes and surcharges, each a PriceResponse with value
 * and currency; any part stays null when its key is absent.
 */
package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class TotalPriceResponse(
    @SerializedName("base") val base: PriceResponse? = null,
    @SerializedName("total") val total: PriceResponse? = null,
    @SerializedName("total_taxes") val totalTaxes: PriceResponse? = null,
    @SerializedName("total_surcharges") val totalSurcharges: PriceResponse? = null
) : ModelResponse()
