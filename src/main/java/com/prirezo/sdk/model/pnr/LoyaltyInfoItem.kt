/*
 * Parcelable presentation item holding a segment id, airline code, loyalty number and edit flag,
 * each defaulting to null.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyInfoItem(
        val segmentId: String? = null,
        val airlineCode: String? = null,
        val loyaltyNumber: String? = null,
        val canEdit: Boolean? = null
) : BaseItem(), Parcelable
