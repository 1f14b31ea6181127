/*
 * Holds the state of a deposit password check: the last answer, a StateLiveData of StateData that
 * starts at None, and a slot for a coroutine Job.
 */
package com.prirezo.app.ui.wallet.base.deposit.confirm_pass

import android.app.Application

import com.prirezo.app.api.respository.WalletRepository
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.WalletCodePassConfirm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import livedata.StateLiveData
import app.auth.SessionPreferences
import app.ui.common2.WalletViewModel

class DraroNorPasswordViewModel(
    application: Application,
    walletRepository: WalletRepository,
    infoPref: SessionPreferences
) : WalletViewModel(application, walletRepository, infoPref) {
    /** The last answer to the password check (null before one arrives). */
    var walletCodePassConfirm: WalletCodePassConfirm? = null
    val state = StateLiveData<StateData>(StateData.None, StateData.None)
    /**
     * Only a slot for callers to store a running job; nothing here starts or cancels it.
     */
    var job: Job? = null

    companion object {
        /**
         * Switches to the main dispatcher before setting state, so background coroutines can
         * report progress and the value is still set on the main thread; it suspends until that is
         * done.
         */
        suspend fun updateState(model: DraroNorPasswordViewModel, data: StateData) {
            withContext(Dispatchers.Main) {
                model.state.setValue(data)
            }
        }
    }

}
