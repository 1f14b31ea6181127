/*
 * Runs the wallet-to-card transfer screen: it resolves the typed or chosen card number, checks the
 * amount, and builds the transfer request. Card lookups go through the fragment's own view model
 * (getDesWalletTransfer, destination, state), while wallet, fee, limit and contact data come from
 * the shared activity view model, whose LiveData states the fragment observes. A tap sets
 * selectedViewId, and the continue branch checks the destination, then the fee, then the amount
 * against balance and minimum, then stores lastCash and calls checkLimit. A layout listener,
 * active only between onResume and onPause, recomputes validState, which enables the bottom
 * action. Once cashData is set, onDataRefreshed opens the confirm dialog.
 */
package com.prirezo.app.ui.wallet.transfer.card_number

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.prirezo.app.R
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.DestType
import com.prirezo.app.model.wallet.SrcType
import com.prirezo.app.model.wallet.UserWalletContact
import com.prirezo.app.model.wallet.WalletTransferData
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel
import com.google.android.gms.internal.ads.ef0
import com.useinsider.insider.Insider
import app.ui.wallet2.AmountInputHandler
import app.util4.AppUtil
import app.databinding.TransferWalletBinding2 as FragmentTransferWalletToCardNumberBinding
import app.util2.formatIntWithSeparator
import app.util2.formatLongWithSeparator
import app.util2.parseAmountToLong
import app.tasks.SdkHelpers
import androidx.navigation.ActionOnlyNavDirections as NavAction
import app.auth.SessionPreferences
import app.wallet.transfer.CardNumberFocusListener
import app.wallet.transfer.CardNumberTextWatcher
import app.wallet.transfer.TransferBaseFragment

