/*
 * Callback with no arguments that finishes the fragment's host activity when invoked.
 */
package com.prirezo.app.ui.wallet.transfer.mobile

class FinishActivityAction(val fragment: TransferMobileFragment): () -> Unit {
    override fun invoke() {
        fragment.lazyActivity.finish()
    }

}
