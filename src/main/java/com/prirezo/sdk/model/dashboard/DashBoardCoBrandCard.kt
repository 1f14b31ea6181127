/*
 * Co-brand partner card data with all fields optional; unlike the neighbouring items, it is not
 * Parcelable.
 */
package com.prirezo.sdk.model.dashboard

import app.base.BaseItem

data class DashBoardCoBrandCard(
    val partnerName: String? = null,

    val iconImage: String? = null,

    val description: String? = null,

    val registerUrl: String? = null
) : BaseItem()
