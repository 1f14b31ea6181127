/*
 * Calling it puts focus on the cash fragment's numberCurrency field and shows the keyboard;
 * binding must be non-null.
 */
package app.wallet.linkselect

import app.tasks.SdkHelpers
import app.databinding.CashFragmentBinding
import com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragment

class CashCurrencyFocusOne(private val fragment: BaseCashFragment) : () -> Unit {

    override fun invoke() {
        SdkHelpers.focusAndShowKeyboard((fragment.binding!! as CashFragmentBinding).numberCurrency)
    }
}
