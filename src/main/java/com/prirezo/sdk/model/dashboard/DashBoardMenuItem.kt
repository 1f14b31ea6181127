/*
 * Dashboard menu entry made of resource ids, a DashBoardMenuType, an optional description id and
 * an optional tier name.
 */
package com.prirezo.sdk.model.dashboard

import app.base.BaseItem

data class DashBoardMenuItem(
    val drawableResId: Int,

    val titleResId: Int,

    val type: DashBoardMenuType,

    val description: Int? = null,

    val tierName: String? = null
) : BaseItem() {
    /**
     * These two properties are aliases for the resource ids.
     */
    val icon: Int get() = drawableResId

    val name: Int get() = titleResId
}
