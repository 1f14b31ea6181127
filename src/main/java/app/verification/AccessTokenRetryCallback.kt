/*
 * Mirrors AccessTokenCallback line for line. onError parses data into a RegiterItem, stores its
 * accessToken as requestId and publishes 1. onResponse, onComplete and a failed parse publish 401.
 * Each published code is followed by -1, so an observer sees the next identical code as a new
 * value.
 */
package app.verification

import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.login.verification_codes.VerificationCodesViewModel
import com.google.gson.Gson
import java.util.ArrayList
import app.home.CityListener
import org.json.JSONObject

class AccessTokenRetryCallback(val viewModel: VerificationCodesViewModel) : CityListener {
    override fun onResponse(response: String) {
        viewModel.resultData.setValue(401)
        viewModel.resultData.setValue(-1)
    }

    override fun onError(response: String) {
        val result: RegiterItem
        try {
            val json = JSONObject(response)
            // Any throw from the JSON read or the Gson mapping returns 401 before requestId is
            // touched.
            val jsonRegistered = json.get("data").toString()
            result = Gson().fromJson(jsonRegistered, RegiterItem::class.java)
            viewModel.requestId = result.accessToken
        } catch (ex: Exception) {
            viewModel.resultData.setValue(401)
            viewModel.resultData.setValue(-1)
            return
        }
        try {
            val list: ArrayList<RegiterItem> = ArrayList()
            list.add(result)
            viewModel.resultData.setValue(1)
            viewModel.resultData.setValue(-1)
            return
        } catch (e: Exception) {}
        viewModel.resultData.setValue(401)
        viewModel.resultData.setValue(-1)
    }

    override fun onComplete() {
        viewModel.resultData.setValue(401)
        viewModel.resultData.setValue(-1)
    }
}
