/*
 * Holds one price breakdown entry as a parcelable item.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.base.BaseItem

/**
 * All three fields are private, nullable and null by default.
 */
@Parcelize
data class PriceBreakdownItem(
    private val amount: Int? = null,
    private val subType: String? = null,
    private val type: String? = null
) : BaseItem(), Parcelable
