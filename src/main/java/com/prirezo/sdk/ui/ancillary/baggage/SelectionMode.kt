package com.prirezo.sdk.ui.ancillary.baggage

/**
 * How extra baggage is chosen; the values are the baggage system codes that the adapters read
 * (0 = by weight, 1 = per piece).
 */
object SelectionMode {
    const val WEIGHT = 0
    const val PIECE = 1
}
