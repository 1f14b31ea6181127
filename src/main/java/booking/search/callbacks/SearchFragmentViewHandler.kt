/*
 * Routes an index-and-view callback to the fragment's airport swap, always passing the fixed tag
 * "MC".
 */
package booking.search.callbacks

import android.view.View
import com.prirezo.sdk.ui.booking.search.SearchFragment

class SearchFragmentViewHandler(private val fragment: SearchFragment) :
    Function2<Int, View, Unit> {
    override fun invoke(index: Int, view: View) =
        fragment.swapAirports(index, view, "MC")
}
