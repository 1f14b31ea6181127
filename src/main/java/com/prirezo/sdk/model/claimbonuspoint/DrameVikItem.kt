/*
 * Parcelable flight claim record carrying route, departure date, flight number, prnCode, ticket
 * and status, with every field optional and null by default.
 */
package com.prirezo.sdk.model.claimbonuspoint

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrameVikItem(
    val originCode: String? = null,

    val destinationCode: String? = null,

    val departureDate: String? = null,

    val flightNum: String? = null,

    val prnCode: String? = null,

    val ticket: String? = null,

    val status: String? = null
) : Parcelable, BaseItem()
