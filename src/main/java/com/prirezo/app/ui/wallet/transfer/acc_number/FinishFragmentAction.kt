/*
 * Finishes the transfer fragment's host activity when this callback is invoked.
 */
package com.prirezo.app.ui.wallet.transfer.acc_number

class FinishFragmentAction(private val fragment: TransferAccNumberFragment) : ()->Unit {
    override fun invoke() {
        fragment.lazyActivity.finish()
    }

}
