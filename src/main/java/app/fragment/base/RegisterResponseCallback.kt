package app.fragment.base

import app.home.CityListener
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.login.register.RegisterViewModel
import com.google.gson.Gson
import org.json.JSONObject

class RegisterResponseCallback(private val viewModel: RegisterViewModel) :
    CityListener {
    override fun onResponse(response: String) {

    }

    override fun onError(response: String) {
        // Throws JSONException when the body isn't a JSON object or has no "data" key.
        val jsonObject = JSONObject(response)
        val data = jsonObject.get("data").toString()
        val gson = Gson()
        val regiterItem = gson.fromJson(data, RegiterItem::class.java)
        val list = arrayListOf<RegiterItem>()
        list.add(regiterItem)
        // The parsed item goes out as a one-element list, followed at once by an empty list,
        // always in this order.
        viewModel.registerItems.value = list
        viewModel.registerItems.value = emptyList<RegiterItem>()
    }

    override fun onComplete() {

    }

}
