/*
 * Handles callbacks for the code-expired screen: only onError acts, turning the data field of the
 * error body into one RegiterItem for the view model.
 */
package app.ui.handlers

import app.home.CityListener
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.login.verification_codes.authentication_code_expired.AuthenticationCodeExpiredViewModel
import com.google.gson.Gson
import org.json.JSONObject

 class AuthenticationCodeExpiredResponseListener (private val viewModel: AuthenticationCodeExpiredViewModel) : CityListener
{
    override fun onResponse(response: String) {
        // Not need to implement
    }

    override fun onError(response: String) {
        val jsonResponse = JSONObject(response)
        // data may be an object or any other JSON value; toString gives the text that Gson then
        // parses.
        val data = jsonResponse.get("data").toString()
        val registerItem = Gson().fromJson(
            data,
            RegiterItem::class.java
        )
        val listRegisterItem = ArrayList<RegiterItem>()
        listRegisterItem.add(registerItem)
        // The parsed item is published as a one-item list and at once replaced by an empty list.
        viewModel.registerItems.value = listRegisterItem
        viewModel.registerItems.value = emptyList()
    }

    override fun onComplete() {
        // Not need to implement
    }
}
