/*
 * Looks up the account holder for an account number and bank code through WalletRepository and
 * exposes the outcome as a StateData in stateFlow. getDesWalletTransfer sets Loading right away,
 * then collects the repository flow on the IO dispatcher. For each emission it stores the result
 * or an error message, then hands an Ok, Fail or Error action to notifyMainDispatcher. reset
 * cancels any running lookup and returns to None, so the next call requests again.
 */
package com.prirezo.app.ui.wallet.transfer.acc_number

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ui.wallet2.WalletBaseViewModel
import com.prirezo.app.api.respository.WalletRepository
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.ListBankItemData
import com.prirezo.app.model.wallet.NameUserTransferMbRes
import livedata.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.auth.SessionPreferences

class TransferAccNumberFragmentViewModel(
    application: Application,
    walletRepository: WalletRepository,
    infoPref: SessionPreferences
) : WalletBaseViewModel(application, walletRepository, infoPref) {
    /**
     * Set by the lookup before the Fail or Error state is posted, and cleared when a new lookup
     * starts.
     */
    var errorMessage: String? = null
    val stateFlow = StateLiveData<StateData>(
        StateData.None
    )
    /**
     * Paired with nameUserTransferResult to decide whether a repeat call can reuse the last
     * answer.
     */
    var lastAccNumber = ""
    var nameUserTransferResult: NameUserTransferMbRes? = null
    var selectedBank: ListBankItemData? = null
    var isSelectionLocked = false
    private var lookupJob: Job? = null
    fun reset() {
        lookupJob?.cancel()
        lookupJob = null
        nameUserTransferResult = null
        lastAccNumber = ""
        stateFlow.setBothValues(StateData.None)
    }

    // Skips the lookup when the same account already has a result or a request is still loading
    fun getDesWalletTransfer(accNumber: String, bankCode: String) {
        if (accNumber != lastAccNumber || nameUserTransferResult == null) {
            val st = stateFlow.getValue()
            // While Loading, a call for a different account is dropped, not queued.
            if (st != StateData.Loading) {
                lastAccNumber = accNumber
                nameUserTransferResult = null
                errorMessage = null
                stateFlow.setBothValues(StateData.Loading)
                lookupJob = viewModelScope.launch(Dispatchers.IO) {
                    walletRepository.getNameUserTransfer(accNumber, bankCode, null).collect {
                        // Throws if reset cancelled the job, so a late emission cannot overwrite
                        // the cleared fields.
                        ensureActive()
                        val data = it.data
                        val body = data?.mbRes
                        // Ok needs a 2xx code and a non-empty body.data.data. For example, code
                        // 200 with empty data takes the Fail branch.
                        if (data != null && data.code?.let { c -> c in 200..299 } == true && !body?.data?.data.isNullOrEmpty()) {
                            nameUserTransferResult = data.mbRes
                            notifyMainDispatcher(SetStateOkAction(this@TransferAccNumberFragmentViewModel))
                        } else if (data != null) {
                            Log.e(tag, "request dest by acc number fail#")
                            val errorDesc = data.mbRes?.errorDesc
                            if (!errorDesc.isNullOrEmpty())
                                errorMessage = errorDesc.first().toString()
                            notifyMainDispatcher(SetStateFailAction(this@TransferAccNumberFragmentViewModel))
                        } else {
                            Log.e(tag, "request dest by acc number error#")
                            errorMessage = it.message
                            notifyMainDispatcher(SetStateErrorAction(this@TransferAccNumberFragmentViewModel))
                        }
                    }
                }
            }
        }
    }

}
