/*
 * Base screen for deposit and withdraw actions, built on BaseDepositActivity with a binding that
 * ActivityDepositInflater creates from a LayoutInflater. Each text field picks the deposit or
 * withdraw string from actionType. showMessage works with the view model's shared currentStep and
 * checkingFlag. Only messages for the current or a later step update the title and the root click
 * handler.
 */
package wallet

import android.view.LayoutInflater

import app.clicks.ClickHandler2 as ClickHandler

import com.prirezo.app.R
import app.databinding.DialogNotifyBinding as ActivityDepositBinding
import com.prirezo.app.model.wallet.WalletActionType

import app.wallet.deposit.BaseDepositActivity
import app.wallet.deposit.BaseDepositViewModel

import app.tasks.setVisible

/**
 * Màn hình cho các action nạp rút tiền
 */
abstract class WalletActionFragment<VM : BaseDepositViewModel<DATACASH>, DATACASH> : BaseDepositActivity<ActivityDepositBinding, VM, DATACASH>(ActivityDepositInflater) {
    companion object {
        const val NO_FLAG = 0
    }

    /**
     * Each lazy value is resolved once, on first read, so actionType must already be set by then,
     * and later changes are not picked up. Any type other than CashIn gets the withdraw text.
     */
    val successMessage: String by lazy {
        getString(if (actionType == WalletActionType.CashIn) R.string.wallet_money_success_deposit else R.string.wallet_money_success_withdraw)
    }
    val successNoticeRes: Int by lazy {
        if (actionType == WalletActionType.CashIn) R.string.wallet_money_success_notice_deposit else R.string.wallet_money_success_notice_withdraw
    }
    val confirmMessage: String by lazy {
        getString(if (actionType == WalletActionType.CashIn) R.string.wallet_confirm_money_to_deposit else R.string.wallet_confirm_money_to_withdraw)
    }
    val moneyLabel: String by lazy {
        getString(if (actionType == WalletActionType.CashIn) R.string.wallet_money_to_deposit_label else R.string.wallet_money_to_withdraw_label)
    }
    val moneyHint: String by lazy {
        getString(if (actionType == WalletActionType.CashIn) R.string.wallet_money_to_deposit_edt else R.string.wallet_money_to_withdraw_edt)
    }
    val flowTitle: String by lazy {
        getString(if (actionType == WalletActionType.CashIn) R.string.wallet_money_select_money_flow else R.string.select_bank)
    }
    val titleText: String by lazy {
        getString(if (actionType == WalletActionType.CashIn) R.string.wallet_title_deposit else R.string.wallet_title_withdraw)
    }

    override fun getScreenTitle(): String = successMessage

    override val screenTag: String?
        get() = null

    override fun onAuthChanged(visible: Boolean) {
        mBinding.contentContainer.setVisible(visible)
    }

    override fun showMessage(msg: String, step: Int, clickListener: (() -> Unit)?) {
        // Ignore messages from an earlier step than the one already shown
        if (viewModel.currentStep > step) return
        // Equal steps also pass, so a repeat message for the same step replaces the title. With
        // currentStep 2, a step 1 message is dropped, while step 2 or 3 is shown and stored.
        viewModel.currentStep = step

        mBinding.titleText.text = msg

        // Replaces any earlier root listener. A null clickListener is still handed to
        // ClickHandler.
        mBinding.rootLayout.setOnClickListener(ClickHandler(1, this, clickListener))
        // Raised after every accepted message, so observers of checkingFlag run each time a new
        // step is shown.
        viewModel.checkingFlag.value = true
    }

    /**
     * Passed to the superclass constructor, which uses it to create mBinding.
     */
    object ActivityDepositInflater : (LayoutInflater) -> ActivityDepositBinding {
        override fun invoke(inflater: LayoutInflater): ActivityDepositBinding {

            return ActivityDepositBinding.inflate(inflater)
        }
    }
}
