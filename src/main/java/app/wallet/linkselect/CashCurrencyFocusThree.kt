/*
 * When invoked, focuses numberCurrency on the cash fragment and raises the keyboard; binding must
 * be non-null and a CashFragmentBinding.
 */
package app.wallet.linkselect

import app.tasks.SdkHelpers
import app.databinding.CashFragmentBinding
import com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragment

class CashCurrencyFocusThree(private val fragment: BaseCashFragment) : () -> Unit {

    override fun invoke() {
        SdkHelpers.focusAndShowKeyboard((fragment.binding!! as CashFragmentBinding).numberCurrency)
    }
}
