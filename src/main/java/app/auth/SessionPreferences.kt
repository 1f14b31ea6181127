/*
 * Maps server login and profile JSON onto numbered preference keys and rebuilds account, wallet
 * and point-of-sale objects from those keys. saveLoginData is the entry point: it stores tokens
 * and account fields, a login time and the signed-in flag, then passes the wallet object to
 * saveJsonObject and the data node to saveProfile. Readers such as getSessionData and getWallet
 * use the same keys and return "" for anything never written. Parse failures in the profile and
 * wallet steps are swallowed, so those keys keep whatever they held before.
 */
package app.auth

import android.content.SharedPreferences
import app.account.CustomerAccount
import app.account.WalletData
import app.auth.AuthNavigationTarget
import com.prirezo.app.model.pointofsale.PointOfSaleData
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

class SessionPreferences(mPreference: SharedPreferences) : PreferenceStore(mPreference) {

    /**
     * Expects {"data": {...}} holding customerType, id, profileId, userName, a token object and a
     * profile object. json["data"] and every getString throw when a field is missing, and all of
     * these reads come before the first write, so a bad payload throws to the caller with nothing
     * stored.
     */
    fun saveLoginData(json: JSONObject) {
        val dataNode = json["data"] as JSONObject
        val customerType = dataNode.getString("customerType").toString()
        val userId = dataNode.getString("id").toString()
        val profileId = dataNode.getString("profileId").toString()
        val userName = dataNode.getString("userName").toString()
        val tokenData = dataNode.getJSONObject("token")
        val accessToken = tokenData.getString("accessToken").toString()
        val refreshToken = tokenData.getString("refreshToken").toString()
        val profileData = dataNode.getJSONObject("profile")
        val fullName = profileData.getString("fullName").toString()
        val email = profileData.getString("email").toString()
        val phone = profileData.getString("phone").toString()
        val secret = profileData.getString("dateOfBirth").toString()
        val avatar = profileData.getString("avatar").toString()
        // getJSONObject throws unless enterprise is present and is an object, so key 26 is true
        // only in that case.
        try {
            profileData.getJSONObject("enterprise")
            putBoolean(26, true)
        } catch (e: Exception) {
            putBoolean(26, false)
        }
        // This check must run before the phone is written to key 11 below, or the stored phone
        // would always equal the new one. A changed phone resets key 59, which isPhoneVerified
        // reads.
        if (getSessionData().phone != phone) {
            putBoolean(59, false)
        }
        val customerAccount = CustomerAccount(
            customerType,
            userId,
            profileId,
            userName,
            fullName,
            email,
            phone,
            secret,
            accessToken,
            refreshToken,
            avatar
        )
        // userId goes to both key 5 and key 4; getSessionData reads key 4.
        putString(6, customerAccount.customerType)
        putString(5, customerAccount.userId)
        putString(4, customerAccount.userId)
        putString(7, customerAccount.profileId)
        putString(8, customerAccount.userName)
        putString(9, customerAccount.fullName)
        putString(10, customerAccount.email)
        putString(11, customerAccount.phone)
        putString(12, customerAccount.secret ?: "")
        putString(2, customerAccount.accessToken)
        putString(3, customerAccount.refreshToken)
        // The login time is stored as epoch milliseconds, a long, under key 14. A raw editor is
        // used because PreferenceStore offers only string and boolean writes.
        val timeStamp: Long = Calendar.getInstance().timeInMillis
        val key: String = PreferenceKeys.of(14)
        val editor = preferences.edit()
        editor.remove(key)
        editor.putLong(key, timeStamp)
        editor.apply()
        putString(13, customerAccount.avatar)
        // The wallet object is looked up inside profile; if it is missing, keys 32 to 46 stay as
        // they were.
        val profileObject = dataNode.get("profile") as JSONObject
        saveJsonObject("wallet", profileObject)
        // Key 1 is set only after the account fields are written. It comes before the profile
        // step, whose failures cannot undo it.
        putBoolean(1, true)
        saveProfile(dataNode)
    }

