/*
 * Turns a SeatMapDetail into a flat, row-major list of seat and label cells plus its row and
 * column counts. mapToPresentation places the seats of every deck and cabin into one grid sized by
 * the first deck, and marks seat rows and columns in rowsTypes and columnsTypes. It then thins out
 * empty rows and runs of empty columns, turns aisle cells into row-number labels, writes
 * column-letter header rows where the letters change, and flattens the grid. rowsTypes must stay
 * index-aligned with seatMap's rows, so every row insert or removal is applied to both.
 */
package com.prirezo.sdk.model.seat.seatmap

import app.seatmap.SeatMapDetail
import com.prirezo.sdk.model.seat.SeatDetailItem
import com.prirezo.sdk.model.seat.SeatDetailItemMapper

class SeatMapItemMapper(private val seatDetailItemMapper: SeatDetailItemMapper) {
    companion object {
        /**
         * Type codes kept in rowsTypes and columnsTypes. UNDEFINED_TYPE also equals the -1 "not
         * found" result of findContiguousPositions, and the column-removal loop relies on that.
         */
        private const val SEAT_TYPE = 2
        private const val LABEL_TYPE = 1
        private const val UNDEFINED_TYPE = -1
        private const val PADDING_TWO = 2
    }

    /**
     * Returns the start of the first run of at least two adjacent entries equal to type, and the
     * last index of that run, with -1 where none is found. toIndex also stays -1 when the run
     * reaches the list's end. For [2, -1, -1, 2] and type -1 it returns (1, 2).
     */
    private fun findContiguousPositions(list: List<Int>, type: Int): Pair<Int, Int> {
        val last = list.size - 1
        var fromIndex = -1
        var toIndex = -1
        var i = 0
        while (i < last) {
            val isTypeNow = (list[i] == type && list[i + 1] == type)
            if (isTypeNow) {
                if (fromIndex == -1) {
                    fromIndex = i
                }
            } else {
                if (fromIndex != -1) {
                    toIndex = i
                    break
                }
            }
            i++
        }
        return Pair(fromIndex, toIndex)
    }

