/*
 * Supplies the common metadata fields, such as id, status, display order and date range, that Gson
 * fills from JSON for each home and config item subclass.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * Open so data classes can extend it; these fields are left out of the subclasses' generated
 * equals, hashCode and toString, which cover only constructor properties.
 */
open class BaseHomeItem {
    @SerializedName("created_at")
    var createdAt: String? = null
        /**
         * Private setters keep these fields read-only to other code, while Gson still writes the
         * backing fields by reflection.
         */
        private set

    @SerializedName("created_by")
    var createdBy: String? = null
        private set

    @SerializedName("display_order")
    var displayOrder: Int? = null
        private set

    @SerializedName("from_date")
    var fromDate: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("language")
    var language: String? = null
        private set

    @SerializedName("status")
    var status: Int? = null
        private set

    @SerializedName("to_date")
    var toDate: String? = null
        private set

    @SerializedName("updated_at")
    var updatedAt: String? = null
        private set

    @SerializedName("updated_by")
    var updatedBy: String? = null
        private set
}
