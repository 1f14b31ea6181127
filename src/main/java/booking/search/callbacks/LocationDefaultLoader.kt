/*
 * Fetches a default location through the view model's captcha repository on the IO dispatcher,
 * maps it for presentation and records it as a recent airport; failures are dropped silently.
 */
package booking.search.callbacks

import com.prirezo.sdk.ui.booking.search.SearchViewModel
import kotlinx.coroutines.withContext

class LocationDefaultLoader(
  private val viewModel: SearchViewModel,
) {
  suspend fun load() {
    runCatching {
      val result =
        withContext(viewModel.ioDispatcher) {
          viewModel.captchaRepository.execute(null)
        }
      SearchViewModel.addRecentAirport(viewModel, viewModel.locationDefaultMapper.mapToPresentation(result))
    }
  }
}
