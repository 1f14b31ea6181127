/*
 * Passes each received count to the view model's updatePassengerCount, always with false as the
 * first argument.
 */
package booking.search.callbacks

import com.prirezo.sdk.ui.booking.search.SearchFragment

class SearchFragmentIntListener(private val fragment: SearchFragment) : Function1<Int, Unit> {

    override fun invoke(count: Int) {
        fragment.viewModel.updatePassengerCount(false, count)
    }
}
