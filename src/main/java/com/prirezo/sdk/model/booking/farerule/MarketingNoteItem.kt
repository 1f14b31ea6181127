/*
 * Parcelable holder for one marketing note's channel reference and content, both private.
 */
package com.prirezo.sdk.model.booking.farerule

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketingNoteItem(
        private val channelRef: String? = null,
        private val content: String? = null
) : BaseItem(), Parcelable
