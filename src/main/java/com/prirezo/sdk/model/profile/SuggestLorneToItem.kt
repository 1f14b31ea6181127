/*
 * Parcelable card suggestion data. select is the only var, so selection can change after creation,
 * and the private orderNo is still parceled.
 */
package com.prirezo.sdk.model.profile

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestLorneToItem(
    private val orderNo: Int? = null,
    val cardCode: String? = null,
    val image: String? = null,
    val cardName: String? = null,
    val description: String? = null,
    val id: String? = null,
    val type: String? = null,
    var select: Boolean? = false,
    val cardInterval: String? = null): BaseItem(), Parcelable
