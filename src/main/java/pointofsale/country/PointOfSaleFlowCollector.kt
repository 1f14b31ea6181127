/*
 * Turns each network result from the point-of-sale request into a sorted list of PointOfSaleData
 * and posts it to the view model's pointOfSaleList. For a success with data, each entry becomes
 * one country row with one LanguageData per listed language. Each LanguageData gets a display name
 * chosen by its language and a selected flag taken from stored preferences. Failures and null
 * payloads are only logged, so the posted list keeps its earlier value.
 */
package pointofsale.country

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.pointofsale.LanguageData
import com.prirezo.app.model.pointofsale.PointOfSaleData
import com.prirezo.app.model.pointofsale.PointOfSaleItem
import com.prirezo.app.ui.settings.country.CountryFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class PointOfSaleFlowCollector(private val viewModel: CountryFragmentViewModel) : FlowCollector<NetworkResult<PointOfSaleItem, Any>> {
    override suspend fun emit(result: NetworkResult<PointOfSaleItem, Any>) {
        if (result is NetworkResult.Success<*, *>) {
            // A null at any step of this chain goes to the run branch. An empty list is still
            // processed and posts an empty list.
            result.data?.payload?.data?.let {
                Logger.instance.log("GetData PointOfSale: ${it.size}")
                val listData = mutableListOf<PointOfSaleData>()
                it.forEach {
                    val listLanguageData = mutableListOf<LanguageData>()
                    it.language?.forEach { langValue ->
                        val language = langValue.trim().lowercase()
                        val code = it.pointOfSaleCode
                        val currency = it.currencyCode
                        val countryCode = it.countryCode
                        // Any language other than "vi" or "en" falls back to the local country
                        // name.
                        val name =
                            when (language) {
                                "vi" -> {
                                    it.countryNameVi
                                }
                                "en" -> {
                                    it.countryNameEn
                                }
                                else -> {
                                    it.countryNameLocal
                                }
                            }
                        // Both preferences are read again for each language. A language is marked
                        // only when the entry's country code equals the string stored under 29 and
                        // the normalised language equals getLanguage().
                        val selected = countryCode == viewModel.preference.getString2(29, "") && language == viewModel.preference.getLanguage()
                        listLanguageData.add(LanguageData(currency, code, countryCode, name, langValue, selected))
                    }
                    listData.add(
                        PointOfSaleData(
                            it.id,
                            it.nationalFlagUrl,
                            listLanguageData,
                            it.countryCode,
                            it.countryNameEn,
                            currencyCode = it.currencyCode,
                            pointOfSaleCode = it.pointOfSaleCode,
                            fromDate = it.fromDate,
                            toDate = it.toDate,
                            status = it.status
                        )
                    )
                }

                // sortedWith returns a new stable-sorted list: "VN" first, then English name. For
                // example, US "United States", VN, AU "Australia" come out as VN, Australia,
                // United States.
                listData.sortedWith(FallbackNameComparator(PointOfSaleComparator())).let {
                    // postValue lets this run off the main thread; observers get the value later
                    // on the main thread, and if several values are posted before then, only the
                    // latest is delivered.
                    viewModel.pointOfSaleList.postValue(it)
                }
            } ?: run {
                Logger.instance.log("GetData PointOfSale: null")
            }
        } else {
            // Any result that is not a Success is only logged; nothing is posted.
            Logger.instance.log("GetData PointOfSale: fail")
        }
    }
}
