/*
 * Applies a booking SDK event to the trip type radio buttons, checking exactly one of the three.
 * It then logs and clears the pending PNR event.
 */
package booking.search.callbacks

import com.prirezo.sdk.ui.booking.search.SearchFragment
import events.sdk.BookingSdkEvent
import logging.Logger

class TripTypeRadioUpdater(private val searchFragment: SearchFragment) :
    (BookingSdkEvent?) -> Unit {
    override fun invoke(it: BookingSdkEvent?) {
        // A null event, or any action other than 1, changes nothing and does not clear pnrEvents.
        if (it?.action == 1) {
            // Type 1 checks radioTwo, type 2 checks radioThree, and any other type checks
            // radioOne.
            when (it.type) {
                1 -> {
                    searchFragment.viewBinding.radioOne.isChecked = false
                    searchFragment.viewBinding.radioTwo.isChecked = true
                    searchFragment.viewBinding.radioThree.isChecked = false
                }
                2 -> {
                    searchFragment.viewBinding.radioOne.isChecked = false
                    searchFragment.viewBinding.radioTwo.isChecked = false
                    searchFragment.viewBinding.radioThree.isChecked = true
                }
                else -> {
                    searchFragment.viewBinding.radioOne.isChecked = true
                    searchFragment.viewBinding.radioTwo.isChecked = false
                    searchFragment.viewBinding.radioThree.isChecked = false
                }
            }
            val pnrEventTrigger = searchFragment.sdk.pnrEvents
            Logger.debug("clear-event: ${pnrEventTrigger.value}")
            // Setting the value to null after logging leaves no event for the next reader of
            // pnrEvents.
            pnrEventTrigger.value = null
        }
    }
}
