/*
 * Turns a login error body into codes posted on the view model's sessionStatus; onResponse and
 * onComplete do nothing. Every onError path ends by posting -1, after any more specific value.
 */
package loginbusiness

import app.home.CityListener
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.login.business.LoginBusinessViewModel
import org.json.JSONObject

class LoginBusinessCallback(val loginBusinessViewModel: LoginBusinessViewModel): CityListener {
    override fun onResponse(response: String) {
    }

    override fun onError(error: String) {
        // Error text that is not JSON posts only the final -1.
        val response = try {
            JSONObject(error)
        } catch (e: Exception) {
            loginBusinessViewModel.sessionStatus.setValue(-1)
            return
        }
        var checkShowPopUp = false
        val code = BaseVolleyViewModel.parseCode(response)
        // Code 100 saves no login data; it stores the message, then posts maxWidth before -1.
        if (code == 100){
             checkShowPopUp = true
             loginBusinessViewModel.sessionMessage = BaseVolleyViewModel.parseMessage(response)

        }else{
            try {
                val dataObject  = response.get("data") as JSONObject
                val status = dataObject.getString("status").toString()
                // Reading "status" comes before the save, so a missing data object or status skips
                // saving, while an INACTIVE response is still saved.
                loginBusinessViewModel.preference2.saveLoginData(response)
                if (status == "INACTIVE") {
                    loginBusinessViewModel.sessionStatus.setValue(-100)
                } else {
                    loginBusinessViewModel.sessionStatus.setValue(code)
                }
            } catch (e: Exception) {
                // malformed data: only the final -1 below is posted
            }
        }
        if (checkShowPopUp){
            loginBusinessViewModel.sessionStatus.setValue(loginBusinessViewModel.maxWidth)
        }
        loginBusinessViewModel.sessionStatus.setValue(-1)
    }

    override fun onComplete() {
    }
}
