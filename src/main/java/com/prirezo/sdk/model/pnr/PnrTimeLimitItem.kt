/*
 * Holds one booking time limit as a parcelable item, with every field optional and null by
 * default.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.base.BaseItem

/**
 * Only the type and the UTC time can be read from outside; the other fields are private but are
 * still parcelled.
 */
@Parcelize
data class PnrTimeLimitItem(
    private val comment: String? = null,
    private val timeLimitAction: String? = null,
    val timeLimitType: String? = null,
    private val timeLimitLtc: String? = null,
    val timeLimitUtc: String? = null,
    private val isPaymentOverdue: Boolean? = null
) : BaseItem(), Parcelable
