/*
 * Runs the account-number transfer form against several models: the fragment's viewModel holds the
 * chosen bank, the receiver lookup and validState, while activityViewModel and acViewModel hold
 * the wallet, fees, limits, the selected bank and the built transfer. A bank picked from a list or
 * a saved contact lands in selectedBank, which triggers a receiver lookup whose result fills the
 * receiver name. onGlobalLayout recomputes validState on each layout pass, and that enables
 * Continue. Continue runs continueTransfer, which stores lastCash and asks for the limit check.
 * onDataRefreshed then hands lastCash to the activity and opens the confirm dialog.
 */
package com.prirezo.app.ui.wallet.transfer.acc_number

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections as NavAction
import app.auth.SessionPreferences
import app.databinding.TransferWalletBinding
import app.tasks.SdkHelpers
import app.transfer.AccNumberTextWatcher
import app.transfer.HiltTransferAccFragment
import app.transfer.TransferFocusListener
import app.ui.wallet2.AmountInputHandler
import app.util2.formatLongWithSeparator
import app.util2.parseAmountToLong
import com.prirezo.app.R
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.DestType
import com.prirezo.app.model.wallet.ListBankItemData
import com.prirezo.app.model.wallet.SrcType
import com.prirezo.app.model.wallet.UserWalletContact
import com.prirezo.app.model.wallet.WalletTransferData
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel

/**
 * Account-number step of the wallet transfer: the receiver's bank is picked from the bank list (or
 * a saved account), the account number typed in is looked up at that bank, and an amount continues
 * to the confirm dialog once the limit check has passed. The sibling of TransferCardNumberFragment.
 */
