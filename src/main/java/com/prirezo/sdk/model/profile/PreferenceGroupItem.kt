/*
 * Parcelable presentation model holding one preference group's name and its preference items.
 */
package com.prirezo.sdk.model.profile

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferenceGroupItem(
    val groupName: String? = null,
    val preferenceItems: List<PreferenceItem>? = null
) : BaseItem(), Parcelable
