/*
 * Forwards an integer callback straight to the fragment's one-argument airport picker overload.
 */
package booking.search.callbacks

import com.prirezo.sdk.ui.booking.search.SearchFragment

class SearchFragmentIntConsumer(private val fragment: SearchFragment) :
    Function1<Int, Unit> {
    override fun invoke(code: Int) = fragment.showAirportPicker(code)
}
