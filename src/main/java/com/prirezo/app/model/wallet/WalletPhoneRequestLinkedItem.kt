/*
 * Describes one entry of a wallet's linkedItems list, pairing a resource's id, name, number and
 * type with a linked resource's number and type, all as nullable strings.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletPhoneRequestLinkedItem(
    @SerializedName("linkResourceNumber")
    val linkResourceNumber: String?,
    @SerializedName("linkResourceType")
    val linkResourceType: String?,
    @SerializedName("resourceId")
    val resourceId: String?,
    @SerializedName("resourceName")
    val resourceName: String?,
    @SerializedName("resourceNumber")
    val resourceNumber: String?,
    @SerializedName("resourceType")
    val resourceType: String?
)
