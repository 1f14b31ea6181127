/*
 * Defines the fixed display groups for seats, each pairing a drawable with a string resource, and
 * builds the legend list of groups to show. SeatType constants point at these shared instances.
 * values(seatsTypes, isSelected) filters the full ordered list down to the groups that are
 * actually present.
 */
package com.prirezo.sdk.model.seat.seatmap

import com.prirezo.app.R

/**
 * The private constructor limits instances to the objects created in the companion. There is no
 * equals override, so contains, distinctBy and toSet compare by reference, which works because
 * each group is one shared instance.
 */
class SeatTypeUi private constructor(
    val iconResId: Int,
    val detailResId: Int,
) {
    companion object {
        private val StandardSeat = SeatTypeUi(
            iconResId = R.drawable.ic_seat_standard,
            detailResId = R.string.seat_type_standard
        )
        private val PreferentialSeat = SeatTypeUi(
            iconResId = R.drawable.ic_seat_preferential,
            detailResId = R.string.seat_type_preferential
        )
        private val ExitRowSeat = SeatTypeUi(
            iconResId = R.drawable.ic_seat_exit_row,
            detailResId = R.string.seat_type_exit_row
        )
        private val QuietZoneSeat = SeatTypeUi(
            iconResId = R.drawable.ic_seat_quite_zone,
            detailResId = R.string.seat_type_quiet_zone
        )
        private val ComfortableSeat = SeatTypeUi(
            iconResId = R.drawable.ic_seat_comfortable,
            detailResId = R.string.seat_type_comfortable
        )
        private val BusinessSeat = SeatTypeUi(
            iconResId = R.drawable.ic_seat_business,
            detailResId = R.string.seat_type_business
        )
        private val SelectedSeat = SeatTypeUi(
            iconResId = R.drawable.ic_seat_selected,
            detailResId = R.string.seat_type_selected
        )
        private val UnavailableSeat = SeatTypeUi(
            iconResId = R.drawable.ic_seat_unavailable,
            detailResId = R.string.seat_type_unavailable
        )

        val standardSeat: SeatTypeUi
            get() = StandardSeat

        val preferentialSeat: SeatTypeUi
            get() = PreferentialSeat

        val exitRowSeat: SeatTypeUi
            get() = ExitRowSeat

        val quietZoneSeat: SeatTypeUi
            get() = QuietZoneSeat

        val comfortableSeat: SeatTypeUi
            get() = ComfortableSeat

        val businessSeat: SeatTypeUi
            get() = BusinessSeat

        val unavailableSeat: SeatTypeUi
            get() = UnavailableSeat

        /**
         * This fixed order sets the order of every list returned by the filtering overload below.
         */
        fun values(): List<SeatTypeUi> {
            return arrayOf(
                standardSeat,
                businessSeat,
                comfortableSeat,
                preferentialSeat,
                quietZoneSeat,
                exitRowSeat,
                unavailableSeat
            ).asList()
        }

        /**
         * Example: for seatsTypes [W, E, A] with isSelected false, supported is [standard,
         * exitRow], and the result follows values() order as [standard, exitRow]. With isSelected
         * true, unavailable is added and comes last. An empty seatsTypes with isSelected false
         * yields an empty list.
         */
        fun values(seatsTypes: List<SeatType>, isSelected: Boolean): List<SeatTypeUi> {
            val result = values().toMutableList()
            val supported = mutableListOf<SeatTypeUi>().apply {
                if (isSelected) {
                    // When isSelected is true, the unavailable group is kept even if no given seat
                    // type maps to it.
                    addAll(arrayOf(unavailableSeat).asList())
                }
                addAll(seatsTypes.distinctBy { it.seatTypeUi }.map { itx -> itx.seatTypeUi })
            }

            return mutableListOf<SeatTypeUi>().apply {
                // Iterating the full ordered list, not supported, keeps the legend order stable
                // whatever order the seat types arrive in.
                result.forEach {
                    if (supported.contains(it))
                        add(it)
                }
            }.toSet().toList()
        }
    }
}
