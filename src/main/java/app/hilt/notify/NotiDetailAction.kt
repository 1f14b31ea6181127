/*
 * Handles a tapped notice by logging its camp id under the fragment's screen tag and marking it
 * read. It then hides the keyboard, starts the detail activity and posts null to detailState. A
 * null notice does nothing.
 */
package app.hilt.notify

import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity
import com.prirezo.app.ui.main.notify.NotiFragment
import logging.Logger
import app.util4.AppUtil

class NotiDetailAction(private val fragment: NotiFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val notice = o as NoticeDataX?
        notice?.let {
            val notiFragment = fragment as NotiFragment
            val defaultIndex = NotiFragment.defaultIndex
            val log = Logger.instance
            // The tag is set before logging, so the camp id entry carries this screen's tag.
            log.setTag(notiFragment.screenTag)
            log.log(it.campId)
            notiFragment.viewModel.markAsRead(it.campId)
            AppUtil.hideKeyboard(notiFragment.requireActivity())
            val intent = FenvoRixActivity.IntentFactory.createIntent(notiFragment.requireActivity(), it)
            notiFragment.startActivity(intent)
            notiFragment.viewModel.detailState.postValue(null)
        }
    }
}
