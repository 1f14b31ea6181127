/*
 * Calls loadCommonDataBbc on the view model's SDK and discards any result.
 */
package pointofsale.country

import com.prirezo.app.ui.settings.country.CountryFragmentViewModel

suspend fun loadCommonDataContinuation(viewModel: CountryFragmentViewModel) {
    viewModel.prireZoSdk.loadCommonDataBbc()
}
