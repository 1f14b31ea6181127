/*
 * Success screen for a cash action whose subtitle fills the activity's notice string with the
 * formatted amount.
 */
package com.prirezo.app.ui.wallet.base.cash.success

import cashsuccess.CashSuccessBaseFragment
import com.prirezo.app.model.wallet.WalletCashData
import app.util2.formatLongWithSeparator
import wallet.WalletActionFragment
import wallet.WalletViewModel

class CashSuccessFragment : CashSuccessBaseFragment<WalletActionFragment<WalletViewModel<WalletCashData>, WalletCashData>,
    WalletViewModel<WalletCashData>,
    WalletCashData>() {

  /**
   * Built once on first access; with null cashData, null is passed as the format argument.
   */
  override val subtitle: String by lazy {
    getString(typedActivity.successNoticeRes, acViewModel.cashData?.run {
      formatLongWithSeparator(amount, ",", " VN\u0110")
    })
  }

}
