/*
 * Sends three authenticated POST requests (OTP verification, wallet registration from a
 * GarveTixItem, and card linking) and reports each outcome as an integer posted to LiveData.
 * verifyOtp sends its result to RegisterInfoCallback, which reports through sessionStatus.
 * registerWallet reports through resultData. linkCard reports through sessionStatus, fills
 * sessionMessage, and stores requestId. Every posted result is followed by -1, so observers treat
 * -1 as the idle value. Both wallet calls read a token from preference first; if it is blank, they
 * call setSessionExpired and send nothing.
 */
package com.prirezo.app.ui.login.verification_codes

import android.app.Application
import app.auth.SessionPreferences
import app.home.CityListener
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.model.wallet.GarveTixItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import androidx.lifecycle.MutableLiveData
import app.util4.AppUtil
import app.verification.RegisterInfoCallback
import config.ApiConfig
import org.json.JSONObject

class VerificationCodesViewModel(
    application: Application,
    override val preference: SessionPreferences
) : BaseVolleyViewModel(application, preference) {

    var isSubmitting = false
    /**
     * Delegates to isSubmitting, so both names read and write one flag. The setter is renamed for
     * the JVM because both properties would otherwise generate a setter named setSubmitting.
     */
    @set:JvmName("putSubmitting") var submitting by this::isSubmitting
    val dataManager: SessionPreferences get() = preference
    var registerItem: RegiterItem? = null
    var requestId = ""

    val resultData = MutableLiveData<Int>()
    /**
     * Posted by linkCard when the response holds only a message rather than a request id, so
     * observers can tell that case from a parsed server code.
     */
    val successCode = 305

    /** The result code of the last verify request (RegisterInfoCallback posts it, then -1). */
    val verifyResultCode: MutableLiveData<Int> get() = sessionStatus

    /** The message that came with the last result. */
    val errorMessage: String get() = sessionMessage

    /**
     * The caller supplies the URL and token, unlike the wallet calls, which build their own. The
     * OTP goes into the body as a JSON number, so 1234 is sent as {"otp":1234}, not as a string.
     */
    fun verifyOtp(otp: Int, link: String, token: String) {
        val body = JSONObject().apply {
            put("otp", otp)
        }.toString()
        postWithToken(link, body, token, RegisterInfoCallback(this))
    }

    /**
     * With a blank token this posts -1 to loadingState so any progress indicator stops, and no
     * request is made.
     */
    fun registerWallet(item: GarveTixItem) {
        val token = preference.getAccessToken()
        if (token.isBlank()) {
            setSessionExpired()
            loadingState.setValue(-1)
            return
        }
        // The language code is appended by AppUtil to the full URL after the base URL and path are
        // joined.
        val url = AppUtil.appendLanguageCode(ApiConfig.baseUrl + "wallet-service/api/v1/wallet/register/request", preference)
        val body = JSONObject().apply {
            put("currentAddress", item.currentAddress)
            put("currentDistrictCode", item.currentDistrictCode)
            put("currentStreet", item.currentStreet)
            put("currentTownCode", item.currentTownCode)
            put("currentWardCode", item.currentWardCode)
            put("customerName", item.customerName)
            put("dateOfBirth", item.dateOfBirth)
            put("dateOfIssue", item.dateOfIssue)
            put("emailAddress", item.emailAddress)
            put("fileContent", "")
            put("fileName", item.fileName)
            put("gender", item.gender)
            put("nationalID", item.nationalID)
            put("phoneNumber", item.phoneNumber)
            put("placeOfIssue", item.placeOfIssue)
            put("residenceAddress", item.residenceAddress)
            put("residenceDistrictCode", item.residenceDistrictCode)
            put("residenceStreet", item.residenceStreet)
            put("residenceTownCode", item.residenceTownCode)
            put("residenceWardCode", item.residenceWardCode)
            put("walletID", item.walletID)
        }.toString()
        // onResponse and onComplete both post 401 then -1; only onError parses the body to choose
        // the result.
        postWithToken(url, body, token, object : CityListener {
            override fun onResponse(response: String) {
                resultData.emit(401)
                resultData.emit(-1)
            }

            override fun onError(response: String) {
                try {
                    val obj = JSONObject(response)
                    val code = obj.parseCode()
                    // The parsed body is saved under "mbRes" before the code is checked, so it is
                    // kept even when the result is 401.
                    preference.saveJsonObject("mbRes", obj)
                    // A parsed code of 200 or 201 posts 1; any other code, for example 400, posts
                    // 401.
                    when (code) {
                        200, 201 -> resultData.emit(1)
                        else -> resultData.emit(401)
                    }
                    resultData.emit(-1)
                } catch (ex: Exception) {
                    resultData.emit(401)
                    resultData.emit(-1)
                }
            }

            override fun onComplete() {
                resultData.emit(401)
                resultData.emit(-1)
            }
        })
    }

    fun linkCard(
        cardNumber: String,
        cardName: String,
        date: String,
        bankCode: String
    ) {
        // The token comes from getSessionData here rather than getAccessToken. On a blank token,
        // loadingState is left unchanged.
        val token = preference.getSessionData().token
        if (token.isBlank()) {
            setSessionExpired()
            return
        }
        val url = AppUtil.appendLanguageCode(ApiConfig.baseUrl + "wallet-service/api/v1/wallet/link/request", preference)
        val mobile = preference.getSessionData().mobile
        val wallet = preference.getWallet()
        val nationalWallet = preference.getWallet()
        val body = JSONObject().apply {
            put("bankCode", bankCode)
            put("dateOpenCard", AppUtil.toDashedDate(date))
            put("mobile", mobile)
            put("nationalId", nationalWallet.nationalId)
            put("sourceName", cardName)
            put("sourceNumber", cardNumber)
            put("sourceType", "CARD")
            put("walletID", wallet.walletId)
            put("walletType", "ACCOUNT")
        }.toString()
        postWithToken(url, body, token, object : CityListener {
            override fun onResponse(response: String) {
            }

            // First looks for data.data.requestId. A missing key or a non-object value throws, and
            // the second attempt below then runs.
            override fun onError(response: String) {
                try {
                    val obj = JSONObject(response)
                    val code = obj.parseCode()
                    val data = obj["data"] as JSONObject
                    val data2 = data["data"] as JSONObject
                    // Kept on the view model so a later step can read it after the status is
                    // observed.
                    this@VerificationCodesViewModel.requestId = data2.getString("requestId")
                    // The parsed code is posted and then -1. The return skips the message
                    // fallback.
                    sessionStatus.setValue(code)
                    sessionStatus.setValue(-1)
                    return
                } catch (ex: Exception) {
                }
                // Without a request id the "data" field carries the message to show
                try {
                    val data = JSONObject(response).getString("data")
                    sessionMessage = data
                    sessionStatus.setValue(successCode)
                    // If this second parse also fails, nothing is posted to sessionStatus.
                    sessionStatus.setValue(-1)
                } catch (ex: Exception) {

                }

            }

            override fun onComplete() {

            }
        })

    }
}

/** Publishes [value] to the observers of this result (main thread). */
internal fun MutableLiveData<Int>.emit(value: Int) = setValue(value)

/**
 * Lets the callbacks above write obj.parseCode(). It is private, so it is visible only in this
 * file.
 */
private fun JSONObject.parseCode(): Int = BaseVolleyViewModel.parseCode(this)
