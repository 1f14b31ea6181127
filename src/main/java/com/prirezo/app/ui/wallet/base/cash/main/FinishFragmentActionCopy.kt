/*
 * Invoking this callback calls finish on the fragment's lazyActivity.
 */
package com.prirezo.app.ui.wallet.base.cash.main

class FinishFragmentActionCopy(val fragment: BaseCashFragment) : () -> Unit {
  override fun invoke() {
    fragment.lazyActivity.finish()
  }
}
