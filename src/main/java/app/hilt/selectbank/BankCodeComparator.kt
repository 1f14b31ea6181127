/*
 * Orders two BankCardItem values by their code strings, using a collator for the vi-VN locale.
 */
package app.hilt.selectbank

import com.prirezo.app.model.wallet.BankCardItem
import java.text.Collator
import java.util.Locale

public object BankCodeComparator : ((Any, Any) -> Int) {
    override fun invoke(a: Any, b: Any): Int {
        // A new collator is made on every comparison, so a sort makes one per pair compared.
        val collator = Collator.getInstance(Locale("vi", "VN"))
        return collator.compare((a as BankCardItem).code, (b as BankCardItem).code)
    }
}
