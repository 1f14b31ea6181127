/*
 * Groups a member's nominee details under that member's number, type and preferred language for
 * presentation.
 */
package com.prirezo.sdk.model.myfamily

import app.base.BaseItem

class NomineeItem(
    private val memberNumber: String? = null,
    private val memberType: String? = null,
    private val preferredLanguage: String? = null,
    val nomineeDetailItem: List<NomineeDetailItem>? = null
) : BaseItem()
