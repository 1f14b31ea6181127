/*
 * When the OTP countdown starts, this fragment may save the transfer destination as a contact and
 * then moves to the success screen. startCountdown reads the shared WalletTransferData model and
 * maps the activity's transfer type to a DestType value. It then launches saveContact on the
 * model's scope. The OTP phone number comes lazily from the transfer data's source number.
 */
package com.prirezo.app.ui.wallet.transfer.confirm_otp

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.app.model.StateData
import com.prirezo.app.model.TypeTransfer
import com.prirezo.app.model.wallet.DestType
import com.prirezo.app.model.wallet.WalletTransferData
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sollavan.SollaVanHiltBaseFragment

class TransferConfirmOtpFragment :
  SollaVanHiltBaseFragment<TransferWalletActivity, TransferWalletActivityViewModel, WalletTransferData>() {

  /**
   * Evaluated on first read and throws if transferData is still null at that point.
   */
  val srcPhoneNumber = lazy { dataModel.transferData!!.srcNumber }

  override fun startCountdown() {
    val model = dataModel
    if (model.shouldSaveContact && model.transferData != null) {
      val contactModel = dataModel
      val accountNumber = model.accountNumber
      val bankCode = model.bankCode
      val cardNumber = model.cardNumber
      val fullName = model.fullName
      val contactPhoneNumber = model.phoneNumber
      val type = when (lazyActivity.args.typeTransfer) {
        TypeTransfer.Mobile -> DestType.DEST_WALLET.valueX
        TypeTransfer.AccNumber -> DestType.DEST_ACCOUNT.valueX
        TypeTransfer.CardNumber -> DestType.DEST_CARD.valueX
      }
      // Save the transfer destination as a contact unless a save is already running
      val saveState = contactModel.saveContactState
      if (saveState.value != StateData.Loading && contactModel.checkCanRequest(false)) {
        // Loading is set before the launch, so a second call made before the save finishes skips
        // the save.
        saveState.value = StateData.Loading
        contactModel.savedContact = null
        contactModel.viewModelScope.launch(Dispatchers.IO) {
          contactModel.saveContact(
            accountNumber, null, bankCode, cardNumber, fullName, contactPhoneNumber, type
          )
        }
      }
    }
    // Navigation happens whether or not a save was started, and it does not wait for a save to
    // finish.
    findNavController().navigate(
      R.id.action_transferConfirmOtpFragment_to_transferSuccessFragment,
      Bundle(),
      null
    )
  }

  override val phoneNumber: String?
    get() = srcPhoneNumber.value

}
