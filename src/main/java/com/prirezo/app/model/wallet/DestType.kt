/*
 * Names transfer destination kinds. DEST_CARD's valueX is "DEST_CARD_ID", unlike the other two,
 * whose valueX equals their constant name.
 */
package com.prirezo.app.model.wallet

enum class DestType{
    DEST_CARD {
        override val valueX = "DEST_CARD_ID"
    },
    DEST_WALLET {
        override val valueX = "DEST_WALLET"

    },
    DEST_ACCOUNT {
        override val valueX = "DEST_ACCOUNT"
    }
    ;
    abstract val valueX: String
}
