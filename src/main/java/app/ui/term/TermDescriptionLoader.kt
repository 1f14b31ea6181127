/*
 * Handles each callback of a term-description request for a TermViewModel. onError reads
 * data.data[0].des from a JSON body into htmlContent through AppUtils.buildHtml and publishes the
 * parsed code. onResponse and onComplete only set loadingState to 2 and then to -1.
 */
package app.ui.term

import app.home.CityListener
import app.support.AppUtils
import com.prirezo.app.ui.login.register.term.TermViewModel
import org.json.JSONArray
import org.json.JSONObject

class TermDescriptionLoader(val viewModel: TermViewModel) : CityListener {

    override fun onResponse(response: String) {
        viewModel.loadingState.value = 2
        viewModel.loadingState.value = -1
    }

    override fun onError(response: String) {
        try {
            val json = JSONObject(response)
            val code = viewModel.parseCode(json)
            // If either data level has the wrong type, a ClassCastException is thrown. If the
            // array is empty, arr.get(0) throws JSONException. Both lead to the 717 branch.
            val dataObj = json.get("data") as JSONObject
            val arr = dataObj.get("data") as JSONArray
            val first = arr.get(0) as JSONObject
            val html = first.getString("des")
            viewModel.htmlContent = AppUtils.buildHtml(html)
            viewModel.sessionStatus.value = code
            viewModel.loadingState.value = 2
            viewModel.loadingState.value = -1
        } catch (e: Exception) {
            viewModel.sessionStatus.value = 717
        }
        // This is reached after either branch, so sessionStatus is left at -1 once the code or 717
        // has been published.
        viewModel.sessionStatus.value = -1
    }

    override fun onComplete() {
        viewModel.loadingState.value = 2
        viewModel.loadingState.value = -1
    }
}
