/*
 * Callbacks a wallet row can raise when a card is selected, edited or removed, or when a calendar
 * item is selected.
 */
package app.ui.calendar

import app.ui.base2.AdapterListener
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem

interface WalletItemListener : AdapterListener {
    fun onBankCardSelected(mBankCardItem: BankCardItem)

    fun onCalendarItemSelected(mCalendarItem: CalendarItem)

    fun onBankCardEdited(mBankCardItem: BankCardItem)

    fun onBankCardRemoved(mBankCardItem: BankCardItem)

}
