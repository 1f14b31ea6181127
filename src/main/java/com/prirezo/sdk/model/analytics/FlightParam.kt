/*
 * Describes one flight fare as an analytics item and flattens it into a Bundle under item keys.
 */
package com.prirezo.sdk.model.analytics

import android.os.Bundle
import androidx.core.os.bundleOf


data class FlightParam(
    val ids: List<String>?,
    val flightPlace: FlightPlaceParam?,
    val type: String?,
    val price: Double?,
    val index: Int?
) {
    fun toBundle(): Bundle {
        // Null fields stay as null entries, and only the first id is kept. item_name is the
        // uppercased name, so origin abc and destination xyz give FLIGHT:ABC:XYZ.
        return bundleOf(
            "item_id" to ids?.let { it.firstOrNull() },
            "item_name" to flightPlace?.name?.uppercase(),
            "item_variant" to type,
            "item_category" to "Fare",
            "price" to price,
            "index" to index,
            "item_list_id" to flightPlace?.toString()
        )
    }
}