class TransferCardNumberFragment :
    TransferBaseFragment<FragmentTransferWalletToCardNumberBinding, TransferCardNumberFragmentViewModel,
            TransferWalletActivity, TransferWalletActivityViewModel,
            WalletTransferData>(
        FragmentTransferWalletToCardNumberBinding::inflate
    ),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Read by bindUserInfo in the cashState observer, so it must be assigned before that observer
     * first fires; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var preference: SessionPreferences

    /**
     * Compared with each contact's type in the cashState observer, so cardContacts keeps only
     * card-type contacts.
     */
    val destType: DestType = DestType.DEST_CARD

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so validState is not recomputed while the
        // fragment is paused.
        binding.numberAmount.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.numberAmount.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.bottomAction.callback = viewModel
        // Maps the clicked view id to a navigation action. The continue branch yields null and
        // runs the transfer checks in place, so it never navigates from here.
        viewModel.selectedViewId.observe(viewLifecycleOwner, Observer { id: Int? ->
            val action: NavAction? = when (id) {
                binding.feeButton.id -> NavAction(R.id.action_transferCardNumberFragment_to_depositFeeDialog)
                binding.bottomAction.btnContinue.id -> {
                    // A null validState, which has not been computed yet, passes too; only an
                    // explicit false blocks the checks.
                    if (viewModel.validState.value != false) {
                        activityViewModel.clearFeeState()
                        val isDestinationReady: Boolean
                        // With no resolved destination, this pass only starts a lookup or shows an
                        // error and never continues. The user must tap again once the lookup has
                        // filled destination.
                        if (viewModel.destination == null) {
                            val cardNumber = binding.txtContactNumber.text?.toString()
                            if (cardNumber != null && !cardNumber.isNullOrEmpty() && cardNumber.length > 0) {
                                // Six characters are needed for the BIN. For example, "97042"
                                // (five characters) shows the incorrect-number error and reopens
                                // the keyboard instead of querying.
                                if (cardNumber.length < 6) {
                                    binding.textInputCardNumber.error =
                                        getString(R.string.wallet_card_number_incorrect)
                                    binding.textInputCardNumber.isErrorEnabled = true
                                    SdkHelpers.showKeyboard(binding.txtContactNumber)
                                } else {
                                    val bin = cardNumber.substring(0, 6)
                                    viewModel.getDesWalletTransfer(cardNumber, bin)
                                }
                            }
                            // Empty input gets the hint as its error. Non-empty input was handled
                            // above, so only one of the two branches acts.
                            if (cardNumber.isNullOrBlank() || cardNumber.isEmpty()) {
                                binding.textInputCardNumber.error = getString(R.string.wallet_card_number_hint)
                                binding.textInputCardNumber.isErrorEnabled = true
                                SdkHelpers.showKeyboard(binding.txtContactNumber)
                            }
                            isDestinationReady = false
                        } else {
                            // Copies the resolved card into the activity view model. substring(0,
                            // 6) relies on cardNumber having at least six characters; a shorter
                            // one throws StringIndexOutOfBoundsException.
                            activityViewModel.destCardNumber = viewModel.cardNumber
                            activityViewModel.destName = viewModel.destination?.data?.data
                            activityViewModel.destBin = viewModel.cardNumber.substring(0, 6)
                            isDestinationReady = true
                        }
                        if (isDestinationReady) {
                            // Cards with the 970422 prefix use the in-house transfer route
                            val cashType = if (viewModel.cardNumber.startsWith("970422", false)) {
                                CashType.INHOUSE
                            } else {
                                CashType.FAST
                            }
                            val isFeeReady: Boolean
                            // && binds tighter than ||, so this asks whether the fee for the
                            // chosen route is missing. If so, it starts loading the fee and stops,
                            // and the user must tap continue again after it arrives.
                            if (cashType == CashType.INHOUSE && activityViewModel.inhouseFee == null
                                || cashType == CashType.FAST && activityViewModel.fastFee == null
                            ) {
                                activityViewModel.loadFee(transferActivity.screenTag)
                                showError(false)
                                isFeeReady = false
                            } else if (activityViewModel.cashState.value == StateData.Ok) {
                                isFeeReady = true
                            } else {
                                showError(false)
                                isFeeReady = false
                            }
                            if (isFeeReady) {
                                // Missing or unparseable text counts as 0 and falls into the
                                // missing-amount error below.
                                var amount = binding.numberAmount.text?.toString()
                                    ?.let { it.parseAmountToLong() } ?: 0L
                                if (amount <= 0L) {
                                    binding.textInputAmount.error = getString(R.string.wallet_error_missing_amount)
                                    binding.textInputAmount.isErrorEnabled = true
                                    SdkHelpers.showKeyboard(binding.numberAmount)
                                    amount = 0L
                                } else {
                                    // A null balance counts as 0, so any positive amount fails the
                                    // balance check below.
                                    val balance = activityViewModel.userWallet?.balanceWallet
                                        ?.let { it.parseAmountToLong() } ?: 0L
                                    val fee = activityViewModel.calculateFee(amount, cashType)
                                    // The fee is added before comparing. Amount 100000 with fee
                                    // 1100 against balance 100500 gives 101100 > 100500, so it is
                                    // rejected.
                                    if (fee + amount > balance) {
                                        binding.textInputAmount.error =
                                            getString(R.string.wallet_error_not_enough_money)
                                        binding.textInputAmount.isErrorEnabled = true
                                        SdkHelpers.showKeyboard(binding.numberAmount)
                                        amount = 0L
                                    } else if (amount < activityViewModel.minAmount) {
                                        binding.textInputAmount.error = getString(
                                            R.string.wallet_min_level_custom,
                                            formatLongWithSeparator(
                                                activityViewModel.minAmount, ".", " VN\u0110"
                                            )
                                        )
                                        binding.textInputAmount.isErrorEnabled = true
                                        SdkHelpers.showKeyboard(binding.numberAmount)
                                        amount = 0L
                                    }
                                }
                                // Each failed check above reset amount to 0, so only an amount
                                // that passed every check reaches the request.
                                if (amount > 0L) {
                                    val userWallet = activityViewModel.userWallet
                                    if (userWallet != null) {
                                        val destination = viewModel.destination
                                        if (destination != null) {
                                            val noteText = binding.txtDescription.text?.toString()
                                            // note keeps any non-empty text, whitespace included.
                                            val note = if (noteText != null && !noteText.isNullOrEmpty()
                                                && noteText.length > 0
                                            ) noteText else ""
                                            // The description needs non-blank text. A note of "  "
                                            // is not used, and the customer name plus a fixed
                                            // suffix is used instead.
                                            val description = if (!noteText.isNullOrBlank() && noteText.length != 0) {
                                                note
                                            } else {
                                                userWallet.customerName + " chuy\u1ec3n ti\u1ec1n"
                                            }
                                            // The card number, cut to at most 99 characters, is
                                            // kept on the activity.
                                            transferActivity.inputText =
                                                viewModel.cardNumber.take(99)
                                            // The arguments are positional: the BIN goes into two
                                            // slots, and the fee is recomputed and narrowed to
                                            // Int. The !! on the destination name and wallet
                                            // fields throws NullPointerException if any of them is
                                            // null.
                                            activityViewModel.lastCash = WalletTransferData(
                                                amount,
                                                viewModel.cardNumber.substring(0, 6),
                                                null,
                                                description,
                                                viewModel.cardNumber.substring(0, 6),
                                                null,
                                                destination.data!!.data!!,
                                                viewModel.cardNumber,
                                                null,
                                                DestType.DEST_CARD,
                                                activityViewModel.calculateFee(amount, cashType).toInt(),
                                                "VND",
                                                userWallet.customerName!!,
                                                userWallet.mobile!!,
                                                userWallet.walletId!!,
                                                SrcType.SRC_WALLET,
                                                "CHUYEN_TIEN",
                                                cashType
                                            )
                                        }
                                        // Runs whenever a wallet exists and the amount passed,
                                        // outside the destination null check.
                                        activityViewModel.checkLimit(transferActivity.actionModel.getValueX(), amount)
                                    }
                                }
                            }
                        }
                    }
                    // The continue branch never yields a navigation action. The confirm dialog is
                    // opened from onDataRefreshed.
                    null
                }
                binding.limitButton.id -> NavAction(R.id.action_transferCardNumberFragment_to_transferLimitDialog)
                binding.savedCardButton.id ->
                    NavAction(R.id.action_transferCardNumberFragment_to_transferSavedCardNumberDialog)
                else -> null
            }
            if (action != null) {
                navigate(action)
            }
        })
        // The bottom continue action follows validState, which onGlobalLayout keeps up to date.
        viewModel.validState.observe(viewLifecycleOwner, Observer { enabled: Boolean? ->
            binding.bottomAction.setIsEnabled(enabled)
        })
    }

    override fun onViewReady() {
        // Sets the toolbar type, takes the title from the host activity, and routes its back
        // button to the host's back handling.
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setTitle(hostActivity.toolbarTitle)
        binding.toolbar.setOnBackPresListener { hostActivity.onBackPressed() }
    }

    override fun onKeyboardShown() {
        // While the keyboard is open, suggested amounts for numberAmount are drawn in the bottom
        // action bar.
        renderSuggestions(binding.bottomAction.suggestionAmount, binding.numberAmount)
    }

    override fun setupViews() {
        // Default amount suggestions for numberAmount go into the screen's suggestion layout.
        renderDefaultSuggestions(binding.suggestionLayout, binding.numberAmount)
    }

    /**
     * Runs on every layout pass, and keyboard visibility is checked first. The form is valid only
     * when wallet data is Ok, a destination is resolved and the amount is positive; for example
     * "50,000" with a resolved card gives true.
     */
    override fun onGlobalLayout() {
        checkKeyboardVisibility(binding.numberAmount, binding.bottomAction)
        val amount = binding.numberAmount.text?.toString()
            ?.let { it.parseAmountToLong() } ?: 0L
        val state =
            activityViewModel.cashState.value == StateData.Ok && viewModel.destination != null && amount > 0L
        // Posts only on a change, so frequent layout passes don't flood validState observers.
        if (state != viewModel.validState.value) {
            viewModel.validState.postValue(state)
        }
    }

    /**
     * Tags an analytics event through Insider from the last built transfer, and does nothing if
     * lastCash is null.
     */
    override fun onDataLoaded() {
        val user = activityViewModel.lastCash ?: return
        // Long.toInt keeps the low 32 bits, so an amount above Int.MAX_VALUE would be reported
        // wrapped.
        val amount = user.amount.toInt()
        val accountNumber = user.destNumber
        val receiverName = user.destName
        val isSaveReceiver = activityViewModel.isSubmitted
        val content = user.description

        val event = Insider.Instance.tagEvent(ef0.n(17))
        if (!"".isNullOrEmpty()) {
            event.addParameterWithString("short_bank_name", "")
        }
        // Parameters are chained on the same event, and build sends them together.
        event.addParameterWithInt("amount", amount).addParameterWithString("account_number", accountNumber)
            .addParameterWithString("receiver_name", receiverName)
            .addParameterWithBoolean("is_save_receiver", isSaveReceiver)
            .addParameterWithString("content", content).addParameterWithString("type", "FUND_DEST_CARD_ID")
        event.build()
    }

    override fun onDataRefreshed() {
        // Passes the built transfer to the activity. The confirm dialog opens only if the activity
        // view model then has cashData.
        val user = activityViewModel.lastCash ?: return
        transferActivity.viewModel.cashData = user
        if (activityViewModel.cashData != null)
            navigate(NavAction(R.id.action_transferCardNumberFragment_to_transferConfirmDialog))
    }

    override fun onLoadingStateChanged() {
        val state = viewModel.state.value
        // The binding flag is true while the card lookup or any of the four shared requests is
        // loading. Every state observer calls this, so the flag follows all five.
        binding.hasBalance = state == StateData.Loading
                || activityViewModel.cashState.value == StateData.Loading
                || activityViewModel.limitState.value == StateData.Loading
                || activityViewModel.feeState.value == StateData.Loading
                || activityViewModel.checkLimitState.value == StateData.Loading
    }

    override fun onSuggestionClicked() {
        updateSelectedSuggestion(binding.suggestionLayout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the view exists: it binds the activity and attaches the amount and
        // card-number input handlers before the observers below.
        binding.activity = transferActivity

        binding.numberAmount.setAfterTextChanged(
            AmountInputHandler(this, binding.textInputAmount)
        )
        binding.txtContactNumber.addTextChangedListener(CardNumberTextWatcher(this))
        binding.txtContactNumber.onFocusChangeListener = CardNumberFocusListener(this)
        // The flag is cleared before prefilling, so later calls on the same view model don't
        // overwrite what the user typed.
        if (viewModel.isEnabled) {
            viewModel.isEnabled = false
            transferActivity.historyAction?.let { history ->
                history.amount?.let {
                    // The history amount is narrowed to Int and shown with "," as the thousands
                    // separator.
                    binding.numberAmount.setText(formatIntWithSeparator(it.toInt(), ",", ""))
                }
                history.paymentDetails?.let {
                    binding.txtDescription.setText(it)
                }
                history.resourceNumber?.let {
                    // The first six characters serve as the BIN, so a resourceNumber shorter than
                    // six throws here. A lookup starts right away, so destination can resolve
                    // without user input.
                    val bin = it.substring(0, 6)
                    binding.txtContactNumber.setText(it)
                    viewModel.getDesWalletTransfer(it, bin)
                }
            }
        }
        val model = activityViewModel
        // Handles each change of the shared wallet and contact state. Whatever the state, it then
        // rebinds user info, may set the default description and refreshes the loading flag.
        model.cashState.observe(viewLifecycleOwner, Observer { state: StateData? ->
            when (state) {
                StateData.Ok -> {
                    model.isRequestPending = false
                    val contacts = model.walletContacts
                    // cardContacts is replaced only by a non-empty list; an empty or null list
                    // leaves the previous filtered contacts in place.
                    if (contacts != null && !contacts.isEmpty()) {
                        model.cardContacts = contacts
                            .filter { it.type == destType.valueX }
                            .filter { !it.cardNumber.isNullOrEmpty() }
                    }
                }
                StateData.Fail -> {
                    if (!model.requestOtpOnce()) {
                        // When requestOtpOnce returns false, the request is marked pending only if
                        // no wallet has loaded.
                        model.isRequestPending = model.userWallet == null
                    }
                }
                // The error dialog appears only when requestOtpOnce returns false.
                StateData.Error -> {
                    if (!model.requestOtpOnce()) {
                        showError(true)
                    }
                }
                else -> {}
            }
            bindUserInfo(binding.userInfo, preference)
            val userWallet = activityViewModel.userWallet
            if (userWallet != null) {
                val sourceName = userWallet.sourceName
                // isReady makes the default "source name + transfer" description get written only
                // once, so later state changes don't overwrite user edits.
                if (sourceName != null && !viewModel.isReady) {
                    viewModel.isReady = true
                    val description = sourceName + " " + getString(R.string.wallet_transfer)
                    binding.txtDescription.setText(AppUtil.normalize(description))
                }
            }
            onLoadingStateChanged()
        })
        // Fail and Error are handled the same way: the error shows only when requestFeeOnce
        // returns false.
        model.feeState.observe(viewLifecycleOwner, Observer { state: StateData? ->
            when (state) {
                StateData.Fail -> {
                    if (!model.requestFeeOnce(transferActivity.screenTag)) {
                        showError(true)
                    }
                }
                StateData.Error -> {
                    if (!model.requestFeeOnce(transferActivity.screenTag)) {
                        showError(true)
                    }
                }
                else -> {}
            }
            onLoadingStateChanged()
        })
        // Handles limit loading. Fail and Error show the error only when requestLimitOnce returns
        // false, and Ok displays the minimum amount and scans the limits.
        model.limitState.observe(viewLifecycleOwner, Observer { state: StateData? ->
            when (state) {
                StateData.Fail -> {
                    if (!model.requestLimitOnce()) {
                        showError(true)
                    }
                }
                StateData.Error -> {
                    if (!model.requestLimitOnce()) {
                        showError(true)
                    }
                }
                StateData.Ok -> {
                    binding.txtMinAmount.text = getString(
                        R.string.wallet_min_level_custom,
                        formatLongWithSeparator(model.minAmount, ".", "VN\u0110")
                    )
                    val limits = model.limitItems
                    if (limits != null) {
                        for (limit in limits) {
                            // Only the monthly, daily and per-transaction maximums are looked at;
                            // other target codes are skipped.
                            if (limit.targetCode != "MAX_IN_MONTH"
                                && limit.targetCode != "MAX_IN_DAY"
                                && limit.targetCode != "MAX_AMOUNT_TRANSACTION"
                            ) {
                                continue
                            }
                            val limitAmount = limit.amount
                            // Only an amount of exactly -1 gets past this check. Each such limit
                            // shows the message with code 9 and the finish action, so up to three
                            // messages can appear.
                            if (limitAmount == null || limitAmount != -1) {
                                continue
                            }
                            transferActivity.showMessage(
                                getString(R.string.wallet_error_condition_limit),
                                9,
                                FinishActivityAction(this)
                            )
                        }
                    }
                }
                else -> {}
            }
            onLoadingStateChanged()
        })
        // Receives a contact picked elsewhere. The current destination is cleared first so a stale
        // name cannot be submitted while the new lookup runs.
        model.filterLive.observe(viewLifecycleOwner, Observer { contact: UserWalletContact? ->
            if (contact != null) {
                viewModel.destination = null
                viewModel.cardNumber = ""
                viewModel.state.postValue(StateData.None)
                val cardNumber = contact.cardNumber
                // Any non-empty number is cut to six characters for the BIN, so a number of one to
                // five characters throws StringIndexOutOfBoundsException.
                if (cardNumber != null && !cardNumber.isNullOrEmpty() && cardNumber.length > 0) {
                    binding.txtContactNumber.setText(cardNumber)
                    val bin = cardNumber.substring(0, 6)
                    viewModel.getDesWalletTransfer(cardNumber, bin)
                }
                if (cardNumber.isNullOrBlank() || cardNumber.isEmpty()) {
                    binding.txtContactNumber.setText("")
                }
                // Posting null consumes the event. The observer then runs again with null, which
                // the check above ignores, so the same contact is not applied twice.
                model.filterLive.postValue(null)
            }
        })
        // Reacts to the card lookup. Ok clears the card error, while Fail and Error show a message
        // whose action refocuses the card field (Error also retries).
        viewModel.state.observe(viewLifecycleOwner, Observer { state: StateData? ->
            state?.let {
                when (it) {
                    StateData.Ok -> {
                        binding.textInputCardNumber.isErrorEnabled = false
                    }
                    StateData.Fail -> {
                        transferActivity.showMessage(
                            viewModel.errorMessage ?: getString(R.string.wallet_request_dest_not_exist),
                            action = FocusContactNumberAction(this)
                        )
                    }
                    StateData.Error -> {
                        transferActivity.showMessage(
                            viewModel.errorMessage ?: getString(R.string.wallet_error_request),
                            action = FocusContactNumberRetryAction(this)
                        )
                    }
                    else -> {}
                }

                // Runs for every non-null state, so the receiver field is emptied whenever
                // destination is cleared or unresolved.
                binding.txtReceiverName.setText(viewModel.destination?.data?.data ?: "")
                onLoadingStateChanged()
            }
        })
    }

    companion object {
        const val INITIAL_INT = 0
    }
}
