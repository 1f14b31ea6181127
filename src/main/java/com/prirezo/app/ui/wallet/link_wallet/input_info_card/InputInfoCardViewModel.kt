/*
 * View model for the card input screen, built on BaseVolleyViewModel with the application and
 * session preferences. It implements WalletItemListener, but all four callbacks for card
 * selection, calendar selection, edit and removal have empty bodies, so those events do nothing
 * here.
 */
package com.prirezo.app.ui.wallet.link_wallet.input_info_card

import android.app.Application
import app.auth.SessionPreferences
import app.ui.calendar.WalletItemListener
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel

class InputInfoCardViewModel(application: Application, preference: SessionPreferences) :
    BaseVolleyViewModel(application,preference), WalletItemListener {
    override fun onBankCardSelected(item: BankCardItem) {

    }

    override fun onCalendarItemSelected(item: CalendarItem) {

    }

    override fun onBankCardEdited(item: BankCardItem) {

    }

    override fun onBankCardRemoved(item: BankCardItem) {

    }
}
