/*
 * Buys insurance for each selected insurance item in the view model's current success result,
 * running one coroutine per item on the main dispatcher. An item is sent only if its service code
 * is "INSR", its status is IS_SELECTED and its first fee entry has a non-empty serviceId. After
 * the call returns, the item is returned as a copy with status IS_SELECTED_NOT_PAID. Items that do
 * not meet these conditions are returned unchanged.
 */
package app.ancillary

import ancillary2.SaleableStatus
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceViewModel
import app.base.ProfileResult
import services.params.UpdateServicesParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal suspend fun addInsurances(viewModel: AncillaryServiceViewModel): List<AncillarySaleableItem2> =
    withContext(Dispatchers.Main) {
        val insurances =
            (viewModel.result.value as ProfileResult.Success<List<AncillarySaleableItem2>>).data

        val deferred = insurances.map {
            async {
                if (it.serviceCode != "INSR")
                    return@async it
                val norviNexItem = it.norviNexItem
                if (norviNexItem.norviNexType != SaleableStatus.IS_SELECTED)
                    return@async it
                val serviceId = it.feeInformation?.firstOrNull()?.serviceId
                if (serviceId.isNullOrEmpty())
                    return@async it

                val params =
                    UpdateServicesParam(
                        appFeature = viewModel.appFeature.value,
                        pnrCode = viewModel.pnrItem?.pnrNumber,
                        lastName = viewModel.pnrItem?.surName,
                        serviceId = serviceId
                    )

                // If any of these calls throws, awaitAll and the enclosing withContext fail, so
                // the caller gets an exception instead of a partly updated list.
                viewModel.catalogRepository(params)
                it.copy(norviNexItem = norviNexItem.copy(norviNexType = SaleableStatus.IS_SELECTED_NOT_PAID))
            }
        }
        // awaitAll returns results in the same order as the input items.
        deferred.awaitAll()
    }
