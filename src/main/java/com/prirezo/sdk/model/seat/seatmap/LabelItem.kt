/*
 * A text cell in the seat map grid; its id and its equality come from label alone.
 */
package com.prirezo.sdk.model.seat.seatmap

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LabelItem(
    val label: String = "",
    val haveBassinet: Boolean = false,
) : ElementItem(), Parcelable
