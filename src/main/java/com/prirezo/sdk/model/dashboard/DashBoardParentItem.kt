/*
 * Parcelable dashboard wrapper holding a nullable list of child items; @Parcelize generates its
 * parceling code.
 */
package com.prirezo.sdk.model.dashboard

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashBoardParentItem(
        val data: List<DashBoardChildItem>?
) : BaseItem(), Parcelable {
}
