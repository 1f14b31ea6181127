/*
 * Holds a membership number, status, rejection reason and per-type point credits for display.
 */
package com.prirezo.sdk.model.pointcalculator

import app.base.BaseItem

class PointCalculatorItem(
    private val membershipNumber: String? = null,
    private val status: String? = null,
    val rejectionReason: String? = null,
    val pointCreditDetailsItems: List<PointCreditDetailItem>? = null
) : BaseItem()
