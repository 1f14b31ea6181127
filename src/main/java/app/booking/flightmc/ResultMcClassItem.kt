/*
 * Pairs a ClassTypeMC value with a flag telling whether it is selected.
 */
package app.booking.flightmc

import app.flight.ClassTypeMC

data class ResultMcClassItem(
    val classTypeMC: ClassTypeMC,
    val isSelected: Boolean
)
