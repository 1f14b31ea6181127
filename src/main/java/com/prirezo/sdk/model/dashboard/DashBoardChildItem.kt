/*
 * Parcelable dashboard card holding an optional description, image address and title.
 */
package com.prirezo.sdk.model.dashboard

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashBoardChildItem(
    val description: String? = null,

    val imageUrl: String? = null,

    val title: String? = null
) : Parcelable, BaseItem()
