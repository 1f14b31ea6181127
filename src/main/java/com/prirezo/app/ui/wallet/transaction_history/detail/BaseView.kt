package com.prirezo.app.ui.wallet.transaction_history.detail

/** A host activity that can drop the screens stacked over its start screen. */
interface BaseView {
    fun clearFragmentAndPop()
}
