/*
 * Wraps NotifyService for listing, deleting, forced messages and read marking, and supplies the
 * uppercase session language, the bearer token and an identity taken from session data or the SDK.
 * The list calls take their id from the caller, while updateRead works out the user id itself and
 * sends it along with the SDK session id.
 */
package com.prirezo.app.api.source

import app.auth.SessionPreferences
import app.sdk.facade.PrireZoSdk
import com.prirezo.app.api.service.NotifyService
import com.prirezo.app.model.bottom_sheet.ForceNotify
import com.prirezo.app.model.bottom_sheet.NotifyItem
import retrofit2.Response as ApiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class NotifyRemoteDataSource(
    private val notifyService: NotifyService,
    private val preference: SessionPreferences,
    private val prireZoSdk: PrireZoSdk
) {
    /**
     * Uppercases the language, unlike HomeRemoteDataSource, which passes it as stored.
     */
    private fun getKeyLang() = preference.getLanguage().uppercase()

    // user type is fixed to "BBC"
    private fun getUserID() = if (!(preference.getSessionData().loginId).isNullOrEmpty() && !(preference.getSessionData().userId).isNullOrEmpty())
        preference.getSessionData().userId
    else if (prireZoSdk.isLoggedIn() && !(prireZoSdk.getPnrNumberOrEmpty()).isNullOrEmpty() && "BBC" == "BBC")
        prireZoSdk.getPnrNumberOrEmpty()
    else
        ""

    suspend fun deleteNotify(id: String) = notifyService.deleteNotify(id)
    suspend fun getAllNotifyDevice(id: String) = notifyService.getAllNotifyDevice(id, getKeyLang())
    suspend fun getAllNotifyUser(id: String) = notifyService.getAllNotifyUser(id, getKeyLang())

    suspend fun getForceNotify(directus_message: String, type: String): ApiResponse<ForceNotify> {
        // An empty token becomes null rather than "Bearer " with nothing after it.
        val token = if (preference.getAccessToken().isNotEmpty())
            "${"Bearer"} ${preference.getAccessToken()}"
        else
            null

        return notifyService.getForceNotify(token, directus_message, type, getKeyLang())
    }

    @Throws(JSONException::class)
    suspend fun updateRead(directus_message: String, type: String): ApiResponse<NotifyItem> {
        val jObjectBody = JSONObject()
        jObjectBody.put("id_read", true)

        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaType(),
            jObjectBody.toString()
        )

        // Here the prefix is added even when the token is empty, and the body sent is
        // {"id_read":true}.
        return notifyService.updateRead(
            "${"Bearer"} ${preference.getAccessToken()}",
            directus_message, type,
            prireZoSdk.getSessionId(),
            getUserID(),
            requestBody
        )
    }
}
