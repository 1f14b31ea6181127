/*
 * Parcelable option model; optionName and isChecked are var, so they can change after mapping, and
 * mapToParam reads their current values.
 */
package com.prirezo.sdk.model.profile

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferenceOptionItem(
    val type: String? = null,
    val sequenceId: String? = null,
    val preferenceValue: String? = null,
    var optionName: String? = null,
    var isChecked: Boolean? = null
) : BaseItem(), Parcelable
