/*
 * Hosts the transfer flow. It reads its navigation arguments once and derives from typeTransfer
 * the toolbar title, the screen tag sent as the destination type, and the confirmation title.
 * Messages go into a notice view with a priority rule kept in viewModel.currentStep, and a click
 * on the notice resets that rule. The content layout is shown only while the user is authorized.
 */
package com.prirezo.app.ui.wallet.transfer

import android.os.Bundle
import androidx.navigation.navArgs
import com.prirezo.app.R
import app.databinding.NotifyDialogBinding as ActivityTransferBinding
import com.prirezo.app.model.TypeTransfer
import com.prirezo.app.model.wallet.DestType
import com.prirezo.app.model.wallet.WalletActionType
import com.prirezo.app.model.wallet.WalletHistoryAction
import com.prirezo.app.model.wallet.WalletTransferData
import app.tasks.setVisible
import app.navargs.HiltTransferBaseActivity as TransferBaseActivity
import app.navargs.TransferWalletArgs

class TransferWalletActivity : TransferBaseActivity<ActivityTransferBinding, TransferWalletActivityViewModel, WalletTransferData>(ActivityTransferBinding::inflate) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Parsed lazily from the intent extras. Fragments such as TransferTransitionFragment read the
     * transfer type through this property.
     */
    val args by navArgs<TransferWalletArgs>()
    override fun getViewModelClass(): Class<TransferWalletActivityViewModel> {
        return TransferWalletActivityViewModel::class.java
    }
    override val actionType: WalletActionType = WalletActionType.Transfer
    override fun getScreenTitle(): String = getString(R.string.transfer_title_success)
    val successDescriptionRes: Int = R.string.transfer_description_success
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Lazy, so getString and the arguments are used on first access, which must come after the
     * activity has its intent.
     */
    val toolbarTitle: String by lazy {
        when (args.typeTransfer) {
            TypeTransfer.Mobile -> getString(R.string.transfer_to_phone_number_toolbar)
            TypeTransfer.AccNumber -> getString(R.string.transfer_to_acc_toolbar)
            TypeTransfer.CardNumber -> getString(R.string.transfer_to_card_number_toolbar)
        }
    }
    override val historyAction: WalletHistoryAction? get() = args.history
    /**
     * Maps each transfer type to a DestType's valueX: mobile to wallet, account number to account,
     * card number to card.
     */
    override val screenTag: String by lazy {
        when (args.typeTransfer) {
            TypeTransfer.Mobile -> DestType.DEST_WALLET.valueX
            TypeTransfer.AccNumber -> DestType.DEST_ACCOUNT.valueX
            TypeTransfer.CardNumber -> DestType.DEST_CARD.valueX
        }
    }
    val confirmTitle: String by lazy {
        when (args.typeTransfer) {
            TypeTransfer.Mobile -> getString(R.string.transfer_confirm_mobile)
            TypeTransfer.AccNumber -> getString(R.string.transfer_confirm_acc_number)
            TypeTransfer.CardNumber -> getString(R.string.transfer_confirm_card_number)
        }
    }
    var currentValue = ""
    /** The receiver as the user entered it (null: the success screen shows the destination number). */
    var inputText: String? = null
    /**
     * messageType works as a priority against currentStep. Example: with step 2 shown, a type-1
     * message is dropped, while types 2 or 3 replace it.
     */
    override fun showMessage(message: String, messageType: Int, action: (() -> Unit)?) {
        // a message of lower priority than the one shown is ignored
        if (viewModel.currentStep > messageType) {
            return
        }
        viewModel.currentStep = messageType
        with(binding) {
            titleText.text = message
            // Close hides the notice (as the deposit's does), then runs the caller's action.
            layoutRoot.setOnClickListener {
                // Resetting to -1 lets the next message of any type be shown.
                viewModel.currentStep = -1
                viewModel.checkingFlag.value = false
                action?.invoke()
            }
            // postValue applies the flag later on the main thread, while the click handler clears
            // it at once with value.
            viewModel.checkingFlag.postValue(true)
        }
    }

    /**
     * Hides the content layout while not authorized and shows it again once authorized.
     */
    override fun onAuthChanged(authorized: Boolean) {
        with(binding) {
            contentLayout.setVisible(authorized)
        }
    }
}
