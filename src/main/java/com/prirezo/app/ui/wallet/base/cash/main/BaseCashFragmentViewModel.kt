/*
 * Holds the wallet link chosen on a cash screen and a selectable link adapter, which construction
 * wires to a selection handler built around this view model.
 */
package com.prirezo.app.ui.wallet.base.cash.main

import android.app.Application
import app.auth.SessionPreferences
import com.prirezo.app.api.respository.WalletRepository
import com.prirezo.app.model.wallet.UserWalletWalletLink
import app.wallet.linkselect.WalletLinkAdapter
import app.wallet.linkselect.WalletLinkSelectionHandler
import app.ui.wallet2.WalletBaseViewModel

class BaseCashFragmentViewModel(application: Application, walletRepository: WalletRepository, infoPref: SessionPreferences)
  : WalletBaseViewModel(application, walletRepository, infoPref) {

  var walletLink: UserWalletWalletLink? = null
  val uiHelper = WalletLinkAdapter()

  init {
    val handler = WalletLinkSelectionHandler(this)
    uiHelper.setSelectable(true)
    // The handler is created with this view model before it is attached, so selections reach it.
    uiHelper.setListener(handler, false)
  }

}
