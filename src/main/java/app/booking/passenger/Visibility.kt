/*
 * Contract giving every passenger row a visibility flag for the list.
 */
package app.booking.passenger

interface Visibility {
    val isVisible: Boolean
}
