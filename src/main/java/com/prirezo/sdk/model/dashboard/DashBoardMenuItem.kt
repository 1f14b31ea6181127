package com.prirezo.sdk.model.dashboard

import app.base.BaseItem

/**
 * Only icon, name and type are required; description and tierName default to null.
 */
data class DashBoardMenuItem(
    val icon: Int,

    val name: Int,

    val type: DashBoardMenuType,

    val description: Int? = null,

    val tierName: String? = null
) : BaseItem()
