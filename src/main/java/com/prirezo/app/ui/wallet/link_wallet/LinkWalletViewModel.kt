/*
 * Holds the linked card list and both card adapters for the link-wallet screen, and requests the
 * user's wallet from the wallet service. It serves as the adapters' item listener: a card tap or
 * edit stores the card and raises a short-lived event that the fragment observes in order to
 * navigate.
 */
package com.prirezo.app.ui.wallet.link_wallet

import android.app.Application
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import config.ApiConfig
import livedata.StateLiveData
import app.ui.calendar.LinkWalletMainAdapter
import app.ui.calendar.LinkWalletResponseCallback
import app.ui.calendar.SlideshowAdapter
import app.ui.calendar.WalletItemListener
import app.auth.SessionPreferences
import app.util4.AppUtil

class LinkWalletViewModel(application: Application, preference: SessionPreferences) : BaseVolleyViewModel(application, preference), WalletItemListener {

    private val sessionPreference = preference
    /**
     * Starts as this view model and is only replaced when null, so both adapters report their item
     * events back here.
     */
    private var adapterListener: WalletItemListener? = this
    val linkedCards = ArrayList<BankCardItem>()
    var selectedCard: BankCardItem? = null
    var pendingCard: BankCardItem? = null
    val cardSelectEvent = StateLiveData<Int>()
    val cardRemoveEvent = StateLiveData<Int>()

    /**
     * Built on first access, which happens when the fragment attaches it to the carousel.
     */
    val linkedCardAdapter: SlideshowAdapter by lazy {
        val adapter = SlideshowAdapter()
        if (adapterListener == null) {
            adapterListener = adapter
        }

        adapterListener?.let { listener ->
            adapter.setListener(listener, true)
        }

        adapter
    }

    val cardAdapter: LinkWalletMainAdapter by lazy {
        val adapter = LinkWalletMainAdapter()
        if (adapterListener == null) {
            adapterListener = adapter
        }

        adapterListener?.let { listener ->
            adapter.setListener(listener, true)
        }

        adapter
    }

    override fun onBankCardSelected(item: BankCardItem) {
        selectedCard = item
        // Setting 1 and then -1 returns the stored value to -1, so observers that act only on 1
        // don't navigate again when they re-observe.
        cardSelectEvent.value = 1
        cardSelectEvent.value = -1
    }

    override fun onCalendarItemSelected(item: CalendarItem) {

    }

    override fun onBankCardEdited(item: BankCardItem) {
        pendingCard = item
        // Same one-shot pattern as a tap, but the edited card goes to pendingCard.
        cardRemoveEvent.value = 1
        cardRemoveEvent.value = -1
    }

    override fun onBankCardRemoved(item: BankCardItem) {

    }

    fun fetchLinkedCards(resourceNumberProcessing: String, showLoading: Boolean) {
        var url = ApiConfig.baseUrl + "wallet-service/api/v1/wallet/user"
        url = AppUtil.appendLanguageCode(url, sessionPreference)

        val cmCode = sessionPreference.getSessionData().accessToken
        // With no access token, no request is made and the status stays as it was.
        if (cmCode.isBlank()) return

        // The callback receives the showLoading flag and the processing resource number along with
        // this view model.
        getWithToken(url, cmCode, LinkWalletResponseCallback(this, showLoading, resourceNumberProcessing))
    }
}
