/*
 * Handles a CityListener error reply by copying the first entry of a nested data array into
 * NotificationViewModel and reporting the outcome through sessionStatus; onResponse and onComplete
 * do nothing.
 */
package app.notification

import app.home.CityListener
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.login.notification.NotificationViewModel
import org.json.JSONArray
import org.json.JSONObject

class NotificationDataCallback(val viewModel : NotificationViewModel): CityListener {
    override fun onResponse(response: String) {
    }

    override fun onError(response: String){
        try {
            val jsonObject = JSONObject(response)
            val code = BaseVolleyViewModel.parseCode(jsonObject)
            // Expects data to be an object that holds a data array. A missing key, a different
            // type or an empty array throws, and the catch then reports 400.
            val dataArray = (jsonObject.get("data") as JSONObject).get("data") as JSONArray
            val data = dataArray.get(0) as JSONObject
            viewModel?.lastMessage = data.getString("title")
            viewModel?.lastStatus = data.getString("thumbnail")
            viewModel?.lastError = data.getString("icon")
            viewModel?.lastResult = data.getString("des")
            viewModel?.sessionStatus?.setValue(code)
            viewModel?.loadingState?.setValue(-1)
        } catch (e: Exception) {
            viewModel?.sessionStatus?.setValue(400)
        }
        // Runs after both paths, so observers see the code or 400 and then -1.
        viewModel?.sessionStatus?.setValue(-1)
    }

    override fun onComplete(){
    }

}
