/*
 * Parses the transaction history response into TransactionHistoryItems and publishes them, with a
 * response code, through TransactionHistoryViewModel. Only onError does work; onComplete and
 * onResponse are empty. The "data" array replaces viewModel.items, then updateItems and
 * responseCode are set. Any parse failure instead sets responseCode to 400 and then -1.
 */
package app.wallet.history2

import app.home.CityListener
import com.prirezo.app.model.wallet.TransactionHistoryItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.wallet.transaction_history.TransactionHistoryViewModel
import org.json.JSONArray
import org.json.JSONObject

internal class TransactionHistoryResponseHandler(private val viewModel: TransactionHistoryViewModel) : CityListener {
    /**
     * The history's body (AuthorizedResponseListener hands a success to onError). A body that is not
     * a JSON object throws before any state changes.
     */
    override fun onError(response: String) {
        val data = JSONObject(response)
        val dataArray = try {
            // Throws if "data" is missing or not an array. Items are cleared only after this
            // succeeds, so on that path the old list stays.
            val dataArray = data.get("data") as JSONArray
            viewModel.items.clear()
            dataArray
        } catch (e: Exception) {
            viewModel.responseCode.value = 400
            viewModel.responseCode.value = -1
            return
        }
        val list = viewModel.items
        try {
            // Every entry must have each of these string keys plus a bankInfo object with its own
            // keys. getString throws on a missing key, which ends the loop with the earlier
            // entries already in items and no updateItems call.
            for (i in 0 until dataArray.length()) {
                val entry = dataArray.get(i) as JSONObject
                val id = entry.getString("id")
                val type = entry.getString("type")
                val icon = entry.getString("icon")
                val title = entry.getString("title")
                val status = entry.getString("status")
                val fee = entry.getString("fee")
                val amount = entry.getString("amount")
                val resourceNumber = entry.getString("resourceNumber")
                val resourceName = entry.getString("resourceName")
                val bankCode = entry.getString("bankCode")
                val createdAt = entry.getString("createdAt")
                val paymentDetails = entry.getString("paymentDetails")
                val fundType = entry.getString("fundType")
                val transactionId = entry.getString("transactionId")
                val bankInfo = entry.getJSONObject("bankInfo")
                val shortName = bankInfo.getString("shortName")
                val bankBackground = bankInfo.getString("bankBackground")
                val bankIcon = bankInfo.getString("bankIcon")
                val binId = bankInfo.getString("binId")
                val code = bankInfo.getString("code")
                val customerRegister = bankInfo.getString("customerRegister")
                val linkType = bankInfo.getString("linkType")
                val name = bankInfo.getString("name")
                val requiredInfo = bankInfo.getString("requiredInfo")
                // Arguments follow the constructor's order, which interleaves bankInfo fields:
                // shortName comes after bankCode, and bankBackground, bankIcon and the rest come
                // after fundType.
                list.add(
                    TransactionHistoryItem(
                        id, type, icon, title, status, fee, amount, resourceNumber, resourceName, bankCode,
                        shortName, createdAt, paymentDetails, fundType, bankBackground, bankIcon, binId, code,
                        customerRegister, linkType, name, requiredInfo, transactionId
                    )
                )
            }
            // list is viewModel.items itself, so the same list is passed back.
            viewModel.updateItems(list)
            viewModel.responseCode.value = BaseVolleyViewModel.parseCode(data)
            return
        } catch (e: Exception) {
            // handled by the error state below
        }
        // Reached only when parsing an entry failed.
        viewModel.responseCode.value = 400
        viewModel.responseCode.value = -1
    }

    override fun onComplete() {
    }

    override fun onResponse(message: String) {
    }
}
