/*
 * Clears the booking-code error on the fragment after each edit to the watched field; the before
 * and on callbacks do nothing.
 */
package app.managebooking.search

import android.text.Editable
import android.text.TextWatcher

internal class CodeInputWatcher(private val fragment: ManageBookingSearchFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs after every change, deletions included, so any edit hides the error.
     */
    override fun afterTextChanged(s: Editable?): Unit =
        fragment.showCodeError(false)
}
