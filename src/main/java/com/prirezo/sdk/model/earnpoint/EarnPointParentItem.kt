/*
 * Container for mapped earn-point entries; the list defaults to null when omitted.
 */
package com.prirezo.sdk.model.earnpoint

import app.base.BaseItem

data class EarnPointParentItem(
        val listEarnPointItem: List<EarnPointChildItem>? = null
) : BaseItem()
