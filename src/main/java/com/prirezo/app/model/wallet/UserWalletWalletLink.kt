/*
 * Holds one wallet link record as Gson reads it from JSON. It has sixteen nullable properties,
 * each bound by SerializedName to a key of the same name, with the nested bank details typed as
 * UserWalletBankInfo.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Dates and status stay raw strings and are not parsed here. Because each SerializedName fixes the
 * JSON key, renaming a Kotlin property leaves the wire format unchanged.
 */
data class UserWalletWalletLink(
    @SerializedName("bankCode")
    val bankCode: String?,
    @SerializedName("bankInfo")
    val bankInfo: UserWalletBankInfo?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("dateLink")
    val dateLink: String?,
    @SerializedName("dateOpenCard")
    val dateOpenCard: String?,
    @SerializedName("dateUnLink")
    val dateUnLink: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("linkResourceName")
    val linkResourceName: String?,
    @SerializedName("linkResourceNumber")
    val linkResourceNumber: String?,
    @SerializedName("linkType")
    val linkType: String?,
    @SerializedName("linkedData")
    val linkedData: String?,
    @SerializedName("paymentDetails")
    val paymentDetails: String?,
    @SerializedName("resourceId")
    val resourceId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
