/*
 * Holds the state the card-detail fragment reads beyond what it inherits from BaseVolleyViewModel:
 * the phone passed on to the OTP screen and the status code that means open a web view. Its
 * WalletItemListener callbacks all do nothing.
 */
package com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail

import android.app.Application
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences
import app.ui.calendar.WalletItemListener

class InputInfoCardDetailViewModel(
    application: Application,
    override val preference: SessionPreferences
) : BaseVolleyViewModel(application, preference), WalletItemListener {
    var phone: String = ""

    val webviewRequestCode = 305

    override fun onBankCardSelected(item: BankCardItem) {

    }

    override fun onCalendarItemSelected(item: CalendarItem) {

    }


    override fun onBankCardEdited(item: BankCardItem) {

    }

    override fun onBankCardRemoved(item: BankCardItem) {

    }
}
