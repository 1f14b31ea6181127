/*
 * Sends phone-and-password sign-in requests and turns the server's answer into sessionStatus and
 * sessionMessage values, which LoginBusinessFragment observes. login4 encrypts the password and
 * posts it with this view model as the callback. onError then parses the answer, saves the login
 * data and posts an outcome code followed by -1.
 */
package com.prirezo.app.ui.login.business

import android.app.Application
import app.auth.SessionPreferences
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import config.ApiConfig
import app.home.CityListener
import org.json.JSONObject
import app.util4.AppUtil

class LoginBusinessViewModel(
    application: Application, preference: SessionPreferences
) : BaseVolleyViewModel(application, preference), CityListener {
    /**
     * Exposes the constructor's preferences so the fragment can build its fingerprint request.
     */
    val preference2: SessionPreferences = preference

    override fun onResponse(response: String) {
    }

    /**
     * For example, an answer whose code parses to 100 stores its message and posts maxWidth. Data
     * with status "INACTIVE" posts -100, and status "ACTIVE" with code 200 posts 200.
     */
    override fun onError(response: String) {
        var isServerError = false
        // Text that is not JSON posts only the final -1.
        val jsonResponse = try {
            JSONObject(response)
        } catch (e: Exception) {
            sessionStatus.value = -1
            return
        }
        val code = BaseVolleyViewModel.parseCode(jsonResponse)
        isServerError = if (code == 100) {
            sessionMessage = BaseVolleyViewModel.parseMessage(jsonResponse)
            true
        } else {
            false
        }
        if (isServerError) {
            sessionStatus.value = maxWidth
        } else {
            try {
                val jsonObject = jsonResponse.get("data") as JSONObject
                val status = jsonObject.getString("status").toString()
                // Saved before the status check, so an inactive account's login data is stored as
                // well.
                preference2.saveLoginData(jsonResponse)
                if (status.equals("INACTIVE")) {
                    sessionStatus.value = -100
                } else {
                    sessionStatus.value = code
                }
            } catch (Ex: Exception) {
                // An unreadable answer shows the server's message; it never counts as a sign-in.
                sessionMessage = jsonResponse.optString("message")
                sessionStatus.value = maxWidth
            }
        }
        // Posted after every outcome, so the observer sees the result first and then the idle
        // value.
        sessionStatus.value = -1
    }

    override fun onComplete() {
    }

    /** login4 as ViewClickHandler case 1 calls it. */
    fun activateService(phone: String, password: String, isSession: Boolean) = login4(phone, password, isSession)

    fun login4(phone: String, password: String, isSession: Boolean) {
        // Only the password is encrypted with the embedded public key; the phone is sent as typed.
        val encryptedPsw = AppUtil.encryptWithPublicKey(
            password,
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB",
        )

        val jsonObject = JSONObject()
        jsonObject.put("phone", phone)
        jsonObject.put("password", encryptedPsw)

        // Either endpoint gets the language code appended next.
        var url: String =
            if (isSession) (ApiConfig.BASE_URL + "user-service/api/v1/user/sign-in/new-session")
            else (ApiConfig.BASE_URL + "user-service/api/v1/user/sign-in")

        url = AppUtil.appendLanguageCode(url, preference2)
        post(
            url,
            jsonObject.toString(),
            this,
        )
    }
}
