/*
 * A seat map held as a flat list of cells, together with the grid's row and column counts.
 */
package com.prirezo.sdk.model.seat.seatmap

import android.os.Parcelable

import app.base.BaseItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatMapItem(
    val data: List<ElementItem>,
    val rows: Int,
    val columns: Int,
) : BaseItem(), Parcelable
