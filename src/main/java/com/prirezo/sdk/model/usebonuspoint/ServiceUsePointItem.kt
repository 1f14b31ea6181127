/*
 * A presentation item with nine nullable fields. Its generated equals and hashCode compare all of
 * them, including the private ones, and unlike the other items it is not Parcelable.
 */
package com.prirezo.sdk.model.usebonuspoint

import app.base.BaseItem

data class ServiceUsePointItem(
    private val id: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val code: String? = null,
    private val status: Int? = null,
    private val createBy: String? = null,
    private val createAt: String? = null,
    private val updateBy: String? = null,
    private val updateAt: String? = null
) : BaseItem() {
}
