/*
 * Adds notice click and remove callbacks to AdapterListener, each receiving the affected notice.
 */
package app.hilt.notify

import app.ui.base2.AdapterListener
import com.prirezo.app.model.bottom_sheet.NoticeDataX

interface NotiActionListener : AdapterListener {
    fun onNoticeClick(notice: NoticeDataX)
    fun onNoticeRemove(notice: NoticeDataX)
}
