/*
 * Handles each change to the deposit amount text. It parses the text, keeps the view model's
 * selected preset in line with the typed value and clears the field's error once the amount is
 * within the deposit limits. Whatever the input, it then tells the host fragment the keyboard is
 * shown.
 */
package app.ui.wallet2

import androidx.databinding.ViewDataBinding
import app.functional.OneArgFunction
import app.util2.parseAmountToLong
import app.wallet.deposit.BaseDepositActivity
import app.wallet.deposit.BaseDepositViewModel
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Lambda

class AmountInputHandler(
    private val host: WalletCurrencyFragment<*, *, *, *, *>,
    private val amountLayout: TextInputLayout
) : Lambda<Unit>(1), OneArgFunction<String, Unit> {
    override fun invoke(str: String) {
        val inputText = str

        // Together the two checks only reject an empty string, and for empty input only
        // onKeyboardShown runs.
        if (!inputText.isNullOrEmpty() && inputText.isNotEmpty()) {
            val inputAmount = inputText.parseAmountToLong()

            // Keep the selected preset amount in sync with the typed amount
            if ((host.viewModel as WalletBaseViewModel).presetAmounts.contains(inputAmount)) {
                (host.viewModel as WalletBaseViewModel).selectedAmount = inputAmount
                // For example, typing an amount that parses to 100000 makes that preset the
                // selection, and the host is told through onSuggestionClicked.
                host.onSuggestionClicked()
            } else {
                // The host is notified only when a selected preset is being cleared, not on every
                // keystroke of a non-preset amount.
                if ((host.viewModel as WalletBaseViewModel).selectedAmount != 0L) {
                    (host.viewModel as WalletBaseViewModel).selectedAmount = 0L
                    host.onSuggestionClicked()
                }
            }
            val viewModel = host.acViewModel as BaseDepositViewModel<*>

            // Both bounds are inclusive. This only turns the error off and never on, so an
            // out-of-range amount keeps whatever error state the layout already had.
            if (inputAmount >= viewModel.minAmount && inputAmount <= viewModel.maxAmount) {
                amountLayout.isErrorEnabled = false
            }
        }
        // Runs for every input, including empty text.
        host.onKeyboardShown()
    }
}
