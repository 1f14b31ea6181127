/*
 * Describes one passenger in a booking-confirmation request, using Gson's @SerializedName to set
 * the JSON key of each property, so surName is written as "sur_name".
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from some keys: namePrefixCode is sent as "name_prefix" and parentPaxId as
 * "parent_guest_id". Every field is nullable, and the document list nests
 * RegulatoryDocumentRequest objects.
 */
data class PassengersRequest
    (
    @SerializedName("guest_id")
    val guestId: String?,
    @SerializedName("name_prefix")
    val namePrefixCode: String?,
    @SerializedName("date_of_birth")
    val dateOfBirth: String?,
    @SerializedName("loyalty_number")
    val loyaltyNumber: String?,
    @SerializedName("sur_name")
    val surName: String?,
    @SerializedName("parent_guest_id")
    val parentPaxId: String?,
    @SerializedName("given_name")
    val givenName: String?,
    @SerializedName("guest_type")
    val guestType: String?,
    @SerializedName("nationality_code")
    val nationalityCode: String?,
    @SerializedName("regulatory_documents")
    val regulatoryDocuments: List<RegulatoryDocumentRequest>?
) : ModelRequest()
