/*
 * Lists the seat kinds a traveler's seat can have. Each kind carries a description, a priority, a
 * drawable and a SeatTypeUi display group. Several kinds share one group, and most map to the
 * standard group. Because of that, SeatTypeUi.values(seatsTypes, isSelected) collapses them into a
 * single legend entry per group. The mapping from the data layer arrives through toSeatType.
 */
package com.prirezo.sdk.model.seat.seatmap

import androidx.annotation.DrawableRes

import com.prirezo.app.R

/**
 * Priority runs from 1.0 for BS up to 13.0 for ES, and CH, O, Q and EK are all tied at 4.0.
 */
enum class SeatType(
    private val note: String,
    private val priority: Double,
    @DrawableRes val iconResId: Int,
    val seatTypeUi: SeatTypeUi,
) {
    BS(
        note = "Business Class Seat",
        priority = 1.0,
        iconResId = R.drawable.ic_seat_business,
        seatTypeUi = SeatTypeUi.businessSeat
    ),
    ES(
        note = "Economy Seat",
        priority = 13.0,
        iconResId = R.drawable.ic_seat_standard,
        seatTypeUi = SeatTypeUi.standardSeat
    ),
    A(
        note = "Aisle Seat",
        priority = 11.0,
        iconResId = R.drawable.ic_seat_standard,
        seatTypeUi = SeatTypeUi.standardSeat
    ),
    W(
        note = "Window Seat",
        priority = 10.0,
        iconResId = R.drawable.ic_seat_standard,
        seatTypeUi = SeatTypeUi.standardSeat
    ),
    E(
        note = "Exit Row Seat",
        priority = 2.0,
        iconResId = R.drawable.ic_seat_exit_row,
        seatTypeUi = SeatTypeUi.exitRowSeat
    ),
    FC(
        note = "Front of Cabin Class/Compart ment",
        priority = 12.0,
        iconResId = R.drawable.ic_seat_standard,
        seatTypeUi = SeatTypeUi.standardSeat
    ),
    A7A(
        note = "In Front Of Toilet Seat",
        priority = 6.0,
        iconResId = R.drawable.ic_seat_standard,
        seatTypeUi = SeatTypeUi.standardSeat
    ),
    L(
        note = "Leg Space Seat",
        priority = 7.0,
        iconResId = R.drawable.ic_seat_standard,
        seatTypeUi = SeatTypeUi.standardSeat
    ),
    I(
        note = "Seat Suitable for adult with Infant",
        priority = 5.0,
        iconResId = R.drawable.ic_seat_standard,
        seatTypeUi = SeatTypeUi.standardSeat
    ),
    B(
        note = "Seat with Bassinet Facility",
        priority = 3.0,
        iconResId = R.drawable.ic_seat_standard,
        seatTypeUi = SeatTypeUi.standardSeat
    ),
    WA(
        note = "Window and Aisle together",
        priority = 9.0,
        iconResId = R.drawable.ic_seat_standard,
        seatTypeUi = SeatTypeUi.standardSeat
    ),
    OW(
        note = "Overwing Seat",
        priority = 8.0,
        iconResId = R.drawable.ic_seat_standard,
        seatTypeUi = SeatTypeUi.standardSeat
    ),
    CH(
        note = "Changeable Seat",
        priority = 4.0,
        iconResId = R.drawable.ic_seat_standard,
        seatTypeUi = SeatTypeUi.standardSeat
    ),
    O(
        note = "Preferential",
        priority = 4.0,
        iconResId = R.drawable.ic_seat_preferential,
        seatTypeUi = SeatTypeUi.preferentialSeat
    ),
    Q(
        note = "Quite zone",
        priority = 4.0,
        iconResId = R.drawable.ic_seat_quite_zone,
        seatTypeUi = SeatTypeUi.quietZoneSeat
    ),
    EK(
        note = "Comfortable",
        priority = 4.0,
        iconResId = R.drawable.ic_seat_comfortable,
        seatTypeUi = SeatTypeUi.comfortableSeat
    ),
    /**
     * UNKNOWN uses Double.MAX_VALUE, which puts its priority above every other constant, and it
     * takes the unavailable icon and group.
     */
    UNKNOWN(
        note = "Unknown",
        priority = Double.MAX_VALUE,
        iconResId = R.drawable.ic_seat_unavailable,
        seatTypeUi = SeatTypeUi.unavailableSeat
    );
}
