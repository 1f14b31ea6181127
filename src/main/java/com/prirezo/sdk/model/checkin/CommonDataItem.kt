/*
 * Holds the check-in screen's text notes and banners, plus the CommonDataBbc object, as a plain
 * BaseItem that is not parcelable.
 */
package com.prirezo.sdk.model.checkin

import app.base.BaseItem
import app.bbc.model.CommonDataBbc

data class CommonDataItem(
        val iciInfo: String? = null,
        val note: String? = null,
        val seatBanner: String? = null,
        val seatBannerNote: String? = null,
        val sendBoardingPassNote: String? = null,
        val checkInNote: String? = null,
        val commonDataBbc: CommonDataBbc? = null
) : BaseItem()
