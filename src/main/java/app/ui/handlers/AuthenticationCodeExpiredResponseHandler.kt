/*
 * Adapts network callbacks for the code-expired screen: success and completion do nothing, and an
 * error body is parsed and handed to the view model's registerItems.
 */
package app.ui.handlers

import app.home.CityListener
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.login.verification_codes.authentication_code_expired.AuthenticationCodeExpiredViewModel
import com.google.gson.Gson
import org.json.JSONObject

class AuthenticationCodeExpiredResponseHandler(private val viewModel: AuthenticationCodeExpiredViewModel) :
    CityListener {
    override fun onResponse(response: String) {

    }

    override fun onError(response: String) {
        // Throws JSONException if the body is not JSON or has no data key.
        val jsonResponse = JSONObject(response)
        val data = jsonResponse.get("data").toString()
        val registerItem = Gson().fromJson(
            data,
            RegiterItem::class.java
        )
        val listRegisterItem = ArrayList<RegiterItem>()
        listRegisterItem.add(registerItem)
        // Set twice, first to the one parsed item and then to an empty list.
        viewModel.registerItems.setValue(listRegisterItem)
        viewModel.registerItems.setValue(emptyList())
    }

    override fun onComplete() {

    }

}
