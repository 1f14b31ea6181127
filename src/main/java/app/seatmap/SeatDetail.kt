/*
 * Describes one seat: display color, outside row and column labels, internal grid position, icons
 * and a note, plus nullable name, per-traveler data, availability status and attached codes that
 * default to null.
 */
package app.seatmap

import app.common.BaseModel

data class SeatDetail(
    val color: String = "",
    val externalColumnName: String = "",
    val externalRowNumber: String = "",
    val iconList: List<String> = emptyList(),
    val internalColumnNumber: Int = 0,
    val internalRowNumber: Int = 0,
    val note: String = "",
    val seatName: String? = null,
    val travelers: List<Traveler>? = null,
    val seatAvailabilityStatus: String? = null,
    val attachedSsr: List<SeatCharacteristic>? = null,
) : BaseModel()
