package search

import app.error3.AppException
import com.prirezo.sdk.ui.booking.search.SearchFragment

/**
 * An error ends any loading the search screen shows; the base fragment shows the error itself.
 */
class ErrorEventObserver(private val fragment: SearchFragment) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        fragment.setLoading(false)
    }
}
