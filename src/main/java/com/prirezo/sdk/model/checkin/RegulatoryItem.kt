/*
 * Holds one traveler's contact, identity and travel-document details as a presentation model that
 * can be parcelled. It is filled from a Regulatory by RegulatoryItemMapper, and every field may be
 * null.
 */
package com.prirezo.sdk.model.checkin

import android.os.Parcelable

import app.base.BaseItem

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. The document fields are
 * var, so they can be edited after mapping. isMissingDetail defaults to false rather than null.
 */
@Parcelize
data class RegulatoryItem(
    val travelerId: String? = null,
    val statusCleared: Boolean? = null,
    val countryPhoneExtension: String? = null,
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val purpose: String? = null,
    var documentNumber: String? = null,
    var expireDate: String? = null,
    var issuanceCountryCode: String? = null,
    var documentType: String? = null,
    var birthDate: String? = null,
    val birthPlace: String? = null,
    var gender: String? = null,
    var nationalityCode: String? = null,
    val isMissingDetail: Boolean? = false
) : BaseItem(), Parcelable
