/*
 * Four selection states; declaration order fixes each constant's ordinal, from 0 to 3.
 */
package ancillary2

enum class SelectionStatus {
    IS_NOT_SELECTED,
    IS_SELECTED,
    IS_SELECTED_NOT_PAID,
    IS_BOUGHT,
}
