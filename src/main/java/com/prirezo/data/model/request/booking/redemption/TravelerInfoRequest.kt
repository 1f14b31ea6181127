/*
 * Holds one traveller's details as a request body; Gson writes each property under the snake_case
 * key in its SerializedName annotation, not under its Kotlin name.
 */
package com.prirezo.data.model.request.booking.redemption

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a caller can build it with only the fields it has.
 */
data class TravelerInfoRequest(
    @SerializedName("traveller_type")
    val travellerType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("first_name")
    val firstName:String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("nationality")
    val nationality: String? = null,
    @SerializedName("with_infant")
    val withInfant: Boolean? = null
) : ModelRequest()
