package search

import com.prirezo.sdk.ui.booking.search.SearchFragment

/**
 * Shows the loading dialog for true and hides it for false.
 */
class LoadingEventObserver(private val fragment: SearchFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.setLoading(isLoading)
    }
}
