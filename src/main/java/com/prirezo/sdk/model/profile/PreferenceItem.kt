/*
 * Parcelable presentation model for one preference: its name, its code, a private display order
 * and its option items.
 */
package com.prirezo.sdk.model.profile

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferenceItem(
    val preferenceName: String? = null,
    val preferenceCode: String? = null,
    private val displayOrder: String? = null,
    val optionItems: List<PreferenceOptionItem>? = null
) : BaseItem(), Parcelable
