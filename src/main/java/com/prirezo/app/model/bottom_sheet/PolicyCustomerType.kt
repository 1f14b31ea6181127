/*
 * Gson decodes a customer type here as id, name and slug strings.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class PolicyCustomerType(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("slug")
    val slug: String?
)
