/*
 * Handles the first-step settings reply inside onError. When the parsed code is between 200 and
 * 399, it sets loadingState to -1 and sets sessionStatus to verifyRequestCode and then to -1.
 * FingerprintResultHandler answers the verify code by posting the fingerprint registration.
 */
package app.ui.settings

import app.home.CityListener
import com.prirezo.app.ui.settings.SettingViewModel
import org.json.JSONObject

@Suppress("NAME_SHADOWING")
internal class SettingResponseHandler(
    private val model: SettingViewModel
): CityListener{

    override fun onResponse(response: String) {}

    override fun onError(response: String) {
        val json = JSONObject(response)
        val code = model.parseCode(json)
        if(code in 200..399){
            model.run {
                loadingState.value = -1
                sessionStatus.run {
                    value = verifyRequestCode
                    value = -1
                }
            }
        }
    }

    override fun onComplete() {}

}
