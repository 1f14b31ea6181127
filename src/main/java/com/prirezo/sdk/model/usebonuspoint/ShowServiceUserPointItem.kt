/*
 * Wraps the list of service items and keeps a null list distinct from an empty one.
 */
package com.prirezo.sdk.model.usebonuspoint

import app.base.BaseItem

data class ShowServiceUserPointItem(
    val data: List<ServiceUsePointItem>? = null
) : BaseItem() {
}
