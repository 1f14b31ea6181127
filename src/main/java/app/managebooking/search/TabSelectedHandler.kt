/*
 * On a tab change, hides the keyboard, clears both field errors and shows the tab whose id arrives
 * as an Int.
 */
package app.managebooking.search

import app.ui.hideKeyboard

internal class TabSelectedHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.hideKeyboard()
        fragment.apply {
            showCodeError(false)
            showSurNameError(false)
            showTab(p1 as Int)
        }
    }
}
