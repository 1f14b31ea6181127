package app.hilt.notify

import androidx.lifecycle.MutableLiveData
import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.prirezo.app.ui.main.notify.NotiViewModel

/** Removes the notice from the list for the current booking (dismissNotice). */
fun NotiViewModel.removeNotice(campId: String) = dismissNotice(campId)

/** Marks the notice read for the current booking (markNoticeRead). */
fun NotiViewModel.markAsRead(campId: String) = markNoticeRead(campId)

/** The list adapter that the view model keeps. */
val NotiViewModel.adapter: NotificationAdapter get() = getAdapter()

/** The list adapter that the view model keeps. */
val NotiViewModel.listAdapter: NotificationAdapter get() = getAdapter()

/** The notice waiting to be opened in detail (pendingItem). */
val NotiViewModel.detailState: MutableLiveData<NoticeDataX?> get() = pendingItem
