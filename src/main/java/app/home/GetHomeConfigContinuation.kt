/*
 * Fetches the home configuration entries and turns two of them into boolean flags on the view
 * model. A null payload or a non-success result schedules a delayed retry on the IO dispatcher
 * while canRefresh allows it. return@collect ends only the handling of the current emission.
 */
package app.home

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import logging.Logger

suspend fun GetHomeConfigContinuation(viewModel: BaseHomeDataViewModel) {
    Logger.log("GetData HomeConfig: start")
    viewModel.checkServerMaintenance(viewModel.homeRepository.getHomeConfig())
        .collect {
            when (it) {
                is NetworkResult.Success -> {
                    val payload = it.data?.payload ?: run {
                        Logger.log("GetData HomeConfig: null")
                        if (viewModel.canRefresh()) {
                            AppUtils.getViewModelScope(viewModel).launch(Dispatchers.IO) {
                                GetHomeConfigAgainContinuation(viewModel)
                            }
                        }
                        return@collect
                    }
                    Logger.log("GetData HomeConfig: ${payload.size}")
                    // The flag is true only if an entry with this key exists and its value equals
                    // "TRUE" exactly, so a missing key or a value such as "true" gives false; the
                    // first matching entry wins, and the same rule applies to GIFT_VOUCHER below.
                    viewModel.tellaLorFlagA.value = payload.firstOrNull { config ->
                        config.key == "FARE_DEALS.IS_SHOW_ON_HOMEPAGE"
                    }?.value == "TRUE"
                    val isGiftVoucher = payload.firstOrNull { config ->
                        config.key == "GIFT_VOUCHER"
                    }?.value == "TRUE"
                    viewModel.giftVoucherFlagA.value = isGiftVoucher
                }
                else -> {
                    Logger.log("GetData HomeConfig: fail")
                    if (viewModel.canRefresh()) {
                        AppUtils.getViewModelScope(viewModel).launch(Dispatchers.IO) {
                            GetHomeConfigAgainContinuation(viewModel)
                        }
                    }
                }
            }
        }
}
