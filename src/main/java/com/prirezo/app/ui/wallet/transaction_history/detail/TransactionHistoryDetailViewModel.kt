/*
 * Declares the view model for the transaction detail screen on top of the Volley base view model,
 * built from the application and session preferences. Every WalletItemListener callback, for bank
 * card selection, edit and removal and for calendar selection, does nothing.
 */
package com.prirezo.app.ui.wallet.transaction_history.detail

import android.app.Application
import app.auth.SessionPreferences
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.ui.calendar.WalletItemListener

class TransactionHistoryDetailViewModel(application: Application, preference: SessionPreferences) :
    BaseVolleyViewModel(application, preference),  WalletItemListener{

    override fun onBankCardSelected(item: BankCardItem) {
    }

    override fun onCalendarItemSelected(item: CalendarItem) {
    }

    override fun onBankCardEdited(item: BankCardItem) {
    }

    override fun onBankCardRemoved(item: BankCardItem) {
    }
}
