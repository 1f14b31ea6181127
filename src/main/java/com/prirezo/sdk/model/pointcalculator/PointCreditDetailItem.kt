/*
 * Pairs a point type with a nullable point count.
 */
package com.prirezo.sdk.model.pointcalculator

import app.base.BaseItem

class PointCreditDetailItem(
    val pointType: String? = null,
    val points: Int? = null
) : BaseItem()
