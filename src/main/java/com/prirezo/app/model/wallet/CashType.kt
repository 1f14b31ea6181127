/*
 * Lists cash types, each exposing a fixed string through valueX that matches its constant name.
 */
package com.prirezo.app.model.wallet

enum class CashType {
    INHOUSE {
        override val valueX = "INHOUSE"
    },
    FAST {
        override val valueX = "FAST"

    },
    IBPS {
        override val valueX = "IBPS"
    };

    abstract val valueX: String
}
