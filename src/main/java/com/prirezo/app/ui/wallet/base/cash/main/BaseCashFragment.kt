/*
 * Runs a wallet cash screen where the user picks a linked wallet, enters an amount and continues
 * to a confirmation dialog. Taps arrive as view ids through viewModel.selectedViewId. The continue
 * tap checks the fee, balance and limits against acViewModel, stores a WalletCashData in
 * acViewModel.lastCash and asks for a limit check. A global layout listener, added in onStart and
 * removed in onStop, keeps viewModel.validState in step with the amount field. Observers on the
 * cash, fee and limit states, set up in onActivityCreated, retry once or show notices, fill the
 * link list and refresh the loading overlay, and onDataRefreshed passes lastCash to the activity
 * before opening the next dialog.
 */
package com.prirezo.app.ui.wallet.base.cash.main

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.wallet2.AmountInputHandler
import com.prirezo.app.R
import app.databinding.WalletTransferBinding as FragmentDepositIntoWalletBinding
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.DestType
import com.prirezo.app.model.wallet.WalletActionType
import com.prirezo.app.model.wallet.WalletCashData
import com.useinsider.insider.Insider
import app.util2.formatLongWithSeparator
import app.util2.navigateSafely
import app.util2.parseAmountToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.auth.SessionPreferences
import wallet.WalletActionFragment
import wallet.WalletViewModel
import app.wallet.linkselect.BaseCashViewModelFragment

