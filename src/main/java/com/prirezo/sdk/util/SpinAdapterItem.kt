package com.prirezo.sdk.util

/**
 * One entry of a spinner: [key] is the value the screens send on, [label] is what the spinner
 * shows (an ArrayAdapter shows an item's toString).
 */
data class SpinAdapterItem(val key: String, val label: String) {
    override fun toString(): String = label
}
