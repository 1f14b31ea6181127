/*
 * Reacts to a term-description request by updating a TermViewModel. onError parses the body as
 * JSON, builds HTML from the des string of the first entry in data.data, and publishes the parsed
 * code. onResponse and onComplete only change loadingState.
 */
package app.ui.term

import app.home.CityListener
import app.support.AppUtils
import com.prirezo.app.ui.login.register.term.TermViewModel
import org.json.JSONArray
import org.json.JSONObject

class TermDescriptionFetcher(val viewModel: TermViewModel) : CityListener {

    override fun onResponse(response: String) {
        // loadingState is set to 2 and then back to -1, so after the call it always holds -1.
        viewModel.loadingState.value = 2
        viewModel.loadingState.value = -1
    }

    override fun onError(response: String) {
        try {
            val json = JSONObject(response)

            val code = viewModel.parseCode(json)
            val dataObj = json.get("data") as JSONObject
            val arr = dataObj.get("data") as JSONArray
            val first = arr.get(0) as JSONObject
            val desc = first.getString("des")
            viewModel.htmlContent = AppUtils.buildHtml(desc)

            viewModel.sessionStatus.value = code
            viewModel.loadingState.value = 2
            viewModel.loadingState.value = -1
        } catch (e: Exception) {
            // Any parsing failure sets 717 instead of the code and skips the loadingState change.
            // Examples are a missing data key or an empty array at index 0.
            viewModel.sessionStatus.value = 717
        }

        // This runs on both paths, so sessionStatus always ends at -1 after the code or 717 is
        // published.
        viewModel.sessionStatus.value = -1
    }

    override fun onComplete() {
        viewModel.loadingState.value = 2
        viewModel.loadingState.value = -1
    }
}
