package app.ui.wallet2

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.auth.SessionPreferences
import app.functional.ThreeArgFunction
import app.ui.common2.BaseFragment
import app.util2.formatLongWithSeparator
import app.util2.navigateSafely
import app.util2.parseAmountToLong
import app.wallet.deposit.BaseDepositActivity
import app.wallet.deposit.BaseDepositViewModel
import com.prirezo.app.R
import com.prirezo.app.model.StateData

/**
 * Base of the wallet amount screens (deposit, withdraw, transfer). It offers preset and typed-amount
 * suggestions, tracks the soft keyboard, shows the wallet card, and calls onDataLoaded and
 * onDataRefreshed once the activity's limit check for the entered amount has passed (a refusal is
 * shown).
 */
abstract class WalletCurrencyFragment<B : ViewDataBinding, VM : WalletBaseViewModel, ACC : BaseDepositActivity<*, ACVM, DATACASH>, ACVM : BaseDepositViewModel<DATACASH>, DATACASH>(
    inflate: ThreeArgFunction<in LayoutInflater, in ViewGroup?, in Boolean, out B>
) : BaseFragment<B, VM, ACC, ACVM>({ inflater, container, attach ->
    val binding: B = inflate(inflater, container, attach)
    binding
}) {

    companion object {
        const val DEFAULT_VALUE = 0

        /** Typed digits are offered times these factors, e.g. 5 gives 50.000, 500.000 and 5.000.000. */
        private val SUGGESTION_FACTORS = listOf(10_000L, 100_000L, 1_000_000L)
    }

    /** Other names the screens use for the binding, the activity's view model and the host. */
    val mBinding: B get() = binding
    val activityViewModel: ACVM get() = acViewModel
    val transferActivity: ACC get() = lazyActivity
    val hostActivity: ACC get() = lazyActivity

    private var keyboardShown = false

    /** Builds the screen's fixed views; runs once the activity's view model is shared. */
    open fun setupViews() {}

    /** Sets up the screen's toolbar; runs with setupViews. */
    open fun setupToolbar() {}

    open fun onKeyboardShown() {}

    /** A suggestion was picked or the typed amount left a preset one. */
    open fun onSuggestionClicked() {}

    open fun onLoadingStateChanged() {}

    /** The limit check for lastCash has passed; runs before onDataRefreshed. */
    open fun onDataLoaded() {}

    /** The limit check for lastCash has passed; screens open their confirm step here. */
    open fun onDataRefreshed() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        setupToolbar()
        // An Ok already held before this view observes belongs to an earlier check and is not acted on again.
        var skipReplayedOk = acViewModel.checkLimitState.value == StateData.Ok
        acViewModel.checkLimitState.observe(viewLifecycleOwner) { state ->
            if (state == StateData.Ok && !skipReplayedOk) {
                onDataLoaded()
                onDataRefreshed()
            }
            skipReplayedOk = false
            // A refused amount shows the reason the limit check stored (CheckLimitCollector), once.
            val limitError = acViewModel.limitErrorCode
            if (state == StateData.Fail && limitError != null) {
                acViewModel.limitErrorCode = null
                lazyActivity.showMessage(limitError)
            }
            onLoadingStateChanged()
        }
    }

    /** Fills [layout] with the view model's preset amounts; a tap puts the amount into [input]. */
    fun renderDefaultSuggestions(layout: ViewGroup, input: EditText) {
        fillSuggestions(layout, input, viewModel.presetAmounts)
        updateSelectedSuggestion(layout)
    }

    /**
     * Fills [layout] with amounts built from the digits typed in [input]; with nothing typed the
     * layout is emptied.
     */
    fun renderSuggestions(layout: ViewGroup, input: EditText) {
        val typed = input.text?.toString()?.parseAmountToLong() ?: 0L
        val amounts = if (typed <= 0L) emptyList() else SUGGESTION_FACTORS.map { typed * it }
        fillSuggestions(layout, input, amounts)
    }

    /** Marks the suggestion equal to the view model's selected amount. */
    fun updateSelectedSuggestion(layout: ViewGroup) {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            child.isSelected = child.tag == viewModel.selectedAmount
        }
    }

    private fun fillSuggestions(layout: ViewGroup, input: EditText, amounts: List<Long>) {
        layout.removeAllViews()
        val padding = resources.getDimensionPixelSize(R.dimen.dp_8)
        amounts.forEach { amount ->
            layout.addView(TextView(layout.context).apply {
                tag = amount
                text = amount.formatLongWithSeparator(".", "")
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    input.setText(amount.toString())
                    input.setSelection(input.text?.length ?: 0)
                    viewModel.selectedAmount = amount
                    onSuggestionClicked()
                }
            })
        }
    }

    /**
     * Called on each global layout of the screen. When the keyboard (more than 15% of the root
     * hidden) appears, onKeyboardShown runs; the suggestion row of [bottomAction] is shown only
     * while the keyboard is up.
     */
    fun checkKeyboardVisibility(input: View, bottomAction: ViewDataBinding) {
        val root = input.rootView
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val shown = root.height - frame.bottom > root.height * 0.15
        bottomAction.root.findViewById<View>(R.id.suggestion_amount)?.visibility =
            if (shown) View.VISIBLE else View.GONE
        if (shown && !keyboardShown) onKeyboardShown()
        keyboardShown = shown
    }

    /**
     * Shows the wallet holder and balance in the wallet card [userInfo]: its first text is the
     * holder's name (the signed-in user's when the wallet has none), the second the balance.
     */
    fun renderWallet(userInfo: ViewDataBinding, preference: SessionPreferences) {
        val wallet = acViewModel.userWalletOrNull()
        val texts = ArrayList<TextView>()
        collectTexts(userInfo.root, texts)
        texts.getOrNull(0)?.text = wallet?.customerName ?: preference.getSessionData().fullName
        texts.getOrNull(1)?.text =
            (wallet?.balanceWallet?.parseAmountToLong() ?: 0L).formatLongWithSeparator(".", " VNĐ")
    }

    fun bindUserInfo(userInfo: ViewDataBinding, preference: SessionPreferences) = renderWallet(userInfo, preference)

    fun bindWalletCard(userInfo: ViewDataBinding, preference: SessionPreferences) = renderWallet(userInfo, preference)

    private fun collectTexts(view: View, out: MutableList<TextView>) {
        if (view is TextView) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    /** Shows the request error; with [finish] the screen closes once it is dismissed. */
    fun showLoadError(finish: Boolean) {
        lazyActivity.showMessage(getString(R.string.wallet_error_request), 0) {
            if (finish) lazyActivity.finish()
        }
    }

    fun showError(finish: Boolean) = showLoadError(finish)

    fun showErrorDialog(finish: Boolean) = showLoadError(finish)

    /** Navigates from this screen, skipping actions the current destination does not have. */
    fun openScreen(directions: NavDirections) {
        findNavController().navigateSafely(directions)
    }

    fun navigate(directions: NavDirections) = openScreen(directions)

    private fun ACVM.userWalletOrNull() = runCatching { userWallet }.getOrNull()
}
