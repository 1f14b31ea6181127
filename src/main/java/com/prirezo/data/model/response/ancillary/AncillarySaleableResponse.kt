/*
 * Saleable entries for one segment with its route codes and id; the list comes from the saleables
 * key and may be null.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class AncillarySaleableResponse(
    @SerializedName("origin_code")
    val originCode: String?,
    @SerializedName("destination_code")
    val destinationCode: String?,
    @SerializedName("segment_id")
    val segmentId: String?,
    @SerializedName("saleables")
    val saleableList: List<SaleableResponse>?
) : ModelResponse()
