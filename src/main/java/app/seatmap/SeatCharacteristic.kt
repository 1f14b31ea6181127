/*
 * Lists seat characteristic codes, each paired with a weight; CH, O, Q and EK all share 4.0, so
 * weight alone does not tell them apart.
 */
package app.seatmap

enum class SeatCharacteristic(val weight: Double) {
    BS(1.0),
    ES(13.0),
    A(11.0),
    W(10.0),
    E(2.0),
    FC(12.0),
    A7A(6.0),
    L(7.0),
    I(5.0),
    B(3.0),
    WA(9.0),
    OW(8.0),
    CH(4.0),
    O(4.0),
    Q(4.0),
    EK(4.0),
    /**
     * At Double.MAX_VALUE, UNKNOWN falls after every other code in any ascending order by weight.
     */
    UNKNOWN(Double.MAX_VALUE)
}
