/*
 * Holds one guest's fields as a Gson request body, each written under its annotated snake_case
 * key.
 */
package com.prirezo.data.model.request.ancillary.service

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable without defaults, so callers must pass each one, even as null.
 */
data class GuestRequest(
    @SerializedName("guest_id")
    val guestId: String?,
    @SerializedName("guest_type")
    val guestType: String?,
    @SerializedName("name_prefix")
    val namePrefix: String?,
    @SerializedName("given_name")
    val givenName: String?,
    @SerializedName("sur_name")
    val surName: String?,
    @SerializedName("parent_id")
    val parentId: String?,
    @SerializedName("date_of_birth")
    val dateOfBirth: String?
) : ModelRequest()
