/*
 * Routes onward from this step: observeData always goes to the password fragment. setupListeners
 * goes to the OTP fragment for INHOUSE cash or to the Napas page otherwise.
 */
package com.prirezo.app.ui.wallet.base.cash.rules

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.solrenor.ActionSolreNorToAlviFenNapas
import com.prirezo.app.R
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.WalletCashData
import fenroro.BaseFenroRoFragment
import navigation.NavigationUtils
import wallet.WalletActionFragment
import wallet.WalletViewModel

class SolreNorFragment : BaseFenroRoFragment<WalletActionFragment<WalletViewModel<WalletCashData>, WalletCashData>,
    WalletViewModel<WalletCashData>,
    WalletCashData>() {

  override fun observeData() {
    val directions = ActionOnlyNavDirections(R.id.action_solreNorFragment_to_alviFenPasswordFragment)
    NavigationUtils.findNavController(this).navigate(directions)
  }

  override fun setupListeners() {
    // With no cashData, nothing is navigated.
    val cashData = acViewModel.cashData ?: return
    // For any type other than INHOUSE, lastMessage must be non-null here or the !! throws.
    val action: NavDirections = if (cashData.type == CashType.INHOUSE)
      ActionOnlyNavDirections(R.id.action_solreNorFragment_to_alviFenOtpFragment)
    else ActionSolreNorToAlviFenNapas(acViewModel.lastMessage!!)

    NavigationUtils.findNavController(this)
        .navigate(action)
  }

}
