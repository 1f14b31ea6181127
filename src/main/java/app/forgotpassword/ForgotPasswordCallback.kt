package app.forgotpassword

import app.home.CityListener
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.login.forgot_password.ForgotPasswordViewModel
import com.google.gson.Gson
import org.json.JSONObject

class ForgotPasswordCallback(private val viewModel: ForgotPasswordViewModel) : CityListener {
    override fun onResponse(response: String) {

    }

    override fun onComplete() {

    }

    override fun onError(response: String) {
        // The response must be a JSON object with a "data" key, otherwise JSONObject throws here.
        val obj = JSONObject(response)
        val e = obj["data"]
        val res = Gson().fromJson(e.toString(), RegiterItem::class.java)
        // The single parsed item goes out as a one-element list, then an empty list follows it.
        val data = ArrayList<RegiterItem>()
        data.add(res)
        viewModel.registerItems.setValue(data)
        viewModel.registerItems.setValue(emptyList<RegiterItem>())
    }

}
