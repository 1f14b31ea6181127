/*
 * Takes the message-centre messages that the marketing SDK hands over as a JSON array, parses them
 * into notices with Gson and stores each one under its campaign id.
 */
package app.home

import com.google.gson.Gson
import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.useinsider.insider.MessageCenterData
import local.LocalDataApi
import org.json.JSONArray

/**
 * Puts the message-centre messages into the shared notices table, keyed by campaign id.
 */
class MessageCenterCallback(private val dataApiLocal: LocalDataApi) : MessageCenterData {

    constructor(viewModel: BaseHomeDataViewModel) : this(viewModel.dataApiLocal)

    override fun loadMessageCenterData(messages: JSONArray?) {
        if (messages == null) return
        // A null array or a null parse result leaves the table untouched.
        val notices: List<NoticeDataX> = Gson().fromJson(messages.toString(), NoticeListType().getType()) ?: return
        notices.forEach { dataApiLocal.notices.put(it.campId, it) }
    }
}
