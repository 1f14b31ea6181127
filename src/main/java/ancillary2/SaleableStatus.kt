/*
 * Six states a saleable can take, covering selection, payment and inclusion.
 */
package ancillary2

enum class SaleableStatus {
    IS_SELECTED,
    IS_SELECTED_NOT_PAID,
    IS_NOT_SELECTED,
    IS_BOUGHT,
    IS_INCLUDED,
    IS_NOT_APPLIED
}
