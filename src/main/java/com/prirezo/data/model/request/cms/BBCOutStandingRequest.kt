/*
 * Holds the point of sale and language for a CMS request; both are nullable and default to null.
 */
package com.prirezo.data.model.request.cms

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class BBCOutStandingRequest(
        @field:SerializedName("point_of_sale")
        val pointOfSale:String? = null,
        @field:SerializedName("language")
        val language:String? = null
):ModelRequest()
