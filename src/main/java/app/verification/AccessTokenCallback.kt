/*
 * Reads an access token for the verification-codes screen. onError parses data into a RegiterItem
 * with Gson, copies its accessToken into requestId and publishes 1 on resultData. onResponse,
 * onComplete and any parse failure publish 401. Each outcome is followed by -1, so a repeated
 * result is delivered as a change.
 */
package app.verification

import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.login.verification_codes.VerificationCodesViewModel
import com.google.gson.Gson
import java.util.ArrayList
import app.home.CityListener
import org.json.JSONObject

class AccessTokenCallback(val viewModel: VerificationCodesViewModel) : CityListener {
    override fun onResponse(response: String) {
        viewModel.resultData.setValue(401)
        viewModel.resultData.setValue(-1)
    }

    override fun onError(response: String) {
        val result: RegiterItem
        try {
            val json = JSONObject(response)
            // Malformed JSON, a missing data key or a data value that Gson cannot map throws here
            // and ends as 401, with requestId left unchanged.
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