    /**
     * Takes the same data node as saveLoginData: userName at top level, the rest under profile.
     * Every failure is caught, so this method never throws.
     */
    fun saveProfile(json: JSONObject) {
        try {
            var promotionCode = ""
            var agentCode = ""
            var durtyCode = ""
            var taxCode = ""
            var resultAddress = ""
            var nameEnterprise = ""
            var enterpriseCode = ""
            val userName = json.getString("userName").toString()
            val dataProfile: JSONObject
            val firstName: String
            val lastName: String
            val genderValue: String
            // A missing profile, enterpriseId, firstName, lastName or gender returns before any
            // write, leaving keys 47 to 58 untouched.
            try {
                dataProfile = json.getJSONObject("profile")
                val enterpriseId = dataProfile.getString("enterpriseId").toString()
                enterpriseCode = enterpriseId
                firstName = dataProfile.getString("firstName").toString()
                lastName = dataProfile.getString("lastName").toString()
                val gender = dataProfile.getString("gender").toString()
                genderValue = gender
            } catch (e: Exception) {
                return
            }
            // Enterprise fields are all or nothing. If any of the five is missing, all five and
            // the promotion code become "", while enterpriseCode from the profile is kept.
            try {
                val jSONObjectEnterprise: JSONObject = dataProfile.getJSONObject("enterprise")
                val agentCodeValue =
                    jSONObjectEnterprise.getString("agentCode").toString()
                agentCode = agentCodeValue
                val durtyCodeValue =
                    jSONObjectEnterprise.getString("durtyCode").toString()
                durtyCode = durtyCodeValue
                val taxCodeValue =
                    jSONObjectEnterprise.getString("taxCode").toString()
                taxCode = taxCodeValue
                val address =
                    jSONObjectEnterprise.getString("address").toString()
                resultAddress = address
                val name =
                    jSONObjectEnterprise.getString("name").toString()
                nameEnterprise = name
                // Only the first entry's code is kept: [{"code":"A"},{"code":"B"}] gives "A". An
                // empty or absent array gives "".
                try {
                    val promotionCodeArray =
                        jSONObjectEnterprise.getJSONArray("promotionCode")
                    val arrayItem: Any = promotionCodeArray.get(0)
                    val promotionCodeObject = arrayItem as JSONObject
                    val nameCode =
                        promotionCodeObject.getString("code").toString()
                    promotionCode = nameCode
                } catch (e: Exception) {
                    promotionCode = ""
                }
            } catch (e: Exception) {
                // Enterprise data is incomplete: store none of it
                promotionCode = ""
                taxCode = ""
                durtyCode = ""
                agentCode = ""
                resultAddress = ""
                nameEnterprise = ""
            }
            // Taken from profile.employee.ets.slug; if any level is missing, the value stays "".
            var ukPosition = ""
            try {
                val jSONObjectEmployee: JSONObject =
                    dataProfile.getJSONObject("employee")
                val jSONObjectETS: JSONObject = jSONObjectEmployee.getJSONObject("ets")
                val ukPositionValue =
                    jSONObjectETS.getString("slug").toString()
                ukPosition = ukPositionValue
            } catch (e: Exception) {
            }
            // All twelve keys are written on each successful call, so a profile without enterprise
            // or employee data overwrites earlier values with "".
            try {
                putString(47, userName)
                putString(48, firstName)
                putString(49, lastName)
                putString(50, promotionCode)
                putString(51, agentCode)
                putString(52, durtyCode)
                putString(53, taxCode)
                putString(54, resultAddress)
                putString(55, nameEnterprise)
                putString(56, ukPosition)
                putString(57, enterpriseCode)
                putString(58, genderValue)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
    }


    /**
     * json[keyData] throws when the key is missing, and the cast throws for a non-object value.
     * Both are swallowed and nothing is written.
     */
    fun saveJsonObject(keyData: String, json: JSONObject) {
        try {
            val jSONObjectWallet: JSONObject = json[keyData] as JSONObject
            saveWalletJson(jSONObjectWallet)
        } catch (e: Exception) {
        }
    }

    /**
     * Keys 32 to 46 follow WalletData's constructor order, the same order getWallet reads them in.
     */
    fun saveWallet(data: WalletData) {
        putString(32, data.id)
        putString(33, data.userId)
        putString(34, data.walletId)
        putString(35, data.sourceName)
        putString(36, data.sourceNumber)
        putString(37, data.sourceType)
        putString(38, data.status)
        putString(39, data.statusLink)
        putString(40, data.mobile)
        putString(41, data.customerId)
        putString(42, data.customerName)
        putString(43, data.customerSectorLevel)
        putString(44, data.balanceWallet)
        putString(45, data.nationalId)
        putString(46, data.requestId)
    }

    /**
     * All fifteen fields are read before saveWallet runs, so one missing field aborts the whole
     * save and keeps the earlier wallet.
     */
    fun saveWalletJson(json: JSONObject) {
        try {
            val id = json.getString("id").toString()
            val userId = json.getString("userId").toString()
            val walletId = json.getString("walletId").toString()
            val sourceName = json.getString("sourceName").toString()
            val sourceNumber = json.getString("sourceNumber").toString()
            val sourceType = json.getString("sourceType").toString()
            val status = json.getString("status").toString()
            val statusLink = json.getString("statusLink").toString()
            val mobile = json.getString("mobile").toString()
            val customerId = json.getString("customerId").toString()
            val customerName = json.getString("customerName").toString()
            val customerSectorLevel = json.getString("customerSectorLevel").toString()
            val balanceWallet = json.getString("balanceWallet").toString()
            val nationalId = json.getString("nationalId").toString()
            val requestId = json.getString("requestId").toString()
            saveWallet(
                WalletData(
                    id,
                    userId,
                    walletId,
                    sourceName,
                    sourceNumber,
                    sourceType,
                    status,
                    statusLink,
                    mobile,
                    customerId,
                    customerName,
                    customerSectorLevel,
                    balanceWallet,
                    nationalId,
                    requestId
                )
            )
        } catch (e: Exception) {
        }
    }

    fun currentAccount(): CustomerAccount = getSessionData()

    /**
     * Builds a new CustomerAccount on every call. Before any login every field is "".
     */
    fun getSessionData(): CustomerAccount {
        return CustomerAccount(
            getString2(6, ""),
            getString2(4, ""),
            getString2(7, ""),
            getString2(8, ""),
            getString2(9, ""),
            getString2(10, ""),
            getString2(11, ""),
            getString2(12, ""),
            getString2(2, ""),
            getString2(3, ""),
            getString2(13, "")
        )
    }

    /**
     * Returns "" when no token has been stored.
     */
    fun getAccessToken(): String {
        return getString2(2, "")
    }

    /** getAccessToken as ClickDispatcher case 3 calls it. */
    fun accessToken() = getAccessToken()

    /**
     * True unless key 22 has been stored as false.
     */
    fun isSessionValid(): Boolean {
        return getBoolean(22,true)
    }

    /**
     * Key 21 is also written by savePointOfSale.
     */
    fun getLanguage(): String {
        return getString2(21, "vi")
    }

    /** Set when the home screen has to load its data again; HomeFragment clears it. */
    var shouldReloadHome = false

    /** The app account's type from the stored session, as HomeActivityViewModel.getUserType reads it. */
    fun accountType(): AuthNavigationTarget {
        // An empty token, as before any login, gives None without reading the rest of the session.
        if (getAccessToken().isEmpty()) return AuthNavigationTarget.None
        // Any other userType, including "", maps to Enterprise.
        return if (getSessionData().userType == "CA-NHAN") AuthNavigationTarget.Individual else AuthNavigationTarget.Enterprise
    }

    /** The app language code ("vi" or "en"); the same value as getLanguage. */
    fun getLanguageCode(): String = getLanguage()

    /** The same value as getLanguage, read as a property. */
    @get:JvmName("languageValue")
    val language: String get() = getLanguage()

    /** The stored session, read as a property; the same value as getSessionData. */
    @get:JvmName("sessionDataValue")
    val sessionData: CustomerAccount get() = getSessionData()

    /** The same as getString, under the name the profile screen calls it by. */
    fun getStringValue(keyString: Int, def: String): String = getString(keyString, def)

    /** The stored wallet, read as a property; the same value as getWallet. */
    @get:JvmName("walletValue")
    val wallet: WalletData get() = getWallet()

    /** The signed-in user's full name (key 9) and user name (key 8). */
    val userName: Pair<String, String> get() = Pair(getString(9, ""), getString(8, ""))

    fun getWalletInfo(): WalletData = getWallet()

    fun getWallet(): WalletData {
        return WalletData(
            getString2(32, ""),
            getString2(33, ""),
            getString2(34, ""),
            getString2(35, ""),
            getString2(36, ""),
            getString2(37, ""),
            getString2(38, ""),
            getString2(39, ""),
            getString2(40,""),
            getString2(41,""),
            getString2(42,""),
            getString2(43,""),
            getString2(44,""),
            getString2(45,""),
            getString2(46,""),
        )
    }
    /**
     * False until stored true; saveLoginData resets it to false when the phone changes.
     */
    fun isPhoneVerified(): Boolean {
        return getBoolean(59, false)
    }

    /**
     * Reads the keys savePointOfSale writes. Language here defaults to "", while getLanguage
     * defaults to "vi" for the same key 21.
     */
    fun getPointOfSale(): PointOfSaleData {
        val countryCode = getString2(29, "")
        val currencyCode = getString2(18, "")
        val pointOfSaleCode = getString2(30,"")
        val language = getString2(21,"")
        return PointOfSaleData(
            countryCode = countryCode,
            language = language,
            currencyCode = currencyCode,
            pointOfSaleCode = pointOfSaleCode
        )
    }

    /**
     * Only non-null fields are written; a null field keeps its stored value.
     */
    fun savePointOfSale(data: PointOfSaleData){
        data.currencyCode?.let {
            putString(18, it)
        }
        data.countryCode?.let {
            putString(29, it)
        }
        data.pointOfSaleCode?.let {
            putString(30, it)
        }
        data.language?.let {
            putString(21, it)
        }
    }

    companion object {
        /**
         * Any parse failure returns an empty list instead of throwing. getString coerces
         * non-string entries, so [1,"a"] gives ["1","a"].
         */
        fun parseJsonStringList(jsonString: String?): ArrayList<String> {
            return try {
                val jsonArray = JSONArray(jsonString)
                val data = ArrayList<String>()
                val length = jsonArray.length()
                for (i in 0 until length) {
                    data.add(jsonArray.getString(i))
                }
                data
            } catch (e: Exception) {
                ArrayList()
            }
        }

        /**
         * Runs the same steps as parseJsonStringList, so both give equal lists for the same input.
         */
        fun parseJsonStringArray(jsonString: String?): ArrayList<String> {
            return try {
                val jsonArray = JSONArray(jsonString)
                val data = ArrayList<String>()
                val length = jsonArray.length()
                for (i in 0 until length) {
                    data.add(jsonArray.getString(i))
                }
                data
            } catch (e: Exception) {
                ArrayList()
            }
        }
    }

}
