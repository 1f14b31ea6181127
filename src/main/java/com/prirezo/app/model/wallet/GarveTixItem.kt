package com.prirezo.app.model.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The identity details of a wallet registration: shown on the confirm screen and sent with the
 * register request. All are text and may be null.
 */
@Parcelize
data class GarveTixItem(
    val customerName: String? = null,
    val cardType: String? = null,
    val nationalID: String? = null,
    val dateOfIssue: String? = null,
    val placeOfIssue: String? = null,
    val dateOfBirth: String? = null,
    var gender: String? = null,
    val phoneNumber: String? = null,
    val emailAddress: String? = null,
    val currentAddress: String? = null,
    val currentStreet: String? = null,
    val currentWardCode: String? = null,
    val currentDistrictCode: String? = null,
    val currentTownCode: String? = null,
    val residenceAddress: String? = null,
    val residenceStreet: String? = null,
    val residenceWardCode: String? = null,
    val residenceDistrictCode: String? = null,
    val residenceTownCode: String? = null,
    val fileName: String? = null,
    val walletID: String? = null
) : Parcelable
