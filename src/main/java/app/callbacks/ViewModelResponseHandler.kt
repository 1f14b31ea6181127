package app.callbacks

import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import org.json.JSONObject

internal class ViewModelResponseHandler(
    private val viewModel: HomeActivityViewModel,
    private val responseType: Int
) : z4.l_2.b_2<String> {
    override fun f(response: String) {
        when (responseType) {
            0 -> {
                var str: String = response.toString()
                // Malformed JSON or a missing code gives null, so nothing is written.
                var code: Int? = runCatching { JSONObject(str).getInt("code") }.getOrNull()
                // 2xx and 3xx count as success, e.g. 302 passes and 400 does not.
                if (code != null && code in 200..399) {
                    viewModel.selectedStatusIndex.j(1)
                    viewModel.selectedStatusIndex.j(-1)
                }
            }
            else -> {
                // Unlike type 0, malformed JSON or a missing code throws here.
                var json = JSONObject(response.toString())
                var code = Integer.parseInt(json.get("code").toString())
                if (code in 200..399) {
                    viewModel.selectedTypeIndex.j(1)
                    viewModel.selectedTypeIndex.j(-1)
                }
            }
        }
    }
}
