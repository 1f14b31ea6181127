/*
 * Acts on a server reply string whose JSON code lies in 200..399. Type 0 then writes 1 and then -1
 * to selectedStatusIndex, and any other type does the same to selectedTypeIndex.
 */
package app.callbacks

import com.android.volley.Response
import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import org.json.JSONObject

internal class ViewModelResponseHandler(
    private val viewModel: HomeActivityViewModel,
    private val responseType: Int
) : Response.Listener<String> {
    override fun onResponse(response: String) {
        when (responseType) {
            0 -> {
                var str: String = response.toString()
                // Malformed JSON, a missing code or a non-integer code gives null, and nothing is
                // written. A code of 404 is also skipped because it is out of range.
                var code: Int? = runCatching { JSONObject(str).getInt("code") }.getOrNull()
                if (code != null && code in 200..399) {
                    // Writing 1 and then -1 leaves the value at -1, so the next success writes 1
                    // again as a change.
                    viewModel.selectedStatusIndex.setValue(1)
                    viewModel.selectedStatusIndex.setValue(-1)
                }
            }
            else -> {
                // As with type 0, malformed JSON or a missing code gives null, so nothing is written.
                var json = runCatching { JSONObject(response.toString()) }.getOrNull()
                // Going through toString lets a code stored as the string "201" parse as well as
                // the number 201.
                var code = runCatching { Integer.parseInt(json?.get("code").toString()) }.getOrNull()
                if (code != null && code in 200..399) {
                    viewModel.selectedTypeIndex.setValue(1)
                    viewModel.selectedTypeIndex.setValue(-1)
                }
            }
        }
    }
}
