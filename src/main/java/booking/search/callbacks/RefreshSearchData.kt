/*
 * Reloads the default search location when airport data arrives; the AirportRoot argument itself
 * is not read.
 */
package booking.search.callbacks

import androidx.lifecycle.viewModelScope
import app.airport.AirportRoot
import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import kotlinx.coroutines.launch

class RefreshSearchData(private val searchFragment: SearchFragment) : (AirportRoot) -> Unit {
    override fun invoke(it: AirportRoot) {
        val model: SearchViewModel = searchFragment.viewModel
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        model.viewModelScope.launch {
            model.getLocationDefault()
        }
    }
}
