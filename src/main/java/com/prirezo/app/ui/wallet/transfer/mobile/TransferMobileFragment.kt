/*
 * Runs the screen for sending money from the user's wallet to another wallet found by phone
 * number. onActivityCreated wires the input watchers, fills fields from a history action and
 * observes the shared activity view model (wallet, fee, limits, picked contact) and the fragment
 * view model (destination lookup). A global layout listener, registered in onResume and removed in
 * onPause, keeps validState current, and validState drives the bottom action button. Tapping that
 * button runs a chain of fee, destination and amount checks, stores a WalletTransferData in
 * acViewModel.lastCash and calls checkLimit. onDataRefreshed then opens the confirm dialog from
 * that stored transfer.
 */
package com.prirezo.app.ui.wallet.transfer.mobile

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.auth.SessionPreferences
import com.prirezo.app.R
import app.databinding.TransferWalletBinding4 as FragmentTransferWalletToPhoneNumberBinding
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.DestType
import com.prirezo.app.model.wallet.SrcType
import com.prirezo.app.model.wallet.WalletTransferData
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderEvent
import app.ui.common.ViewHelper
import app.tasks.SdkHelpers
import javax.inject.Inject
import app.util4.removeVietnameseAccents
import transfer.PhoneNumberTextWatcher
import transfer.ShowContactKeyboardAction
import transfer.TransferFocusListener
import transfer.TransferMobileHiltFragment
import app.util2.formatIntWithSeparator
import app.util2.formatLongWithSeparator
import app.util2.navigateSafely
import app.util2.parseAmountToLong
import app.ui.wallet2.AmountInputHandler

/**
 * The fragment is its own global layout listener, so onResume and onPause can add and remove
 * `this` on the amount field's view tree observer.
 */
