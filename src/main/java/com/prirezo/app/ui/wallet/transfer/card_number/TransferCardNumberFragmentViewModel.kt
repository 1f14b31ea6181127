/*
 * Looks up the transfer destination for a card number and reports the outcome through the
 * StateData held in state. getDesWalletTransfer resets the cached fields, sets Loading, then
 * collects repository results on the IO dispatcher. It stores either destination or errorMessage
 * and hands the final state to the main dispatcher through the Set*Action callables. Observers
 * should read destination or errorMessage only after state leaves Loading.
 */
package com.prirezo.app.ui.wallet.transfer.card_number

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.prirezo.app.api.respository.WalletRepository
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.NameUserTransferMbRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.StateLiveData
import app.auth.SessionPreferences
import app.ui.wallet2.WalletBaseViewModel

class TransferCardNumberFragmentViewModel(
  application: Application, walletRepository: WalletRepository,
  infoPref: SessionPreferences
) : WalletBaseViewModel(application, walletRepository, infoPref) {

  val state = StateLiveData<StateData>(StateData.None)

  var errorMessage: String? = null

  /**
   * Holds the card number of the latest lookup and serves as the cache key, so a repeat call for a
   * resolved number sends no request.
   */
  var cardNumber: String = ""
  var destination: NameUserTransferMbRes? = null

  fun getDesWalletTransfer(cardNumber: String, type: String) {
    if (cardNumber != this.cardNumber || destination == null) {
      // A different number requested while a lookup is loading is dropped, not queued.
      if (state.value === StateData.Loading) return
      this.cardNumber = cardNumber
      destination = null
      errorMessage = null
      state.value = StateData.Loading
      viewModelScope.launch(Dispatchers.IO) {
        walletRepository.getNameUserTransfer(
          null, type, cardNumber
        )
          .collect { result ->
            val res = result.data
            if (res != null) {
              // A missing code becomes 0, which falls outside 200..299, so the result counts as
              // Fail.
              val code = res.code ?: 0
              // Success needs both a 2xx code and non-empty nested data; anything
              // else counts as Fail.
              if (code in 200..299 && !res.mbRes?.data?.data.isNullOrEmpty()) {
                destination = res.mbRes
                // Collection runs on IO, so state changes are posted to the main dispatcher.
                notifyMainDispatcher(SetStateOkAction(this@TransferCardNumberFragmentViewModel))
              } else {
                Log.e(tag, "request dest by card number fail#")
                res.mbRes?.errorDesc
                  ?.takeIf { it.isNotEmpty() }
                  ?.also {
                    errorMessage = it.first().toString()
                  }
                notifyMainDispatcher(SetStateFailAction(this@TransferCardNumberFragmentViewModel))
              }
            } else {
              Log.e(tag, "request dest by card number error#")
              // A result with no data is an Error rather than a Fail, and its message comes from
              // the result wrapper.
              errorMessage = result.message
              notifyMainDispatcher(SetStateErrorAction(this@TransferCardNumberFragmentViewModel))
            }
          }
      }
    }
  }

}
