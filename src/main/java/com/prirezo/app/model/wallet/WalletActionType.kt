/*
 * Lists three wallet actions; each constant overrides getValueX to return a string equal to its
 * own name.
 */
package com.prirezo.app.model.wallet

enum class WalletActionType {
    CashIn {
        override fun getValueX(): String = "CashIn"
    },
    CashOut {
        override fun getValueX(): String = "CashOut"
    },
    Transfer {
        override fun getValueX(): String = "Transfer"
    };

    abstract fun getValueX(): String
}