class TransferMobileFragment :
    TransferMobileHiltFragment<FragmentTransferWalletToPhoneNumberBinding, TransferMobileFragmentViewModel, TransferWalletActivity, TransferWalletActivityViewModel, WalletTransferData>(FragmentTransferWalletToPhoneNumberBinding::inflate),
    ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        /**
         * Index handed to the TransferFocusListener on the phone field.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Injected session data, passed to bindWalletCard whenever the wallet state changes.
     */
    @Inject
    lateinit var preference: SessionPreferences
    /**
     * Compared against each contact's type when the recent contacts list is filtered after the
     * wallet loads.
     */
    val destType = DestType.DEST_WALLET

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so layout passes on a paused screen do not
        // touch validState and the listener is never registered twice.
        binding.numberAmount.viewTreeObserver.removeGlobalOnLayoutListener(this)
    }

    override fun onResume() {
        super.onResume()
        // From here on, every layout pass of the view tree runs onGlobalLayout.
        binding.numberAmount.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.bottomAction.viewModel = viewModel
        // Maps each tapped view id to a navigation action. The bottom action branch only validates
        // and always yields null, so it never navigates from here.
        viewModel.selectedViewId.observe(viewLifecycleOwner) { value ->
            val action = when (value) {
                // The title text opens the fee dialog.
                binding.titleText.id -> {
                    // open fee dialog
                    ActionOnlyNavDirections(R.id.action_transferMobileFragment_to_depositFeeDialog)
                }

                // Bottom action tap. A null validState, meaning not computed yet, still counts as
                // valid because only an explicit false blocks the checks.
                binding.bottomAction.titleText.id -> {
                    if (viewModel.validState.value != false) {
                        // Fee state is cleared before the checks, so a stale state from an earlier
                        // attempt is not reused.
                        acViewModel.clearFeeState()

                        // First gate. If the in-house fee is missing, it is requested and the tap
                        // ends with an error dialog, so the user must tap again after it loads.
                        // The wallet cash state must also be Ok.
                        var goToNext = run {
                            if (acViewModel.inhouseFee == null) {
                                acViewModel.loadFee(lazyActivity.screenTag)
                                showErrorDialog(false)
                                false
                            } else {
                                if (acViewModel.cashState.value == StateData.Ok) {
                                    true
                                } else {
                                    showErrorDialog(false)
                                    false
                                }
                            }
                        }
                        if (goToNext) {
                            goToNext = run {
                                // With a destination already resolved, a wallet that has no id,
                                // has no customer name or is the user's own wallet is rejected
                                // with an error on the phone field.
                                if (viewModel.destWallet != null) {
                                    viewModel.destWallet?.let { wallet ->
                                        val bWalletMyself = (wallet.walletID == null
                                                || wallet.customerName == null
                                                || wallet.walletID == acViewModel.userWallet?.walletId)

                                        if (bWalletMyself) {
                                            binding.textInputPhone.error =
                                                getString(R.string.wallet_error_transfer_this_account)
                                            binding.textInputPhone.isErrorEnabled = true
                                            return@run false
                                        }
                                    }

                                    // Receiver data is copied to the shared view model only after
                                    // the destination passes the self-transfer check.
                                    acViewModel.destMobile = viewModel.destWallet?.mobile
                                    acViewModel.destName = viewModel.destWallet?.customerName
                                } else {
                                    // check if valid then look up the destination wallet
                                    val phoneText = binding.phoneNumber.text?.toString()
                                    if (phoneText != null
                                        && !phoneText.isNullOrEmpty()
                                        && phoneText.isNotEmpty()
                                    ) {
                                        // Fewer than 9 characters is treated as an incorrect
                                        // number. Otherwise a lookup starts, and the tap still
                                        // ends here because this branch always returns false.
                                        if (phoneText.length < 9) {
                                            // show error toast message
                                            binding.textInputPhone.error =
                                                getString(R.string.wallet_phone_number_incorrect)
                                            binding.textInputPhone.isErrorEnabled = true
                                            lazyActivity.showMessage(getString(R.string.wallet_error_missing_input))
                                        } else {
                                            viewModel.getDesWalletTransfer(phoneText)
                                        }
                                    }
                                    // An empty or blank phone field shows the missing-input
                                    // message, with an action that brings up the contact keyboard.
                                    if (phoneText.isNullOrBlank() || phoneText.isEmpty()) {
                                        // show error toast message
                                        binding.textInputPhone.error =
                                            getString(R.string.register_phone_hint)
                                        binding.textInputPhone.isErrorEnabled = true
                                        lazyActivity.showMessage(
                                            getString(R.string.wallet_error_missing_input),
                                            action = ShowContactKeyboardAction(this@TransferMobileFragment)
                                        )
                                    }

                                    // Without a resolved destination the tap never goes further. A
                                    // later tap, after transferState reports Ok, takes the branch
                                    // above instead.
                                    return@run false
                                }

                                return@run true
                            }

                            // Amount checks. Any failure sets amountLong back to 0, so the
                            // transfer below is not built.
                            if (goToNext) {
                                // check condition for early disallow
                                var amountLong =
                                    binding.numberAmount.text?.toString()?.parseAmountToLong()
                                        ?: 0L

                                // Text that is empty or parses to zero counts as a missing amount,
                                // and the keyboard reopens on the amount field.
                                if (amountLong <= 0L) {
                                    binding.textInputAmount.error =
                                        getString(R.string.wallet_error_missing_amount)
                                    binding.textInputAmount.isErrorEnabled = true
                                    SdkHelpers.focusAndShowKeyboard(binding.numberAmount)
                                    amountLong = 0L
                                } else {
                                    val balanceLong =
                                        acViewModel.userWallet?.balanceWallet?.parseAmountToLong()
                                            ?: 0L

                                    // The balance must cover the amount plus the in-house fee. For
                                    // example, with 100,000 typed, a fee of 1,100 and a balance of
                                    // 100,500, the total of 101,100 exceeds the balance, so
                                    // not-enough-money is shown.
                                    val amount = amountLong + acViewModel.calculateFee(
                                        amountLong,
                                        CashType.INHOUSE
                                    )
                                    if (amount > balanceLong) {
                                        binding.textInputAmount.error =
                                            getString(R.string.wallet_error_not_enough_money)
                                        binding.textInputAmount.isErrorEnabled = true
                                        SdkHelpers.focusAndShowKeyboard(binding.numberAmount)
                                        amountLong = 0L
                                    } else if (amountLong < acViewModel.minAmount) {
                                        binding.textInputAmount.error = getString(
                                            R.string.wallet_min_level_custom,
                                            acViewModel.minAmount.formatLongWithSeparator(
                                                ".",
                                                " VNĐ"
                                            )
                                        )
                                        binding.textInputAmount.isErrorEnabled = true
                                        SdkHelpers.focusAndShowKeyboard(binding.numberAmount)
                                        amountLong = 0L
                                    }
                                }

                                // The transfer is built only when both the source wallet and the
                                // destination wallet are present. Otherwise the tap ends with no
                                // feedback.
                                if (amountLong > 0L) {
                                    acViewModel.userWallet?.let { source ->
                                        viewModel.destWallet?.let { destWallet ->
                                            val content = binding.transferContent.text?.toString()
                                            // Holds the typed text when it is not empty, or an
                                            // empty string otherwise.
                                            val validContent =
                                                if (content != null && !content.isNullOrEmpty() && content.isNotEmpty()) {
                                                    content
                                                } else ""
                                            // Blank content falls back to "<sender name> chuyển
                                            // tiền". Content that is not blank but fails the non-empty
                                            // check gives an empty description.
                                            val desc = if (!content.isNullOrBlank() && content.isNotEmpty()) {
                                                validContent
                                            } else "${source.customerName} chuyển tiền"

                                            // The activity's inputText is set to the destination
                                            // wallet id.
                                            lazyActivity.inputText = destWallet.walletID!!
                                            // The transfer record uses DEST_WALLET, SRC_WALLET and
                                            // INHOUSE. The fee is computed again with the same
                                            // arguments as the balance check, then narrowed to
                                            // Int.
                                            acViewModel.lastCash = WalletTransferData(
                                                amountLong,
                                                "",
                                                null,
                                                desc,
                                                null,
                                                null,
                                                destWallet.customerName!!,
                                                destWallet.walletID,
                                                null,
                                                DestType.DEST_WALLET,
                                                acViewModel.calculateFee(
                                                    amountLong,
                                                    CashType.INHOUSE
                                                ).toInt(),
                                                "VND",
                                                source.customerName!!,
                                                source.mobile!!,
                                                source.walletId!!,
                                                SrcType.SRC_WALLET,
                                                "CHUYEN_TIEN",
                                                CashType.INHOUSE
                                            )

                                            // Starts the limit check for this amount. Navigation
                                            // to the confirm dialog happens later, in
                                            // onDataRefreshed, not in this observer.
                                            acViewModel.checkLimit(
                                                lazyActivity.actionModel.getValueX(),
                                                amountLong
                                            )
                                        }
                                    }
                                }

                            }
                        }
                        // The bottom action result is always null, so the shared navigation code
                        // below is skipped.
                        null
                    } else {
                        null
                    }
                }

                binding.limitButton.id -> {
                    // open limit dialog
                    ActionOnlyNavDirections(R.id.action_transferMobileFragment_to_transferLimitDialog)
                }

                binding.contactButton.id -> {
                    ActionOnlyNavDirections(R.id.action_transferMobileFragment_to_transferContactDialog)
                }
                else -> null
            }

            // Runs only for the title, limit and contact buttons.
            if (action != null) {
                val navController = findNavController()
                // leave a dialog that does not own this action before navigating
                if (navController.currentDestination?.getAction(action.actionId) == null) {
                    navController.popBackStack()
                }

                navigateSafely(navController, action)

                // The keyboard is hidden after any dialog navigation, so it does not stay over the
                // dialog.
                ViewHelper.hideKeyboard(binding.root)
            }
        }

        // Mirrors validity onto the bottom action so it can show its enabled look.
        viewModel.validState.observe(viewLifecycleOwner) { value ->
            binding.bottomAction.isValid = value
        }
    }

    /**
     * The toolbar title comes from the activity, and back presses are handed to the activity's own
     * back handling.
     */
    override fun setupToolbar() {
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setTitle(lazyActivity.toolbarTitle)
        binding.toolbar.setOnBackPresListener { lazyActivity.onBackPressed() }
    }

    /**
     * When the keyboard appears, suggestions render in the bottom action strip, bound to the
     * amount field.
     */
    override fun onKeyboardShown() {
        renderSuggestions(binding.bottomAction.suggestionAmount, binding.numberAmount)
    }

    /**
     * Renders the default amount suggestions shown in the main layout.
     */
    override fun setupViews() {
        renderDefaultSuggestions(binding.suggestionLayout, binding.numberAmount)
    }

    /**
     * Runs on every layout pass, including each keystroke that re-lays out the field. It first
     * checks keyboard visibility, then recomputes validity.
     */
    override fun onGlobalLayout() {
        checkKeyboardVisibility(binding.numberAmount, binding.bottomAction)

        // Validity needs the wallet cash state Ok, a resolved destination and a positive amount.
        // For example, "50,000" with a looked-up receiver gives true, but the same amount before
        // the lookup gives false.
        val amountLong =
            binding.numberAmount.text?.toString()?.parseAmountToLong() ?: 0L
        val valid = acViewModel.cashState.value == StateData.Ok
                && viewModel.destWallet != null
                && amountLong > 0L
        // validState is written only when the value changes, since LiveData setValue notifies
        // observers even when the value is the same. Writing it on every layout pass would rebind
        // the button each time.
        if (viewModel.validState.value != valid) {
            viewModel.validState.value = valid
        }
    }

    /**
     * When a transfer record exists, tags an analytics event with its receiver, amount, content
     * and whether the receiver is saved.
     */
    override fun onDataLoaded() {
        acViewModel.lastCash?.also { transfer ->
            val event: InsiderEvent = Insider.Instance.tagEvent("wallet_conduct_transfer_phone_number")
            event.addParameterWithString("phone_number", transfer.destNumber)
                .addParameterWithString("receiver_name", transfer.destName)
                .addParameterWithBoolean("is_save_receiver", acViewModel.isSubmitted)
                .addParameterWithInt("amount", transfer.amount.toInt())
                .addParameterWithString("content", transfer.description)
                .addParameterWithString("type", "FUND_DEST_WALLET")
            event.build()
        }
    }

    /**
     * Publishes the stored transfer to the activity's view model. The confirm dialog opens only
     * when the shared view model also holds cashData, and nothing happens while lastCash is null.
     */
    override fun onDataRefreshed() {
        acViewModel.lastCash?.let { cashData: WalletTransferData ->
            lazyActivity.viewModel.cashData = cashData
            acViewModel.cashData?.let {
                openScreen(ActionOnlyNavDirections(R.id.action_transferMobileFragment_to_transferConfirmDialog))
            }
        }
    }

    /**
     * The loading overlay is shown while any of the five tracked requests is Loading. Each
     * observer below calls this after handling its own state.
     */
    override fun onLoadingStateChanged() {
        binding.isLoading = viewModel.transferState.value == StateData.Loading
                || acViewModel.cashState.value == StateData.Loading
                || acViewModel.limitState.value == StateData.Loading
                || acViewModel.feeState.value == StateData.Loading
                || acViewModel.checkLimitState.value == StateData.Loading
    }

    /**
     * Refreshes the highlighted suggestion in the main suggestion layout after one is picked.
     */
    override fun onSuggestionClicked() {
        updateSelectedSuggestion(binding.suggestionLayout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The activity is bound into the layout before the watchers and observers are set up.
        binding.setActivity(lazyActivity)

        // The amount field gets an input handler tied to its text input layout. The phone field
        // gets a text watcher and a focus listener.
        binding.numberAmount.setAfterTextChanged(
            AmountInputHandler(
                this,
                binding.textInputAmount
            )
        )

        binding.phoneNumber.addTextChangedListener(PhoneNumberTextWatcher(this))
        binding.phoneNumber.setOnFocusChangeListener(
            TransferFocusListener(
                DEFAULT_INDEX,
                this
            )
        )

        // isEnabled works as a one-shot flag, so the history prefill runs only the first time and
        // not again when the view is recreated.
        if (viewModel.isEnabled) {
            viewModel.isEnabled = false

            // A history action fills the amount with "," separators, the payment details and the
            // destination number.
            lazyActivity.historyAction?.let { action ->
                action.amount?.toInt()?.also { amountValue ->
                    binding.numberAmount.setText(
                        amountValue.formatIntWithSeparator(
                            ",",
                            ""
                        )
                    )
                }
                action.paymentDetails?.also { detailsValue ->
                    binding.transferContent.setText(detailsValue)
                }
                // Normalizes the stored number before the lookup. For example, "+84 912-345-678"
                // becomes "+84 912345678", then "0 912345678", then "0912345678".
                action.resourceNumber?.also { number ->
                    val dest =
                        number.replace("-", "").replace("+84", "0").replace(" ", "")
                    binding.phoneNumber.setText(dest)
                    viewModel.getDesWalletTransfer(dest)
                }
            }
        }
        acViewModel.apply {
            // Set on the shared view model before its cash state observer is registered.
            cashPending = true
            // The wallet state observer. It handles the state, then always rebinds the wallet
            // card, sets the default content once and refreshes loading.
            cashState.observe(viewLifecycleOwner) { value ->
                when (value) {
                    StateData.Ok -> {
                        // A successful load clears the pending-request flag.
                        isRequestPending = false
                        // Recent contacts keep only entries whose type matches destType and whose
                        // phone number is not empty; when walletContacts is null or empty, the
                        // previous list is kept.
                        if (!walletContacts.isNullOrEmpty()) {
                            recentContacts =
                                walletContacts?.filter { contact -> contact.type == this@TransferMobileFragment.destType.valueX }
                                    ?.filter { contact -> !contact.phoneNumber.isNullOrEmpty() }
                        }
                    }
                    StateData.Fail -> {
                        // On Fail, requestOtpOnce is tried first. If it returns false, the request
                        // stays pending only while no user wallet is known.
                        if (!requestOtpOnce()) {
                            isRequestPending = userWallet == null
                        }
                    }
                    StateData.Error -> {
                        // On Error, the error dialog is shown only when requestOtpOnce returns
                        // false.
                        if (!requestOtpOnce()) {
                            showErrorDialog(true)
                        }
                    }
                    else -> {
                    }
                }

                bindWalletCard(binding.userInfo, preference)

                userWallet?.let {
                    // isReady keeps the default content from being set more than once. Without it,
                    // each later cash state change would overwrite what the user typed.
                    if (it.sourceName != null && !viewModel.isReady) {
                        viewModel.isReady = true
                        val defaultValue =
                            it.sourceName + " " + getString(R.string.wallet_transfer)
                        // The default content is the wallet's source name followed by the transfer
                        // label, with Vietnamese accents removed.
                        binding.transferContent.setText(defaultValue.removeVietnameseAccents())
                    }
                }

                onLoadingStateChanged()
            }
            // A failed or errored fee load is retried once through requestFeeOnce. The error
            // dialog appears only when that call returns false.
            feeState.observe(viewLifecycleOwner) { value ->
                when (value) {
                    StateData.Fail, StateData.Error -> {
                        if (!requestFeeOnce(lazyActivity.screenTag)) {
                            showErrorDialog(true)
                        }
                    }
                    else -> {
                    }
                }

                onLoadingStateChanged()
            }
            // Limit failures follow the same rule as fee failures, using requestLimitOnce.
            limitState.observe(viewLifecycleOwner) { value ->
                when (value) {
                    StateData.Fail, StateData.Error -> {
                        if (!requestLimitOnce()) {
                            showErrorDialog(true)
                        }
                    }
                    StateData.Ok -> {
                        // Shows the minimum amount, formatted with "." separators and "VNĐ" with
                        // no space before it.
                        binding.feeText.text = getString(
                            R.string.wallet_min_level_custom,
                            minAmount.formatLongWithSeparator(".", "VNĐ")
                        )

                        // Only monthly, daily and per-transaction maximum limits are checked. Each
                        // matching item with an amount of -1 shows the message again, and the
                        // message's action finishes the screen.
                        limitItems?.forEach { limit ->
                            if (limit.targetCode == "MAX_IN_MONTH" ||
                                limit.targetCode == "MAX_IN_DAY" ||
                                limit.targetCode == "MAX_AMOUNT_TRANSACTION"
                            ) {
                                // a limit of -1 means transfers are not allowed
                                if (limit.amount != null && limit.amount == -1) {
                                    lazyActivity.showMessage(
                                        getString(R.string.wallet_error_condition_limit),
                                        9,
                                        FinishActivityAction(this@TransferMobileFragment)
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }

                onLoadingStateChanged()
            }
            // The observer for a contact picked in the contact dialog.
            contactResult.observe(viewLifecycleOwner) { contact ->
                contact?.also {
                    // The picked number goes through the same normalization as the history number
                    // above, so both lookup paths send the same format.
                    val phone = it.mobileNumber
                        .replace("-", "")
                        .replace("+84", "0")
                        .replace(" ", "")

                    binding.phoneNumber.setText(phone)
                    // fetch the wallet owner of the picked number
                    viewModel.getDesWalletTransfer(phone)
                    // Resetting to null stops the same contact from being applied again. LiveData
                    // hands its last value to any newly registered observer, for example when the
                    // view is recreated.
                    contactResult.value = null
                }
            }
        }

        viewModel.apply {
            // The destination lookup observer. Every non-null state ends by showing the receiver
            // name and refreshing the loading state.
            transferState.observe(viewLifecycleOwner) { value ->
                value?.also {
                    when (value) {
                        StateData.Ok -> {
                            binding.textInputPhone.isErrorEnabled = false
                            // A lookup that returns no id, no name or the user's own wallet is
                            // dropped. Setting the state to None runs this observer again through
                            // the empty branch, which clears the receiver name.
                            destWallet?.let { dest ->
                                if (dest.walletID == null
                                    || dest.customerName == null
                                    || dest.walletID == acViewModel.userWallet?.walletId
                                ) {
                                    binding.textInputPhone.error =
                                        getString(R.string.wallet_error_transfer_this_account)
                                    binding.textInputPhone.isErrorEnabled = true
                                    destWallet = null
                                    transferState.value = StateData.None
                                }
                            }
                        }
                        // Fail means no wallet was found for the number. The message's action puts
                        // focus back on the contact number.
                        StateData.Fail -> {
                            lazyActivity.showMessage(
                                getString(R.string.wallet_request_dest_not_exist),
                                action = FocusContactNumberAction(this@TransferMobileFragment)
                            )
                        }
                        // Error gets a retry action instead of plain focus.
                        StateData.Error -> {
                            lazyActivity.showMessage(
                                getString(R.string.wallet_error_request),
                                action = FocusContactNumberRetryAction(this@TransferMobileFragment)
                            )
                        }
                        else -> {
                        }
                    }

                    // An empty string is shown while destWallet is null, so a rejected or missing
                    // receiver clears the field.
                    binding.receiverName.setText(destWallet?.customerName ?: "")
                    onLoadingStateChanged()
                }
            }
        }
    }
}
