/*
 * Holds one configuration entry's key, value and description, plus the shared metadata fields it
 * inherits from BaseHomeItem.
 */
package com.prirezo.app.model.config

import com.prirezo.app.model.home.BaseHomeItem
import com.google.gson.annotations.SerializedName

data class HomeConfigItemX(
    @SerializedName("description")
    val description: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
) : BaseHomeItem()
