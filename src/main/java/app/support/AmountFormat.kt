package app.support

/**
 * Extension form of [AppUtils.formatAmount] used by the fare rule binding adapters.
 */
fun Double.formatAmount(decimals: Int?): String = AppUtils.formatAmount(this, decimals)
