/*
 * Single-constant enum whose getValueX returns the constant's own name.
 */
package com.prirezo.app.model.wallet

enum class SrcType {
    SRC_WALLET {
        override fun getValueX(): String {
            return "SRC_WALLET"
        }
    };

    abstract fun getValueX(): String
}
