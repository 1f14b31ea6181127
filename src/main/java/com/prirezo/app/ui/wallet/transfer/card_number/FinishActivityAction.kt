/*
 * Callable that closes the activity hosting the card-number transfer fragment.
 */
package com.prirezo.app.ui.wallet.transfer.card_number

class FinishActivityAction(private val fragment: TransferCardNumberFragment) : () -> Unit {

  override fun invoke() {
    fragment.lazyActivity.finish()
  }

}
