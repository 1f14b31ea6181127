package com.prirezo.data.model.request.ancillary.service

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All fields are nullable and none is checked or defaulted, so nulls reach the request as given.
 */
data class GuestRequest(
    @b_2("guest_id")
    val guestId: String?,
    @b_2("guest_type")
    val guestType: String?,
    @b_2("name_prefix")
    val namePrefix: String?,
    @b_2("given_name")
    val givenName: String?,
    @b_2("sur_name")
    val surName: String?,
    @b_2("parent_id")
    val parentId: String?,
    @b_2("date_of_birth")
    val dateOfBirth: String?
) : ModelRequest()
