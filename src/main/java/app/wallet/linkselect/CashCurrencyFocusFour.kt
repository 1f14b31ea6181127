/*
 * When invoked as a function, focuses the cash fragment's numberCurrency field and opens the
 * keyboard; it throws if binding is null.
 */
package app.wallet.linkselect

import app.tasks.SdkHelpers
import app.databinding.CashFragmentBinding
import com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragment

class CashCurrencyFocusFour(private val fragment: BaseCashFragment) : () -> Unit {

    override fun invoke() {
        SdkHelpers.focusAndShowKeyboard((fragment.binding!! as CashFragmentBinding).numberCurrency)
    }
}
