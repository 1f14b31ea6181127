/*
 * Handles the reply to the fingerprint registration request inside onError; onResponse and
 * onComplete do nothing. When the parsed code is between 200 and 399, it stores data.publicKey
 * under preference key 60 and sets key 59 to the inverse of isPhoneVerified. It then sets
 * sessionStatus to logoutRequestCode and then to -1.
 */
package app.ui.settings

import app.home.CityListener
import com.prirezo.app.ui.settings.SettingViewModel
import org.json.JSONObject

@Suppress("NAME_SHADOWING")
internal class PublicKeyResponseHandler(
    private val model: SettingViewModel
): CityListener{

    override fun onResponse(response: String) {}

    override fun onError(response: String) {
        // Malformed JSON, or a missing data or publicKey field, throws a JSONException out of this
        // method.
        val json = JSONObject(response)
        val code = model.parseCode(json)
        if(code in 200..399){
            val data = json.getJSONObject("data")
            val publicKey = data.getString("publicKey")
            model.preference.run {
                putString(60, publicKey)
                putBoolean(59, !isPhoneVerified())
            }
            model.run {
                sessionStatus.run {
                    // logoutRequestCode makes FingerprintResultHandler refresh swPushPer; -1 then
                    // clears it.
                    value = logoutRequestCode
                    value = -1
                }
            }
        }
    }

    override fun onComplete() {}

}
