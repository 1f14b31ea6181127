/*
 * Keeps the bank-selection state for SelectBankFragment: the fetched banks, the chosen bank and a
 * resultStatus signal. It is also the WalletItemListener of its one lazily created
 * BankListAdapter, and only onBankCardRemoved acts on the callbacks.
 */
package com.prirezo.app.ui.wallet.link_wallet.select_bank

import android.app.Application
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.ui.calendar.WalletItemListener
import livedata.StateLiveData
import app.auth.SessionPreferences
import app.hilt.selectbank.BankListAdapter
import java.util.ArrayList

class SelectBankViewModel(application: Application, override val preference: SessionPreferences) :
    BaseVolleyViewModel(application, preference), WalletItemListener {

    var selectedBank: BankCardItem? = null
    val banks: ArrayList<BankCardItem> = ArrayList()
    var hasLoaded = false
    val resultStatus = StateLiveData<Int>()

    override fun onCalendarItemSelected(item: CalendarItem) {

    }

    override fun onBankCardEdited(item: BankCardItem) {

    }

    override fun onBankCardSelected(item: BankCardItem) {

    }

    /**
     * Emitting 1 and then -1 lets active observers open the dialog once, while -1 stays as the
     * stored value that the fragment's observer ignores.
     */
    override fun onBankCardRemoved(item: BankCardItem) {
        selectedBank = item
        resultStatus.value = 1
        resultStatus.value = -1
    }

    private var adapter: BankListAdapter? = null
    private var selfRef: SelectBankViewModel? = null

    /**
     * Creates the adapter on the first call, wiring this view model in as its listener, and
     * returns that same instance on later calls.
     */
    fun getAdapter(): BankListAdapter {
        if (adapter == null) {
            val getAdapter = BankListAdapter()
            if (selfRef == null) {
                selfRef = this
            }
            selfRef?.let { getAdapter.setListener(it, false) }
            adapter = getAdapter
        }

        return adapter!!
    }
}
