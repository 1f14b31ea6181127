package pointofsale.country

import com.prirezo.app.ui.settings.country.CountryFragmentViewModel

/**
 * Collects the repository's point-of-sale flow and hands each result to PointOfSaleFlowCollector,
 * suspending until the flow completes.
 */
suspend fun getPointOfSaleContinuation(viewModel: CountryFragmentViewModel) {
    viewModel.homeRepository.getPointOfSale()
        .collect(PointOfSaleFlowCollector(viewModel))
}
