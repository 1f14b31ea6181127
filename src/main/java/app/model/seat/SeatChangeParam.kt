package app.model.seat

import app.common.BaseParam

/**
 * Parameter classes for seat change operations (Sealed Class Implementation)
 * Add and Remove operations have different required parameters
 * Sealed class ensures all variants are known at compile time
 */
sealed class SeatChangeParam : BaseParam() {

    /**
     * Parameters for ADDING seats
     * @property flightId The flight ID
     * @property seatSelections List of passengers and their seat assignments
     */
    data class AddSeatsParam(
        val flightId: String,
        val seatSelections: List<SeatSelectionParam>
    ) : SeatChangeParam()

    /**
     * Parameters for REMOVING seats
     * @property seatIds List of seat identifiers to remove
     */
    data class RemoveSeatsParam(
        val seatIds: List<String>
    ) : SeatChangeParam()
}
