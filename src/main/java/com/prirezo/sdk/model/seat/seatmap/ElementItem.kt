/*
 * Base type for the cells of a seat map grid. It gives labels and seat details an id, and an
 * equality that compares only the fields that matter for each subtype.
 */
package com.prirezo.sdk.model.seat.seatmap

import android.os.Parcelable

import com.prirezo.sdk.model.seat.SeatDetailItem

import app.base.BaseItem

abstract class ElementItem : BaseItem(), Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ElementItem

        if (id != other.id) return false

        // Class and id must already match; after that, LabelItem compares its label only, so
        // haveBassinet is ignored, while SeatDetailItem compares six display fields.
        return when {
            this is LabelItem && other is LabelItem -> {
                this.label == other.label
            }
            this is SeatDetailItem && other is SeatDetailItem -> {
                this.icons == other.icons && this.travelers == other.travelers && this.isSelected == other.isSelected && this.name == other.name && this.color == other.color && this.passengerPositionChosen == other.passengerPositionChosen
            }
            else -> false
        }
    }

    /**
     * A seat's id is its position and a label's id is its text. Any other subclass gets an empty
     * id, and two distinct instances of it are never equal through the else branch.
     */
    val id: String
        get() = when (this) {
            is SeatDetailItem -> this.position
            is LabelItem -> this.label
            else -> ""
        }
}