class BaseCashFragment :
    BaseCashViewModelFragment<FragmentDepositIntoWalletBinding, BaseCashFragmentViewModel, WalletActionFragment<WalletViewModel<WalletCashData>, WalletCashData>, WalletViewModel<WalletCashData>, WalletCashData>(
        FragmentDepositIntoWalletBinding::inflate
    ), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Read by renderWallet in the cash state observer, so it must be assigned before that observer
     * first fires or the lateinit access throws.
     */
    lateinit var preference: SessionPreferences

    private val destType = DestType.DEST_CARD

    override fun onStop() {
        super.onStop()
        // Pairs with onStart, so the layout listener is active only while the fragment is started
        // and is not left on the view tree afterwards.
        mBinding.numberCurrency.viewTreeObserver.removeGlobalOnLayoutListener(this)
    }

    override fun onStart() {
        super.onStart()
        mBinding.numberCurrency.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        mBinding.bottomAction.viewModel = viewModel
        // Each emitted id maps to an optional navigation. The continue button always yields null
        // because it only prepares lastCash and a limit check, and any navigation after that comes
        // from later callbacks.
        viewModel.selectedViewId.observe(viewLifecycleOwner, { id ->
            val navAction = when (id) {
                mBinding.titleText.id -> {
                    ActionOnlyNavDirections(R.id.action_baseCashFragment_to_depositFeeDialog)
                }

                mBinding.bottomAction.titleText.id -> {
                    // A null validState counts as valid; only an explicit false blocks the
                    // continue tap.
                    val valid = viewModel.validState.value != false
                    if (valid) {
                        acViewModel.resetCash()
                        val card = viewModel.walletLink
                        val resourceId = card!!.linkResourceNumber!!
                        // Links carrying this bank code are transferred in-house
                        val isInthouse = resourceId.contains("970422")
                        // A link number containing the code gives INHOUSE, and any other link
                        // number gives FAST.
                        val cashType = if (isInthouse) CashType.INHOUSE else CashType.FAST

                        // Continuing needs the fee for the chosen type already loaded and both the
                        // cash and the limit loads finished Ok. Otherwise the cached cash and fees
                        // are cleared and a reload is tried.
                        val canGetFee = ((cashType == CashType.INHOUSE && acViewModel.inhouseFee != null)
                                || (cashType == CashType.FAST && acViewModel.fastFee != null))
                                && acViewModel.cashState.value == StateData.Ok && acViewModel.limitState.value == StateData.Ok && viewModel.walletLink != null
                        if (!canGetFee) {
                            acViewModel.lastCash = null
                            acViewModel.inhouseFee = null
                            acViewModel.fastFee = null
                            // The fee load starts on the IO dispatcher only when both
                            // handleCheckResult(false) and validateAccessToken(true) pass, while
                            // showLoadError(false) runs either way.
                            if (acViewModel.handleCheckResult(false) && acViewModel.validateAccessToken(true)) {
                                acViewModel.viewModelScope.launch(Dispatchers.IO) {
                                    acViewModel.loadFee()
                                }
                            }
                            showLoadError(false)
                        }

                        if (canGetFee) {
                            var amount =
                                mBinding.numberCurrency.text?.toString()?.parseAmountToLong() ?: 0L
                            if (amount <= 0) {
                                lazyActivity.showError(getString(R.string.wallet_error_confirm_information)) { }
                                amount = 0
                            } else {
                                // A missing balance counts as 0, so any positive total fails the
                                // balance check for CashOut and Transfer.
                                val cBallance = acViewModel.userWallet?.balanceWallet?.parseAmountToLong() ?: 0L
                                val fee = acViewModel.calculateFee(amount, cashType)
                                val total = fee + amount

                                // Example: an amount of 100000 with a fee of 3300 gives a total of
                                // 103300, so a CashOut with a balance of 100000 is refused, while
                                // other action types skip this check. The checks run as balance,
                                // then minimum, then maximum, and only the first that fails sets
                                // the field error.
                                if (total > cBallance && (lazyActivity.actionType == WalletActionType.CashOut || lazyActivity.actionType == WalletActionType.Transfer)) {
                                    mBinding.textInput.error =
                                        getString(R.string.wallet_error_not_enough_money)
                                    mBinding.textInput.isErrorEnabled = true
                                    lazyActivity.showError(getString(R.string.wallet_error_confirm_information)) { }
                                    // Resetting the amount to 0 marks the attempt as rejected, so
                                    // the block below builds no WalletCashData.
                                    amount = 0
                                } else if (amount < acViewModel.minAmount) {

                                    mBinding.textInput.error =
                                        getString(R.string.wallet_min_level_custom, acViewModel.minAmount.formatLongWithSeparator(".", " VNĐ"))
                                    mBinding.textInput.isErrorEnabled = true
                                    lazyActivity.showError(getString(R.string.wallet_error_confirm_information)) { }
                                    amount = 0L
                                } else if (amount > acViewModel.maxAmount) {
                                    mBinding.textInput.error =
                                        getString(R.string.wallet_error_max_limit_transfer, acViewModel.maxAmount.formatLongWithSeparator(".", " VNĐ"))
                                    mBinding.textInput.isErrorEnabled = true
                                    lazyActivity.showError(getString(R.string.wallet_error_confirm_information)) { }
                                    amount = 0
                                }
                            }
                            // The fee is calculated again here and narrowed to Int. The stored
                            // lastCash is what onDataLoaded and onDataRefreshed read later.
                            if (amount > 0) {
                                acViewModel.lastCash = WalletCashData(
                                    amount,
                                    acViewModel.calculateFee(amount, cashType).toInt(),
                                    viewModel.walletLink!!,
                                    acViewModel.userWallet!!.mobile!!,
                                    "Tùy ý khách hàng",
                                    acViewModel.userWallet!!.walletId!!,
                                    cashType,
                                    viewModel.walletLink!!.resourceId!!
                                )

                                // Receives the action type's value and the amount. Its outcome
                                // reaches this screen through the view model's state observers,
                                // not through a return value.
                                acViewModel.checkLimit(
                                    lazyActivity.actionType.getValueX(), amount
                                )
                            }
                        }
                    }
                    null
                }

                mBinding.backIcon.id -> {
                    ActionOnlyNavDirections(R.id.action_baseCashFragment_to_transferLimitDialog2)
                }

                else -> {
                    null
                }
            }
            navAction?.let {
                // If the current destination has no such action, the back stack is popped once so
                // the action is resolved from the previous destination before navigateSafely runs
                // it.
                val navController = findNavController().also { controller ->
                    if (controller.currentDestination?.getAction(navAction.actionId) == null) {
                        controller.popBackStack()
                    }
                }

                navController.navigateSafely(it)
            }
        })
        viewModel.validState.observe(viewLifecycleOwner, {
            // validState is passed straight to the bottom action's setLoading.
            mBinding.bottomAction.setLoading(it)
        })
    }

    override fun onViewReady() {
        mBinding.toolbar.setTypeToolbar(1)
        mBinding.toolbar.setTitle(lazyActivity.titleText)
        // Toolbar back goes through the activity's back handling.
        mBinding.toolbar.setOnBackPresListener {
            lazyActivity.onBackPressed()
        }
    }

    override fun onKeyboardShown() {
        renderSuggestions(mBinding.bottomAction.suggestionAmount, mBinding.numberCurrency)
    }

    override fun setupViews() {
        renderDefaultSuggestions(mBinding.suggestionLayout, mBinding.numberCurrency)
    }

    override fun onGlobalLayout() {
        // Runs on every layout pass of the amount field, so it also serves as an input watcher.
        checkKeyboardVisibility(mBinding.numberCurrency, mBinding.bottomAction)

        var amount = mBinding.numberCurrency.text?.toString()?.parseAmountToLong() ?: 0L
        // Example: a cash state of Ok, a chosen link and a positive parsed amount give true; a
        // missing link or an amount of 0 gives false.
        val canContinue =
            acViewModel.cashState.value == StateData.Ok && viewModel.walletLink != null && amount > 0
        // The value is written only when it changes, so validState observers do not fire on every
        // layout pass.
        if (canContinue != viewModel.validState.value)
            viewModel.validState.value = canContinue
    }

    override fun onDataLoaded() {
        acViewModel.lastCash?.let {
            // The event is tagged only when the card has a bank code and a non-empty short bank
            // name. CashOut uses the withdraw event and every other action type uses the top-up
            // event, both with the same parameters.
            if (!it.card.bankCode.isNullOrBlank() && !it.card.bankInfo?.shortName.isNullOrEmpty()) {
                if (lazyActivity.actionType == WalletActionType.CashOut) {
                    Insider.Instance.tagEvent("wallet_conduct_withdraw")
                        .addParameterWithInt("amount", it.amount.toInt())
                        .addParameterWithString("bank_code", it.card.bankCode!!)
                        .addParameterWithString("resource_id", it.card.resourceId!!)
                        .addParameterWithString(
                            "short_bank_name",
                            it.card.bankInfo!!.shortName!!
                        )
                        .addParameterWithString("method_type", "CASH_OUT").build()

                } else {
                    Insider.Instance.tagEvent("wallet_conduct_top_up")
                        .addParameterWithInt("amount", it.amount.toInt())
                        .addParameterWithString("bank_code", it.card.bankCode!!)
                        .addParameterWithString("resource_id", it.card.resourceId!!)
                        .addParameterWithString(
                            "short_bank_name",
                            it.card.bankInfo!!.shortName!!
                        )
                        .addParameterWithString("method_type", "CASH_IN").build()
                }
            }
        }
    }

    override fun onDataRefreshed() {
        acViewModel.lastCash?.let {
            // The activity's view model receives lastCash, and the confirmation dialog opens only
            // when acViewModel.cashData is also non-null.
            lazyActivity.viewModel.cashData = it

            acViewModel.cashData?.let {
                openScreen(ActionOnlyNavDirections(R.id.action_baseCashFragment_to_alviFenDialog))
            }
        }
    }

    override fun onLoadingStateChanged() {
        // The overlay shows while any of the four loads is in Loading. Each state observer calls
        // this after handling its change, so the overlay matches the latest state.
        mBinding.setLoading(
            acViewModel.cashState.value == StateData.Loading
                    || acViewModel.feeState.value == StateData.Loading
                    || acViewModel.limitState.value == StateData.Loading
                    || acViewModel.checkLimitState.value == StateData.Loading
        )
    }

    override fun onSuggestionClicked() {
        updateSelectedSuggestion(mBinding.suggestionLayout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.state = lazyActivity

        // Amount edits go through AmountInputHandler, which is bound to this fragment and the text
        // input layout.
        mBinding.numberCurrency.setAfterTextChanged(AmountInputHandler(this, mBinding.textInput))

        // Prefill the amount from the history action only once
        if (viewModel.isEnabled) {
            // The flag is cleared before the prefill, so later runs with the same view model leave
            // the field as the user left it.
            viewModel.isEnabled = false
            val data = lazyActivity.historyAction
            if (data != null && data.amount != null) {
                // The stored amount is cut to an Int and written as plain digits.
                mBinding.numberCurrency.setText(data.amount!!.toInt().toString())
            }
        }

        acViewModel.cashState.observe(viewLifecycleOwner, {
            when (it) {
                StateData.Ok -> {
                    // Ok clears the pending flag, while Fail sets it only when no user wallet was
                    // loaded.
                    acViewModel.isRequestPending = false
                }

                StateData.Fail -> {
                    val userWallet = acViewModel.userWallet
                    acViewModel.isRequestPending = userWallet == null
                    val linkedWallets = userWallet?.walletLink
                    // The notice is shown only when there are no linked wallets and the one
                    // reload of the wallet data has been used.
                    if (linkedWallets.isNullOrEmpty() && !acViewModel.requestOtpOnce()) {
                        lazyActivity.showNotice(getString(R.string.linking_wallet_notice_no_linking_2), 9) {

                        }
                    }
                }

                StateData.Error -> {
                    // Unlike Fail, Error shows the notice after the one reload whether or not
                    // linked wallets exist.
                    if (!acViewModel.requestOtpOnce()) {
                        lazyActivity.showNotice(getString(R.string.linking_wallet_notice_no_linking_2), 9) {

                        }
                    }
                }

                else -> {
                }
            }

            // Runs for every cash state, including Loading, so the wallet header and the link list
            // refresh on each change.
            renderWallet(mBinding.userInfo, preference)

            val linkWallets = acViewModel.userWallet?.walletLink
            // The first linked wallet is picked only when none is selected yet, which keeps an
            // earlier choice.
            if (viewModel.walletLink == null && linkWallets != null) {
                viewModel.walletLink = linkWallets.firstOrNull()
            }

            val walletLinks = acViewModel.userWallet?.walletLink
            val adapter = viewModel.uiHelper
            if (!walletLinks.isNullOrEmpty()) {
                // Selection falls back to the first link, and setItems runs even when the list is
                // null or empty.
                adapter.selectedLink = viewModel.walletLink ?: walletLinks.first()
            }
            adapter.setItems(walletLinks, true)
            onLoadingStateChanged()
        })

        acViewModel.feeState.observe(viewLifecycleOwner, {
            when (it) {
                StateData.Fail -> {
                    // The generic load error is shown only once the one fee retry has been used.
                    if (!acViewModel.requestFeeOnce(null)) {
                        showLoadError(true)
                    }
                }

                StateData.Error -> {
                    // Error is handled the same way as Fail.
                    if (!acViewModel.requestFeeOnce(null)) {
                        showLoadError(true)
                    }
                }

                else -> {
                }
            }
            onLoadingStateChanged()
        })

        acViewModel.limitState.observe(viewLifecycleOwner, { data ->
            when (data) {
                StateData.Fail -> {
                    // Limit failures after the one limit retry fall back to the generic load
                    // error.
                    if (!acViewModel.requestLimitOnce()) {
                        showLoadError(true)
                    }
                }

                StateData.Error -> {
                    if (!acViewModel.requestLimitOnce()) {
                        showLoadError(true)
                    }
                }

                StateData.Ok -> {
                    acViewModel.limitItems?.forEach {
                        // Each matching item with an amount of -1 shows the notice on its own, so
                        // two such items show it twice.
                        if (it.targetCode == "MAX_IN_MONTH"
                            || it.targetCode == "MAX_IN_DAY"
                            || it.targetCode == "MAX_AMOUNT_TRANSACTION"
                        ) {
                            if (it.amount == -1) {
                                lazyActivity.showNotice(getString(R.string.wallet_error_condition_limit), 9) { }
                            }
                        }
                    }

                    // The hint shows the minimum amount with "." separators. Unlike the field
                    // error set on the continue tap, this suffix has no leading space.
                    mBinding.errorText.text = getString(
                        R.string.wallet_min_level_custom,
                        acViewModel.minAmount.formatLongWithSeparator(".", "VNĐ")
                    )
                }

                else -> {
                }
            }
            onLoadingStateChanged()
        })
    }
}
