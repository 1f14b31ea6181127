package com.prirezo.app.model.home

import jq.b_2

/**
 * Setters are private, so only this class's own code assigns these fields.
 */
open class BaseHomeItem {
    @b_2("created_at")
    var createdAt: String? = null
        private set

    @b_2("created_by")
    var createdBy: String? = null
        private set

    @b_2("display_order")
    var displayOrder: Int? = null
        private set

    @b_2("from_date")
    var fromDate: String? = null
        private set

    @b_2("id")
    var id: String? = null
        private set

    @b_2("language")
    var language: String? = null
        private set

    @b_2("status")
    var status: Int? = null
        private set

    @b_2("to_date")
    var toDate: String? = null
        private set

    @b_2("updated_at")
    var updatedAt: String? = null
        private set

    @b_2("updated_by")
    var updatedBy: String? = null
        private set
}
