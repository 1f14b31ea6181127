/*
 * Holds the transaction history state and loads it from the wallet history endpoint. loadHistory
 * builds the query URL from status, type, date range and language, then sends it with the session
 * access token. It parses each entry of the response's data array into a TransactionHistoryItem
 * and hands the list to a lazily created adapter. sessionStatus carries the resulting code, while
 * emptyEvent and filterEmptyEvent are set to 1 and then reset to -1 so observers react once per
 * event. The view model also serves as the adapter's listener and stores the selected item.
 */
package com.prirezo.app.ui.wallet.transaction_history

import android.app.Application
import com.prirezo.app.model.wallet.TransactionHistoryItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import config.ApiConfig
import livedata.StateLiveData
import app.home.CityListener
import org.json.JSONArray
import org.json.JSONObject
import app.auth.SessionPreferences
import app.wallet.history2.TransactionHistoryAdapter
import app.wallet.history2.TransactionHistoryItemListener

class TransactionHistoryViewModel(application: Application, preference: SessionPreferences) :
                BaseVolleyViewModel(application, preference), TransactionHistoryItemListener {
    override val preference: SessionPreferences = preference
    val items = ArrayList<TransactionHistoryItem>()
    /**
     * Defaults to this view model, so the adapter reports selections to onItemSelected. If this is
     * set to null before the adapter exists, the adapter becomes its own listener.
     */
    var adapterListener: TransactionHistoryItemListener? = this
    var adapterField: TransactionHistoryAdapter? = null
    var selectedItem: TransactionHistoryItem? = null
    /**
     * Created on first access and cached in adapterField. Later reads return the same instance
     * with the listener chosen at creation.
     */
    val adapter: TransactionHistoryAdapter get() {
        if (adapterField == null) {
            val adapter = TransactionHistoryAdapter()
            if (adapterListener == null) {
                adapterListener = adapter
            }
            adapterListener?.let {
                adapter.setListener(it, false)
            }
            adapterField = adapter
        }
        return adapterField!!
    }

    val filterEmptyEvent = StateLiveData<Int>()
    val emptyEvent = StateLiveData<Int>()
    /**
     * Another name for sessionStatus, not a separate value.
     */
    val responseCode get() = sessionStatus

    fun updateItems(list: List<TransactionHistoryItem>) = setItems(list)

    fun setItems(list: List<TransactionHistoryItem>) {
        // An empty list pulses emptyEvent (1, then -1) but is still handed to the adapter.
        if (list.count() == 0) {
            emptyEvent.setValue(1)
            emptyEvent.setValue(-1)
        }

        adapter.setItems(list, true)
    }

    /**
     * Stores the tapped item for later reads, then pulses filterEmptyEvent so the fragment's
     * observer reacts once.
     */
    override fun onItemSelected(item: TransactionHistoryItem) {
        selectedItem = item
        filterEmptyEvent.setValue(1)
        filterEmptyEvent.setValue(-1)
    }

    fun loadHistory(status: String?, type: String?, startTime: String, endTime: String) {
        var url: String = ApiConfig.baseUrl + "wallet-service/api/v1/wallet/history"
        val min = "?"
        val and = "&"

        // The first query parameter is prefixed with "?", the following ones with "&"
        if (!status.isNullOrBlank() || !type.isNullOrBlank()) {
            url += min
        }
        if (!status.isNullOrBlank()) {
            url += "status=" + status
        }
        if (!type.isNullOrBlank()) {
            url += if (status.isNullOrBlank()) "type=" + type else and + "type=" + type
        }

        // Example: status "A" with a blank type gives
        // "...history?status=A&start_time=S&end_time=E". Both blank gives
        // "...history?start_time=S&end_time=E", then the language code is appended.
        url += if (status.isNullOrBlank() && type.isNullOrBlank()) {
            min + "start_time=" + startTime
        } else {
            and + "start_time=" + startTime
        }
        url += and + "end_time=" + endTime
        // Only the stored language "vi" maps to VI; every other value, including null, requests
        // EN.
        val language: String = if (preference.getLanguage() == "vi") "VI" else "EN"
        val url2 = url + and + "language_code=" + language
        val token: String = preference.getSessionData().accessToken
        // Same no-token path as the fragment's fallback: no request is sent, loading ends with -1,
        // and sessionStatus gets 400 then -1.
        if (token.isBlank()) {
            loadingState.setValue(-1)
            sessionStatus.setValue(400)
            sessionStatus.setValue(-1)
        } else {
            getWithToken(url2, token, object : CityListener {
                // The response body is parsed in onError; onResponse and onComplete are left
                // empty.
                override fun onResponse(response: String) { }

                override fun onError(response: String) {
                    try {
                        val json = JSONObject(response)
                        val data: JSONArray = json.get("data") as JSONArray
                        // The shared items list is cleared before each parse, so a reload replaces
                        // the previous entries rather than appending to them.
                        items.clear()
                        val count = data.length()
                        for (i in 0 until count) {
                            // Every listed key must be present, including the nested bankInfo
                            // object and its fields. A missing one throws and drops into the
                            // catch, so setItems is not called for that response.
                            val item: JSONObject = data.get(i) as JSONObject
                            val id: String = item.getString("id")
                            val type: String = item.getString("type")
                            val typeDisplay: String = item.getString("icon")
                            val category: String = item.getString("title")
                            val status: String = item.getString("status")
                            val fee: String = item.getString("fee")
                            val amount: String = item.getString("amount")
                            val docNo: String = item.getString("resourceNumber")
                            val resourceName: String = item.getString("resourceName")
                            val bankCode: String = item.getString("bankCode")
                            val bankInfoObj = item.getJSONObject("bankInfo")
                            val shortName: String = bankInfoObj.getString("shortName")
                            val paidAt: String = item.getString("createdAt")
                            val paidAtDisplay: String = item.getString("paymentDetails")
                            val paidPurpose: String = item.getString("fundType")
                            val transactionId: String =  item.getString("transactionId")

                            val bankBackground: String = bankInfoObj.getString("bankBackground")
                            val bankIcon: String = bankInfoObj.getString("bankIcon")
                            val binId: String = bankInfoObj.getString("binId")
                            val code: String = bankInfoObj.getString("code")
                            val customerRegister: String = bankInfoObj.getString("customerRegister")
                            val linkType: String = bankInfoObj.getString("linkType")
                            val name: String = bankInfoObj.getString("name")
                            val requiredInfo: String = bankInfoObj.getString("requiredInfo")

                            items.add(TransactionHistoryItem(
                                    id, type, typeDisplay, category, status, fee, amount,
                                    docNo, resourceName, bankCode, shortName, paidAt,
                                    paidAtDisplay, paidPurpose, bankBackground, bankIcon, binId,
                                    code, customerRegister, linkType, name, requiredInfo, transactionId))
                        }
                        // The list reaches the adapter before sessionStatus takes the code from
                        // parseCode. The rows are therefore in place when a 200..399 code makes
                        // the list visible.
                        setItems(items)
                        sessionStatus.setValue(BaseVolleyViewModel.parseCode(json))
                    } catch (e3: Exception) {
                        // Any parse failure reports 400 and then resets to -1, which the fragment
                        // shows as the empty layout. This covers non-JSON text and a data field
                        // that is not an array.
                        sessionStatus.setValue(400)
                        sessionStatus.setValue(-1)
                    }
                }

                override fun onComplete() { }
            })
        }
    }
}
