/*
 * On an error response, reads the JSON body's "data" object as a RegiterItem and sets the view
 * model's registerItems to a one-item list. It then sets registerItems to an empty list right
 * away. Success and completion callbacks do nothing.
 */
package app.forgotpassword

import app.home.CityListener
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.login.forgot_password.ForgotPasswordViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.json.JSONException
import org.json.JSONObject

class ForgotPasswordCallback(private val viewModel: ForgotPasswordViewModel) : CityListener {
    override fun onResponse(response: String) {

    }

    override fun onComplete() {

    }

    override fun onError(response: String) {
        // A body that isn't JSON, or has no readable "data", is ignored.
        val obj = try { JSONObject(response) } catch (ex: JSONException) { return }
        val e = obj.opt("data") ?: return
        val res = try { Gson().fromJson(e.toString(), RegiterItem::class.java) } catch (ex: JsonParseException) { null } ?: return
        val data = ArrayList<RegiterItem>()
        data.add(res)
        // registerItems is empty after these two calls, so the item can only be seen by whatever
        // reacts to the first set.
        viewModel.registerItems.setValue(data)
        viewModel.registerItems.setValue(emptyList<RegiterItem>())
    }

}
