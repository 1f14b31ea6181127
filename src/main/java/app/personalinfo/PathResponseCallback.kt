/*
 * Retrofit callback for an upload that answers with a file path. On a successful reply with code
 * 200 through 399, it reads data.path from the JSON body, stores it as avatarUrl and calls
 * changeAvatar to carry on the avatar update. Other outcomes clear uploadState and publish an
 * error code with sessionMessage. Both onResponse and onFailure clear loadingState2 first and
 * leave sessionStatus at -1.
 */
package app.personalinfo

import com.prirezo.app.ui.personal_information.PersonalInformationViewModel
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import okhttp3.ResponseBody
import org.json.JSONObject

class PathResponseCallback(val viewModel: PersonalInformationViewModel) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        viewModel.loadingState2.setValue(-1)
        val raw = response.raw()
        // A reply that OkHttp does not count as successful skips parsing and reports -100 with the
        // network-error message.
        if (raw.isSuccessful) {
            try {
                val code = raw.code
                if (code in 200..399) {
                    val body = response.body()
                    // A null body makes responseBody null, so the !! throws and the catch
                    // publishes -100.
                    val responseBody = body?.byteString()?.utf8()
                    val json = JSONObject(responseBody!!)
                    val data = json.get("data") as JSONObject
                    // Example: the body {"data":{"path":"x"}} sets avatarUrl to "x"; a missing
                    // data or path key throws and ends in -100.
                    val path = data.getString("path").toString()
                    viewModel.avatarUrl = path
                    viewModel.changeAvatar()
                } else {
                    viewModel.uploadState.setValue(-1)
                    viewModel.sessionMessage = raw.message
                    viewModel.sessionStatus.setValue(raw.code)
                }
            } catch (ex: Exception) {
                viewModel.uploadState.setValue(-1)
                viewModel.sessionMessage = "Lỗi mạng!"
                viewModel.sessionStatus.setValue(-100)
            }
        } else {
            viewModel.uploadState.setValue(-1)
            viewModel.sessionMessage = "Lỗi mạng!"
            viewModel.sessionStatus.setValue(-100)
        }
        viewModel.sessionStatus.setValue(-1)
    }

    /**
     * A transport failure reports code 102 with the message "Error", which keeps it apart from the
     * -100 used for unreadable replies.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        viewModel.loadingState2.setValue(-1)
        viewModel.uploadState.setValue(-1)
        viewModel.sessionMessage = "Error"
        viewModel.sessionStatus.setValue(102)
        viewModel.sessionStatus.setValue(-1)
    }
}
