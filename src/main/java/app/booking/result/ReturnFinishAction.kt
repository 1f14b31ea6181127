/*
 * Closes the hosting activity when invoked.
 */
package app.booking.result

import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

internal class ReturnFinishAction(private val fragment: ResultFlightReturnFragment) :
        () -> Unit {

    override fun invoke() {
        fragment.requireActivity().finish()
    }

}
