package app.auth

/**
 * The SharedPreferences key for each numbered session field (1 to 60) that PreferenceStore reads
 * and writes. Some keys end with a space; they stay as they are so stored values are still found.
 */
object PreferenceKeys {
    private val keys = arrayOf(
        "IS_LOGIN",
        "ACCESS_TOKEN",
        "RefreshToken",
        "ID",
        "UserId",
        "CustomerType",
        "PROFILE_ID",
        "USER_NAME",
        "FULL_NAME",
        "EMAIL",
        "PHONE",
        "DATE_OF_BIRTH",
        "PATH_AVATAR",
        "DateLogin",
        "CountryLangName",
        "CountryName",
        "LanguageName",
        "CurrencyCode",
        "CountryNameEN",
        "CurrencyCodeEN",
        "Language",
        "IsTurnOnNotify",
        "IsRegisterSuccessNotify",
        "FcmToken",
        "TimeCloseAppLatest",
        "IsExistEnterprise",
        "ListNotifyHide",
        "ListNotifyRead",
        "CountryCode",
        "PointOfSaleCode",
        "FistRunApp",
        "WALLET_Id ",
        "WALLET_UserId",
        "WALLET_WalletId ",
        "WALLET_SourceName",
        "WALLET_SourceNumber",
        "WALLET_SourceType",
        "WALLET_Status",
        "WALLET_StatusLink ",
        "WALLET_Mobile",
        "WALLET_CustomerId",
        "WALLET_CustomerName",
        "WALLET_CustomerSectorLevel",
        "WALLET_BalanceWallet ",
        "WALLET_NationalId",
        "WALLET_RequestId",
        "caNumber",
        "firstName",
        "lastName",
        "promotionCode",
        "agentCode",
        "dutyCode",
        "taxCode",
        "companyAddress",
        "companyName",
        "tradeFinanceType",
        "enterpriseId",
        "gender",
        "isTurnOnFingerprint",
        "publicKeyF",
    )

    /** Any number outside 1 to 60 throws. */
    @JvmStatic
    fun of(type: Int): String {
        require(type in 1..keys.size) { "No preference key $type" }
        return keys[type - 1]
    }
}
