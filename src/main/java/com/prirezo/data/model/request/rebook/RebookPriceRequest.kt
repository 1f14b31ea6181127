/*
 * Gson request body for a rebook price query, keyed by order id and last name, naming the bounds
 * to change and one bound to keep.
 */
package com.prirezo.data.model.request.rebook

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class RebookPriceRequest(
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("new_bound_ids_to_change")
    val newBoundIdsToChange: List<String>?,
    @SerializedName("old_bound_id_must_keep")
    val oldBoundIdMustKeep: String?,
) : ModelRequest()
