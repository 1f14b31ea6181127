/*
 * Presentation model carrying a member's bonus points, with the membership number kept private.
 */
package com.prirezo.sdk.model.profile

import app.base.BaseItem

data class UpdatePreferenceItem(private val membershipNumber: String? = null, val bonusPoint: Int? = null) : BaseItem()
