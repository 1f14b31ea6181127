/*
 * Holds only the numeric code from a JSON response; Gson ignores other keys.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class SavedContact(
    @field:SerializedName("code")
    val code: Int?
)
