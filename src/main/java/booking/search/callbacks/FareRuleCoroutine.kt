/*
 * Sends one preferences-store request built from the origin, destination and flight codes on the
 * view model's IO dispatcher. The result is discarded, and any failure is logged rather than
 * passed to the caller.
 */
package booking.search.callbacks

import logging.Logger
import app.model4.TextParams
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import kotlinx.coroutines.withContext

class FareRuleCoroutine(
  private val viewModel: SearchViewModel,
  private val originCode: String,
  private val destinationCode: String,
  private val flightCode: String,
) {
  suspend fun fetch() {
    runCatching {
      withContext(viewModel.ioDispatcher) {
        viewModel.preferencesStore.execute(
          TextParams(
            originCode,
            destinationCode,
            flightCode,
          ),
        )
      }
    }.onFailure { exception ->
      Logger.error(exception)
    }
  }
}
