package app.account

/**
 * The signed-in user's wallet as SessionPreferences stores it, one string per field; fields never
 * stored read back as empty strings.
 */
data class WalletData(
    val id: String,
    val userId: String,
    val walletId: String,
    val sourceName: String,
    val sourceNumber: String,
    val sourceType: String,
    val status: String,
    val statusLink: String,
    val mobile: String,
    val customerId: String,
    val customerName: String,
    val customerSectorLevel: String,
    val balanceWallet: String,
    val nationalId: String,
    val requestId: String
) {
    val accountNumber get() = sourceNumber
}
