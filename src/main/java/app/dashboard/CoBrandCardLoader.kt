/*
 * Fetches co-brand cards through the view model's profileSettings on the IO dispatcher. It keeps
 * cards in the current app language with status 1 that pass the validity check for targetLocale,
 * maps them and publishes the result. On failure it clears loading, logs and sets the error.
 */
package app.dashboard

import app.ui.toAppException
import logging.Logger
import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.ioDispatcher
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.profileSettings
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.coBrandCardMapper
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.dataSource
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.mutableCoBrandCards
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.isWithinValidityPeriod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.Locale

internal class CoBrandCardLoader(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel,
    private val targetLocale: Locale
) {
    suspend fun load() {
        val currentLanguageLoc = targetLocale
        runCatching {
            val response = withContext(viewModel.ioDispatcher) {
                viewModel.profileSettings.execute(null)
            }
            // Only a current language equal to "vi" after lowercasing picks "vi"; for example "VI"
            // gives "vi", while "fr" falls back to "en".
            val languageCode =
                "vi".takeIf { viewModel.dataSource.currentLanguage().lowercase() == it }
                    ?: "en"

            // If response.items is null, the published value is null rather than an empty list.
            viewModel.mutableCoBrandCards.value = response.items
                ?.filter {
                    it.language == languageCode
                            && it.status == 1
                            && viewModel.isWithinValidityPeriod(
                        it,
                        currentLanguageLoc
                    )
                }
                ?.map { viewModel.coBrandCardMapper.mapToPresentation(it) }
        }.onFailure {
            // setLoading(false) is called here only on the failure path.
            viewModel.run {
                setLoading(false)
                Logger.error(it)
                setError(it.toAppException())
            }
        }
    }
}
