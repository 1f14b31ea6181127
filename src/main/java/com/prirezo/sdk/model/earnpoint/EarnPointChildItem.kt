/*
 * Parcelable earn-point entry whose id, code, description and image URL are all nullable and
 * default to null.
 */
package com.prirezo.sdk.model.earnpoint

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class EarnPointChildItem(
        val id: String? = null,
        val code: String? = null,
        val description: String? = null,
        val imageUrl: String? = null
) : Parcelable, BaseItem()
