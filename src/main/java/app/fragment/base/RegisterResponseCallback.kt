/*
 * Handles a registration error response by parsing its "data" field into a single RegiterItem and
 * publishing it through the view model's registerItems. The success and completion callbacks do
 * nothing.
 */
package app.fragment.base

import app.home.CityListener
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.login.register.RegisterViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.json.JSONException
import org.json.JSONObject

class RegisterResponseCallback(private val viewModel: RegisterViewModel) :
    CityListener {
    override fun onResponse(response: String) {

    }

    override fun onError(response: String) {
        // A body that isn't JSON, or has no readable "data", is ignored.
        val jsonObject = try { JSONObject(response) } catch (e: JSONException) { return }
        val data = jsonObject.opt("data")?.toString() ?: return
        val gson = Gson()
        val regiterItem = try { gson.fromJson(data, RegiterItem::class.java) } catch (e: JsonParseException) { null } ?: return
        val list = arrayListOf<RegiterItem>()
        list.add(regiterItem)
        // The one parsed item is published as a one-element list, then the next line replaces it
        // with an empty list, so registerItems ends empty after each handled error.
        viewModel.registerItems.value = list
        viewModel.registerItems.value = emptyList<RegiterItem>()
    }

    override fun onComplete() {

    }

}
