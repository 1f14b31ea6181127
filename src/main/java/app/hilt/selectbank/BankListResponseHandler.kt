/*
 * Turns a JSON reply into the bank list of a SelectBankViewModel, and does this work in onError
 * while onComplete and onResponse do nothing. Each element of "data" becomes a BankCardItem that
 * is appended to viewModel.banks after the list is cleared. On the first load only, a copy sorted
 * by code is given to the adapter, and sessionStatus is then set from the parsed reply.
 */
package app.hilt.selectbank

import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.wallet.link_wallet.select_bank.SelectBankViewModel
import app.home.CityListener
import org.json.JSONArray
import org.json.JSONObject

class BankListResponseHandler(private val viewModel: SelectBankViewModel) : CityListener {
    override fun onComplete() {

    }

    override fun onError(response: String) {
        // Parsing happens outside the try, so malformed JSON escapes this method. Anything that
        // fails inside the try, such as a missing key, is caught and ignored, which leaves banks
        // partly filled and sessionStatus unchanged.
        val jsonResponse = JSONObject(response)
        try {
            val array = jsonResponse["data"] as JSONArray

            // Prepare
            viewModel.banks.clear()

            for(i in 0 until array.length()) {
                val bank = array.get(i) as JSONObject
                val nameBank = bank.getString("shortName")
                val binId = bank.getString("binId")
                val code = bank.getString("code")
                val bankLogoPath = bank.getString("bankIcon")
                val bankBackground = bank.getString("bankBackground")
                // shortName fills both the nameBank slot and the last argument, and all the fields
                // not read here are empty strings.
                viewModel.banks.add(BankCardItem("", "", code, nameBank, bankLogoPath, bankBackground, "", "", "", "", binId, nameBank))
            }

            // Later replies still refill banks and update the status, but they do not replace the
            // adapter's items.
            if(!viewModel.hasLoaded) {
                viewModel.hasLoaded = true
                // sortedWith returns a new list, so banks itself keeps the order of the reply.
                val sortedBanks = viewModel.banks.sortedWith(FunctionComparator(BankCodeComparator))

                viewModel.getAdapter().setItems(sortedBanks, true)
            }

            viewModel.sessionStatus.setValue(BaseVolleyViewModel.parseCode(jsonResponse))
        } catch (e: Exception) {

        }
    }

    override fun onResponse(response: String) {

    }
}