class TransferAccNumberFragment :
    HiltTransferAccFragment<TransferWalletBinding, TransferAccNumberFragmentViewModel,
            TransferWalletActivity, TransferWalletActivityViewModel, WalletTransferData>(
        TransferWalletBinding::inflate
    ),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Must be set before cashState first reports, since every report passes it to bindUserInfo.
     */
    lateinit var preferences: SessionPreferences

    /**
     * Fixed to account transfers: it filters saved contacts by type and is written into each
     * WalletTransferData.
     */
    val destType: DestType = DestType.DEST_ACCOUNT

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the listener runs only while the screen is resumed and a paused
        // screen stops recomputing validState.
        binding.numberAmount.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.numberAmount.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.bottomAction.callback = viewModel
        // Event ids are view ids: the bank, saved-account, fee and limit buttons open their
        // dialogs; Continue checks the form and asks for the limit check (onDataRefreshed goes on).
        viewModel.selectedViewId.observe(viewLifecycleOwner, Observer { id: Int? ->
            val action: NavAction? = when (id) {
                // The ids are read from the binding at runtime, so these branches compare values;
                // an id that matches none leaves action null, and nothing opens.
                binding.bankButton.id -> NavAction(R.id.action_transferAccNumberFragment_to_transferBankListDialog)
                binding.savedAccButton.id -> NavAction(R.id.action_transferAccNumberFragment_to_transferSavedAccNumberDialog)
                binding.feeButton.id -> NavAction(R.id.action_transferAccNumberFragment_to_depositFeeDialog)
                binding.limitButton.id -> NavAction(R.id.action_transferAccNumberFragment_to_transferLimitDialog)
                binding.bottomAction.btnContinue.id -> {
                    // A null validState, not yet computed, still lets Continue run; only an
                    // explicit false blocks it.
                    if (viewModel.validState.value != false) continueTransfer()
                    null
                }
                else -> null
            }
            if (action != null) navigate(action)
        })
        viewModel.validState.observe(viewLifecycleOwner, Observer { enabled: Boolean? ->
            binding.bottomAction.setIsEnabled(enabled)
        })
    }

    /** The receiver, the fee of its route and the amount checked; then the limit check starts. */
    private fun continueTransfer() {
        // The fee state is cleared on every tap, whichever check returns later.
        activityViewModel.clearFeeState()
        val bank = activityViewModel.selectedBank.value
        val result = viewModel.nameUserTransferResult
        // The checks run in a fixed order and each failure returns: bank, receiver lookup, route
        // fee, wallet state, then amount.
        if (bank == null) {
            binding.amountLayout.error = getString(R.string.wallet_error_missing_bank_selected)
            binding.amountLayout.isErrorEnabled = true
            return
        }
        if (result == null) {
            val accNumber = binding.txtContactNumber.text?.toString().orEmpty()
            // Example: "12345" shows the incorrect-number error, while "123456" starts a lookup at
            // the chosen bank's bin id.
            if (accNumber.length < 6) {
                binding.noteLayout.error = getString(R.string.wallet_error_acc_number_incorrect)
                binding.noteLayout.isErrorEnabled = true
                SdkHelpers.showKeyboard(binding.txtContactNumber)
            } else {
                // The tap stops here; Continue is pressed again once the receiver is known.
                viewModel.getDesWalletTransfer(accNumber, bank.binId.orEmpty())
            }
            return
        }
        // Accounts at the wallet's own bank (bin 970422) go in-house, others by the fast route.
        val cashType = if (bank.binId == "970422") CashType.INHOUSE else CashType.FAST
        if (cashType == CashType.INHOUSE && activityViewModel.inhouseFee == null
            || cashType == CashType.FAST && activityViewModel.fastFee == null
        ) {
            // When the route's fee is unknown, the fee is requested and the tap ends; Continue
            // must be pressed again after the fee arrives.
            activityViewModel.loadFee(transferActivity.screenTag)
            showError(false)
            return
        }
        // The wallet must have loaded with Ok; any other state ends the tap with showError(false).
        if (activityViewModel.cashState.value != StateData.Ok) {
            showError(false)
            return
        }
        // An empty or unparsable field counts as 0, and so does a missing balance.
        val amount = binding.numberAmount.text?.toString()?.parseAmountToLong() ?: 0L
        val balance = activityViewModel.userWallet?.balanceWallet?.parseAmountToLong() ?: 0L
        val fee = activityViewModel.calculateFee(amount, cashType)
        // Order matters. With amount 100000, fee 1100 and balance 100500, the sum 101100 exceeds
        // the balance, so the not-enough-money error shows even if the minimum check would also
        // fail. An amount of 0 always reports a missing amount first.
        val error = when {
            amount <= 0L -> getString(R.string.wallet_error_missing_amount)
            fee + amount > balance -> getString(R.string.wallet_error_not_enough_money)
            amount < activityViewModel.minAmount -> getString(
                R.string.wallet_min_level_custom,
                formatLongWithSeparator(activityViewModel.minAmount, ".", " VN\u0110")
            )
            else -> null
        }
        if (error != null) {
            binding.textInputAmount.error = error
            binding.textInputAmount.isErrorEnabled = true
            SdkHelpers.showKeyboard(binding.numberAmount)
            return
        }
        val userWallet = activityViewModel.userWallet ?: return
        // Uses the number stored by the view model, not the field's current text.
        val accNumber = viewModel.lastAccNumber
        val noteText = binding.txtDescription.text?.toString()
        // A blank note falls back to the customer name followed by a fixed phrase.
        val description = if (!noteText.isNullOrBlank()) noteText else userWallet.customerName + " chuy\u1ec3n ti\u1ec1n"
        activityViewModel.destName = result.data?.data
        // The activity keeps at most the first 99 characters.
        transferActivity.inputText = accNumber.take(99)
        activityViewModel.lastCash = WalletTransferData(
            amount,
            bank.binId.orEmpty(),
            bank.shortName,
            description,
            bank.binId,
            null,
            result.data!!.data!!,
            accNumber,
            null,
            destType,
            fee.toInt(),
            "VND",
            userWallet.customerName!!,
            userWallet.mobile!!,
            userWallet.walletId!!,
            SrcType.SRC_WALLET,
            "CHUYEN_TIEN",
            cashType
        )
        // Uses the activity's action value and the amount; lastCash must already be set, since
        // onDataRefreshed reads it.
        activityViewModel.checkLimit(transferActivity.actionModel.getValueX(), amount)
    }

    override fun setupToolbar() {
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setTitle(hostActivity.toolbarTitle)
        binding.toolbar.setOnBackPresListener { hostActivity.onBackPressed() }
    }

    override fun onKeyboardShown() {
        renderSuggestions(binding.bottomAction.suggestionAmount, binding.numberAmount)
    }

    override fun setupViews() {
        renderDefaultSuggestions(binding.suggestionLayout, binding.numberAmount)
    }

    /** Continue is enabled once the wallet is loaded, the receiver found and an amount typed. */
    override fun onGlobalLayout() {
        checkKeyboardVisibility(binding.numberAmount, binding.bottomAction)
        val amount = binding.numberAmount.text?.toString()?.parseAmountToLong() ?: 0L
        val state = activityViewModel.cashState.value == StateData.Ok
                && viewModel.nameUserTransferResult != null && amount > 0L
        // Posting only on a change keeps validState's observers from firing on every layout pass.
        if (state != viewModel.validState.value) {
            viewModel.validState.postValue(state)
        }
    }

    override fun onDataRefreshed() {
        // If no transfer has been built yet, nothing opens.
        val cash = activityViewModel.lastCash ?: return
        transferActivity.viewModel.cashData = cash
        navigate(NavAction(R.id.action_transferAccNumberFragment_to_transferConfirmDialog))
    }

    override fun onLoadingStateChanged() {
        // Passes true while any of the five request states is Loading, so the flag holds until
        // every request has left Loading.
        binding.setSaveEnabled(viewModel.stateFlow.value == StateData.Loading
                || activityViewModel.cashState.value == StateData.Loading
                || activityViewModel.limitState.value == StateData.Loading
                || activityViewModel.feeState.value == StateData.Loading
                || activityViewModel.checkLimitState.value == StateData.Loading)
    }

    override fun onSuggestionClicked() {
        updateSelectedSuggestion(binding.suggestionLayout)
    }

    /** The bank picked in the bank list or with a saved account: shown, and the number looked up there. */
    private fun onBankSelected(bank: ListBankItemData) {
        binding.amountLayout.isErrorEnabled = false
        val accNumber = binding.txtContactNumber.text?.toString().orEmpty()
        // A bank other than the stored one calls reset first; the same bank keeps the view model's
        // state.
        if (bank != viewModel.selectedBank) viewModel.reset()
        viewModel.selectedBank = bank
        binding.bankInput.setText(bank.shortName)
        // The lookup starts only when the field already holds at least 6 characters and the bank
        // has a bin id; otherwise only the bank name is shown.
        if (accNumber.length >= 6 && !bank.binId.isNullOrEmpty()) {
            viewModel.getDesWalletTransfer(accNumber, bank.binId)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setActivity(transferActivity)
        binding.numberAmount.setAfterTextChanged(AmountInputHandler(this, binding.textInputAmount))
        binding.txtContactNumber.addTextChangedListener(AccNumberTextWatcher(this))
        binding.txtContactNumber.onFocusChangeListener = TransferFocusListener(0, this)
        val model = acViewModel
        model.cashState.observe(viewLifecycleOwner, Observer { state: StateData? ->
            when (state) {
                StateData.Ok -> {
                    model.isRequestPending = false
                    val contacts = model.walletContacts
                    if (!contacts.isNullOrEmpty()) {
                        // Keeps a saved contact only when its type equals destType's value and it
                        // has an account number.
                        model.searchItem = contacts.filter { it.type == destType.valueX }
                            .filter { !it.accountNumber.isNullOrEmpty() }
                    }
                }
                // When requestOtpOnce returns false, isRequestPending becomes true exactly when no
                // wallet is loaded.
                StateData.Fail -> if (!model.requestOtpOnce()) model.isRequestPending = model.userWallet == null
                StateData.Error -> if (!model.requestOtpOnce()) showError(true)
                else -> {}
            }
            bindUserInfo(binding.userInfo, preferences)
            val sourceName = model.userWallet?.sourceName
            // isReady makes the default description a one-time fill, so later cashState reports
            // don't overwrite what the user typed.
            if (sourceName != null && !viewModel.isReady) {
                viewModel.isReady = true
                binding.txtDescription.setText(sourceName + " " + getString(R.string.wallet_transfer))
            }
            onLoadingStateChanged()
        })
        model.feeState.observe(viewLifecycleOwner, Observer { state: StateData? ->
            if ((state == StateData.Fail || state == StateData.Error) && !model.requestFeeOnce(transferActivity.screenTag)) {
                showError(true)
            }
            onLoadingStateChanged()
        })
        model.limitState.observe(viewLifecycleOwner, Observer { state: StateData? ->
            when (state) {
                StateData.Fail, StateData.Error -> if (!model.requestLimitOnce()) showError(true)
                StateData.Ok -> {
                    // Shows the minimum amount with dot separators and a currency suffix.
                    binding.txtMinAmount.text = getString(
                        R.string.wallet_min_level_custom,
                        formatLongWithSeparator(model.minAmount, ".", "VN\u0110")
                    )
                    // A limit of -1 means the wallet may not make this kind of transfer.
                    model.limitItems?.filter {
                        it.targetCode == "MAX_IN_MONTH" || it.targetCode == "MAX_IN_DAY" || it.targetCode == "MAX_AMOUNT_TRANSACTION"
                    }?.forEach {
                        // Each matching item with amount -1 shows the message, with
                        // FinishFragmentAction attached.
                        if (it.amount == -1) {
                            transferActivity.showMessage(getString(R.string.wallet_error_condition_limit), 9, FinishFragmentAction(this))
                        }
                    }
                }
                else -> {}
            }
            onLoadingStateChanged()
        })
        model.selectedBank.observe(viewLifecycleOwner, Observer { bank: ListBankItemData? ->
            if (bank != null) onBankSelected(bank)
        })
        model.filterLive.observe(viewLifecycleOwner, Observer { contact: UserWalletContact? ->
            if (contact != null) {
                binding.txtContactNumber.setText(contact.accountNumber.orEmpty())
                // The contact's bankCode may match either a bank's binId or its bankId; with no
                // match, the selected bank stays as it was.
                model.bankList?.firstOrNull { it.binId == contact.bankCode || it.bankId == contact.bankCode }
                    ?.let { model.selectedBank.setBothValues(it) }
                // Each picked contact is handled once.
                model.filterLive.postValue(null)
            }
        })
        viewModel.stateFlow.observe(viewLifecycleOwner, Observer { state: StateData? ->
            when (state) {
                StateData.Ok -> {
                    binding.noteLayout.isErrorEnabled = false
                    // Shows the bank name again once the lookup succeeds.
                    binding.bankInput.setText(viewModel.selectedBank?.shortName)
                }
                // Falls back to a fixed message when the view model holds none;
                // FocusContactNumberAction is attached to the message.
                StateData.Fail -> transferActivity.showMessage(
                    viewModel.errorMessage ?: getString(R.string.wallet_request_dest_not_exist),
                    action = FocusContactNumberAction(this)
                )
                StateData.Error -> transferActivity.showMessage(
                    viewModel.errorMessage ?: getString(R.string.wallet_error_request),
                    action = ShowKeyboardAction(this)
                )
                else -> {}
            }
            // Set on every state, so a failed or reset lookup clears the receiver name.
            binding.txtReceiverName.setText(viewModel.nameUserTransferResult?.data?.data ?: "")
            onLoadingStateChanged()
        })
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
