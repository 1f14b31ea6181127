/*
 * Names three payment states: paid, not paid and canceled.
 */
package app.booking.pref

enum class PaymentStatus(code: String) {
    PAID("PAID"),
    NOT_PAID("NOT_PAID"),
    CANCELED("CANCELED")
}
