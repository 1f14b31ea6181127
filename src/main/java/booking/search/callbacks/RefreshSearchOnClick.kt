/*
 * Click handler that delegates straight to the fragment's refreshSearch.
 */
package booking.search.callbacks

import android.view.View
import com.prirezo.sdk.ui.booking.search.SearchFragment

internal class RefreshSearchOnClick(private val fragment: SearchFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.refreshSearch()
    }
}
