/*
 * Translates the data layer's SeatCharacteristic into the presentation SeatType one to one,
 * matching constants by identical names.
 */
@file:JvmName("SeatTypeKt")

package com.prirezo.sdk.model.seat.seatmap

import app.seatmap.SeatCharacteristic

internal fun SeatCharacteristic.toSeatType(): SeatType {
    // The when is used as an expression with no else branch. Adding a SeatCharacteristic constant
    // therefore breaks compilation until a matching branch is added here.
    return when (this) {
        SeatCharacteristic.BS -> SeatType.BS
        SeatCharacteristic.ES -> SeatType.ES
        SeatCharacteristic.A -> SeatType.A
        SeatCharacteristic.W -> SeatType.W
        SeatCharacteristic.E -> SeatType.E
        SeatCharacteristic.FC -> SeatType.FC
        SeatCharacteristic.A7A -> SeatType.A7A
        SeatCharacteristic.L -> SeatType.L
        SeatCharacteristic.I -> SeatType.I
        SeatCharacteristic.B -> SeatType.B
        SeatCharacteristic.WA -> SeatType.WA
        SeatCharacteristic.OW -> SeatType.OW
        SeatCharacteristic.CH -> SeatType.CH
        SeatCharacteristic.O -> SeatType.O
        SeatCharacteristic.Q -> SeatType.Q
        SeatCharacteristic.EK -> SeatType.EK
        SeatCharacteristic.UNKNOWN -> SeatType.UNKNOWN
    }
}
