package com.prirezo.sdk.model.ancillary

import app.base.BaseItem
import com.prirezo.sdk.model.pnr.AncillaryServiceItem

/**
 * Represents for ancillary service is not paid
 */
data class AncillaryServiceNotPaidItem(
    val ssrCode: String? = null,
    val ancillaryServices: List<AncillaryServiceItem> = emptyList(),
    val priority: Int = 0,
    val decimalPlace: Int? = null
) : BaseItem()
