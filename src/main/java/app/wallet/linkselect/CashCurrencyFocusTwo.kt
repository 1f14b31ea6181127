/*
 * Invoking it focuses the cash fragment's numberCurrency field and shows the keyboard; binding
 * must not be null.
 */
package app.wallet.linkselect

import app.tasks.SdkHelpers
import app.databinding.CashFragmentBinding
import com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragment

class CashCurrencyFocusTwo(private val fragment: BaseCashFragment) : () -> Unit {

    override fun invoke() {
        SdkHelpers.focusAndShowKeyboard((fragment.binding!! as CashFragmentBinding).numberCurrency)
    }
}