    /**
     * Joins the rows in order into a new list. The first row is cloned so addAll never grows a row
     * still held by seatMap, and an empty outer list gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ArrayList<ArrayList<T>>.flatten(): ArrayList<T> {
        return when {
            this.isEmpty() -> ArrayList()
            this.size == 1 -> this[0].clone() as ArrayList<T>
            else /* if size >= 2 */ -> {
                val newT = this[0].clone() as ArrayList<T>
                for (i in 1 until this.size) {
                    newT.addAll(this[i])
                }
                newT
            }
        }
    }

    fun mapToPresentation(model: SeatMapDetail): SeatMapItem {
        // first() throws on an empty deckDetails. Only the first deck sizes the grid, yet seats
        // from all decks are placed into it.
        val columns = model.deckDetails.first().deckDimensions.width
        val rows = model.deckDetails.first().deckDimensions.length

        val seats = model.deckDetails.flatMap {
            it.cabinDetails.flatMap { cabinDetail ->
                cabinDetail.seatDetails
            }
        }
        var maxRowIdx = Int.MIN_VALUE
        var minRowIdx = Int.MAX_VALUE
        var maxColIdx = Int.MIN_VALUE
        var minColIdx = Int.MAX_VALUE

        seats.forEach {
            maxRowIdx = maxOf(maxRowIdx, it.internalRowNumber)
            minRowIdx = minOf(minRowIdx, it.internalRowNumber)
            maxColIdx = maxOf(maxColIdx, it.internalColumnNumber)
            minColIdx = minOf(minColIdx, it.internalColumnNumber)
        }


        var startRow = 0
        var startColumn = 0

        // Indices count as 1-based when none is 0 and the largest equals the dimension. With rows
        // = 10 and seat rows 1..10, startRow becomes 1 and row 10 lands at index 9.
        if (minRowIdx != 0 && maxRowIdx == rows) {
            startRow = 1
        }
        if (minColIdx != 0 && maxColIdx == columns) {
            startColumn = 1
        }

        val rowsTypes = MutableList(rows) { UNDEFINED_TYPE }

        val columnsTypes = MutableList(columns) { UNDEFINED_TYPE }

        val seatMap =
            ArrayList(List(rows) { ArrayList<ElementItem>(List(columns) { LabelItem() }) })

        // Fill seatmap
        seats.forEach { seat ->
            val internalRowNumber = if (startRow == 0) seat.internalRowNumber else seat.internalRowNumber - 1
            val internalColumnNumber = if (startColumn == 0) seat.internalColumnNumber else seat.internalColumnNumber - 1

            // A seat whose shifted index falls outside the grid is dropped, and its row and column
            // stay unmarked.
            if (internalRowNumber in 0 until rows && internalColumnNumber in 0 until columns) {
                seatMap[internalRowNumber][internalColumnNumber] = seatDetailItemMapper
                    .mapToPresentation(seat)
                rowsTypes[internalRowNumber] = SEAT_TYPE
                columnsTypes[internalColumnNumber] = SEAT_TYPE
            }
        }

        // Reserve a header row above the first seat row
        if (rowsTypes[0] == SEAT_TYPE) {
            seatMap.add(0, ArrayList<ElementItem>(List(columns) { LabelItem() }))
            rowsTypes.add(0, UNDEFINED_TYPE)
        }

        // remove consecutive rows without seats
        for (i in (seatMap.size - 1) downTo 1) {
            // Walking up from the bottom, each pair of adjacent non-seat rows drops the upper one,
            // so every gap shrinks to one row: types [2, -1, -1, -1, 2] become [2, -1, 2].
            val nonSeatTypes = listOf(UNDEFINED_TYPE, 0, 1)
            if (rowsTypes[i] in nonSeatTypes &&
                rowsTypes[i-1] in nonSeatTypes
            ) {
                seatMap.removeAt(i-1)
                rowsTypes.removeAt(i-1)
            }
        }

        // remove columns that are undefined
        var pairFromTo = findContiguousPositions(columnsTypes, UNDEFINED_TYPE)
        // Each pass deletes the first cell of a run of undefined columns. This repeats until no
        // run ending before the last column is left, so [2, -1, -1, 2] becomes [2, -1, 2].
        while (pairFromTo.first != UNDEFINED_TYPE && pairFromTo.second != UNDEFINED_TYPE){
            columnsTypes.removeAt(pairFromTo.first)
            // The same index is removed from every row, keeping each row as wide as columnsTypes.
            seatMap.parallelStream().forEach { it.removeAt(pairFromTo.first) }
            pairFromTo = findContiguousPositions(columnsTypes, UNDEFINED_TYPE)
        }

        // Holds the column letters of the current header group. previousLabelRowIdx is the row
        // where that group's header will be written.
        var curColumnsHeader =
            MutableList(columnsTypes.size) { "" }
        var previousLabelRowIdx = 0

        // rows may be inserted while iterating, so the bound is re-checked each pass
        var rowIdx = 0
        while (rowIdx in rowsTypes.indices) {
            val columnLabel = seatMap[rowIdx].map {
                (it as? SeatDetailItem)?.externalColumn ?: ""
            }

            val isSeatWithBassinet = seatMap[rowIdx].any {
                (it as? SeatDetailItem)?.isSeatWithBassinet() == true
            }

            for (columnIdx in columnLabel.indices) {
                val seatOrLabel = seatMap[rowIdx][columnIdx]
                // if real bassinet
                if (seatOrLabel is SeatDetailItem) {
                    seatMap[rowIdx][columnIdx] =  seatOrLabel.copy(haveBassinet = isSeatWithBassinet)
                }
                else if(seatOrLabel is LabelItem) {
                    // if bassinet side
                    seatMap[rowIdx][columnIdx] = seatOrLabel.copy(haveBassinet = isSeatWithBassinet)
                }

                if (rowsTypes[rowIdx] == SEAT_TYPE) {
                    // A label cell with seats on both sides is an aisle and gets the row's
                    // external row number.
                    val prevTileIsSeat = seatMap[rowIdx].getOrNull(columnIdx - 1) is SeatDetailItem
                    val nextTileIsSeat = seatMap[rowIdx].getOrNull(columnIdx + 1) is SeatDetailItem

                    val isCorridordHasWord = seatMap[rowIdx][columnIdx] is LabelItem
                            && prevTileIsSeat && nextTileIsSeat

                    // A cell in a column with no seats also gets the row number when a seat lies
                    // within PADDING_TWO cells on either side.
                    val isCorridorHasSilence =
                        columnsTypes[columnIdx] == UNDEFINED_TYPE &&
                                (prevTileIsSeat || seatMap[rowIdx].getOrNull(columnIdx - PADDING_TWO) is SeatDetailItem
                                        || nextTileIsSeat || seatMap[rowIdx].getOrNull(columnIdx + PADDING_TWO) is SeatDetailItem)

                    if (isCorridordHasWord || isCorridorHasSilence) {
                        val externalRow = (seatMap[rowIdx].find { it is SeatDetailItem } as? SeatDetailItem)
                            ?.externalRow ?: ""
                        seatMap[rowIdx][columnIdx] = LabelItem(
                            label = externalRow, haveBassinet = isSeatWithBassinet
                        )
                    }
                }

                // current header is still empty for this column
                if (curColumnsHeader[columnIdx].isEmpty() && columnLabel[columnIdx].isNotEmpty()) {
                    curColumnsHeader[columnIdx] = columnLabel[columnIdx]
                    continue
                }

                // column name changed: write the collected header row
                if (!curColumnsHeader[columnIdx].isEmpty() && columnLabel[columnIdx].isNotEmpty()
                    && columnLabel[columnIdx] != curColumnsHeader[columnIdx]
                ) {
                    // When the header target is a seat row, a blank row is inserted in front of
                    // it. rowIdx moves on because the current row shifted down by one.
                    if (previousLabelRowIdx == 0 && rowsTypes[previousLabelRowIdx] == SEAT_TYPE) {
                        seatMap.add(0, ArrayList<ElementItem>(List(columnsTypes.size) { LabelItem() }))
                        rowsTypes.add(0, UNDEFINED_TYPE)
                        rowIdx++
                    } else if (previousLabelRowIdx != 0
                        && rowsTypes[previousLabelRowIdx] == SEAT_TYPE
                    ) {
                        seatMap.add(previousLabelRowIdx, ArrayList<ElementItem>(List(columnsTypes.size) { LabelItem() }))
                        rowsTypes.add(previousLabelRowIdx, UNDEFINED_TYPE)
                        rowIdx++
                    }

                    // The finished group's letters go into the target row, which becomes
                    // LABEL_TYPE. The current row's letters then start the next group, whose
                    // header target is rowIdx.
                    for (itx in curColumnsHeader.indices) {
                        seatMap[previousLabelRowIdx][itx] = LabelItem(
                            label = curColumnsHeader[itx], haveBassinet = isSeatWithBassinet
                        )
                        rowsTypes[previousLabelRowIdx] = LABEL_TYPE
                    }
                    curColumnsHeader.clear()
                    curColumnsHeader.addAll(columnLabel)
                    previousLabelRowIdx = rowIdx
                }
            }
            rowIdx++
        }

        // After the last row, the final group's letters are written: into the blank top row when
        // the target is 0 and unused. Otherwise they go into the row below the target, with a
        // blank row inserted there first if the target is a seat row.
        if (previousLabelRowIdx == 0 && rowsTypes[previousLabelRowIdx] == UNDEFINED_TYPE) {
            for (ix in curColumnsHeader.indices) {
                seatMap[previousLabelRowIdx][ix] = LabelItem(label = curColumnsHeader[ix])
                rowsTypes[previousLabelRowIdx] = LABEL_TYPE
            }
        } else {
            if (previousLabelRowIdx + 1 >= 0 && previousLabelRowIdx + 1 < rowsTypes.size) {

                if (rowsTypes[previousLabelRowIdx] == SEAT_TYPE) {
                    seatMap.add(previousLabelRowIdx + 1, ArrayList<ElementItem>(List(columnsTypes.size) { LabelItem() }))
                    rowsTypes.add(previousLabelRowIdx + 1, UNDEFINED_TYPE)
                }

                for (ix in curColumnsHeader.indices) {
                    seatMap[previousLabelRowIdx + 1][ix] = LabelItem(label = curColumnsHeader[ix])
                    rowsTypes[previousLabelRowIdx + 1] = LABEL_TYPE
                }
            } else if (previousLabelRowIdx >= 0 && previousLabelRowIdx < rowsTypes.size){

                // When the target is the last row, the header goes at the target index, into a
                // blank row inserted above it if the target is a seat row.
                if (rowsTypes[previousLabelRowIdx] == SEAT_TYPE) {
                    seatMap.add(previousLabelRowIdx, ArrayList<ElementItem>(List(columnsTypes.size) { LabelItem() }))
                    rowsTypes.add(previousLabelRowIdx, UNDEFINED_TYPE)
                }

                for (ix in curColumnsHeader.indices) {
                    seatMap[previousLabelRowIdx][ix] = LabelItem(label = curColumnsHeader[ix])
                    rowsTypes[previousLabelRowIdx] = LABEL_TYPE
                }
            }
        }

        // The counts come from the type lists, which stay aligned with seatMap, so data holds rows
        // × columns cells.
        return SeatMapItem(
            data = seatMap.flatten(),
            rows = rowsTypes.size,
            columns = columnsTypes.size
        )
    }
}
