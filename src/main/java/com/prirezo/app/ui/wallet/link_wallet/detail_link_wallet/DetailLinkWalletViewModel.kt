/*
 * Backs the card detail screen. It builds on `BaseVolleyViewModel` with the application and
 * session preferences. It also implements `WalletItemListener`, but all four callbacks are empty,
 * so selecting, editing or removing a card, or choosing a calendar item, changes nothing here.
 */
package com.prirezo.app.ui.wallet.link_wallet.detail_link_wallet

import android.app.Application
import app.auth.SessionPreferences
import app.ui.calendar.WalletItemListener
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel

class DetailLinkWalletViewModel(application: Application, preference: SessionPreferences) : BaseVolleyViewModel(application, preference), WalletItemListener {
    override fun onBankCardSelected(item: BankCardItem): Unit {
    }

    override fun onCalendarItemSelected(item: CalendarItem): Unit {
    }

    override fun onBankCardEdited(item: BankCardItem): Unit {
    }

    override fun onBankCardRemoved(item: BankCardItem): Unit {
    }
}
