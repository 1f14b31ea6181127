/*
 * Two validation failures: an empty booking code or an empty surname.
 */
package booking.pnr2

enum class PnrValidationError {
    CODE_EMPTY, SUR_NAME_EMPTY
}
