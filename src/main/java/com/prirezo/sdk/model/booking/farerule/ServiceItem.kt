/*
 * Parcelable presentation model of one fare service. Star, underline, name, icon, serviceCode,
 * value and content are public; dates, channel, status and the selection flag are private,
 * defaulting to null or false.
 */
package com.prirezo.sdk.model.booking.farerule

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceItem(
        val star: String? = null,
        private val fromDate: String? = null,
        private val toDate: String? = null,
        val underline: String? = null,
        val name: String? = null,
        val icon: String? = null,
        val serviceCode: String? = null,
        private val channelRef: String? = null,
        val value: String? = null,
        val content: String? = null,
        private val status: String? = null,
        private var isServiceItemSelected: Boolean = false
) : BaseItem(), Parcelable
