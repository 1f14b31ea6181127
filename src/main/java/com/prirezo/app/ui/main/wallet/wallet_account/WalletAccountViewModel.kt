/*
 * Holds the wallet account screen's state: a balance-visibility flag that starts true, a load
 * state, and the cached limit list the fragment reads whenever stateFlow emits. On creation it
 * sets the state to Loading and calls fetchLimit. It does so only when no limits are cached, no
 * load is running and an access token is present.
 */
package com.prirezo.app.ui.main.wallet.wallet_account

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.prirezo.app.api.respository.WalletRepository
import app.auth.SessionPreferences
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.ListLimitItemData
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import livedata.StateLiveData
import app.util4.AppUtil
import app.wallet.limit.fetchLimit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletAccountViewModel(
    application: Application,
    val walletRepository: WalletRepository,
    override val preference: SessionPreferences
) : BaseVolleyViewModel(application, preference) {

    val tag = AppUtil.formatLogTag("WalletAccountViewModel")
    val visibilityFlow = StateLiveData(true)
    val stateFlow = StateLiveData<StateData?>(StateData.None, StateData.None)

    var limitItems: List<ListLimitItemData>? = null

    fun walletAccount() = preference.wallet

    init {
        // limitItems is always null at this point because its initializer runs first, so the token
        // and load-state checks decide.
        if (limitItems.isNullOrEmpty()
            && stateFlow.value != StateData.Loading
            && !preference.getAccessToken().isBlank()
        ) {
            stateFlow.value = StateData.Loading
            fetchLimit()
        }
    }

    suspend fun notifyMainDispatcher(block: () -> Unit) {
        // Suspends the caller until the block has finished on the main thread.
        withContext(Dispatchers.Main) {
            block()
        }
    }
}
