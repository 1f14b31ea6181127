package app.personalinfo

import com.prirezo.app.ui.personal_information.PersonalInformationViewModel
import nu.b0_2
import nu.b_2
import nu.d_2
import okhttp3.ResponseBody
import org.json.JSONObject

class PathResponseCallback(val viewModel: PersonalInformationViewModel) : d_2<ResponseBody> {
    override fun a(call: b_2<ResponseBody>, response: b0_2<ResponseBody>) {
        // Loading is cleared first on every response, before any branch can throw.
        viewModel.loadingState.j(-1)
        val raw = response.a
        if (raw.isSuccessful) {
            try {
                val code = raw.code
                if (code in 200..399) {
                    val body = response.b
                    val responseBody = body?.byteString()?.t()
                    // A null body, or a missing "data" or "path" key, throws and is reported as
                    // -100 with a network error message.
                    val json = JSONObject(responseBody!!)
                    val data = json.get("data") as JSONObject
                    val path = data.getString("path").toString()
                    // The path must be in avatarUrl before changeAvatar is called.
                    viewModel.avatarUrl = path
                    viewModel.changeAvatar()
                } else {
                    viewModel.uploadState.j(-1)
                    viewModel.sessionMessage = raw.message
                    viewModel.sessionStatus.j(raw.code)
                }
            } catch (ex: Exception) {
                viewModel.uploadState.j(-1)
                viewModel.sessionMessage = "Lỗi mạng!"
                viewModel.sessionStatus.j(-100)
            }
        } else {
            viewModel.uploadState.j(-1)
            viewModel.sessionMessage = "Lỗi mạng!"
            viewModel.sessionStatus.j(-100)
        }
        // This reset after every branch lets the next equal code be seen as a change.
        viewModel.sessionStatus.j(-1)
    }

    /**
     * A transport failure clears both indicators and reports 102 with the message "Error".
     */
    override fun b(call: b_2<ResponseBody>, t: Throwable) {
        viewModel.loadingState.j(-1)
        viewModel.uploadState.j(-1)
        viewModel.sessionMessage = "Error"
        viewModel.sessionStatus.j(102)
        viewModel.sessionStatus.j(-1)
    }
}
