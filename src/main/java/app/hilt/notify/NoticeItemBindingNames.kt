package app.hilt.notify

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.NoticeSheetBinding
import com.prirezo.app.model.bottom_sheet.NoticeDataX

/** The row's title text (layout id txt_notification_title). */
val NoticeSheetBinding.txtNotificationTitle: TextView get() = titleText

/** The row's message text (the row's other text view; bodyText shows the notice's date). */
val NoticeSheetBinding.txtNotificationBody: TextView get() = closeText

/** The row's read/selection icon (layout id img_title). */
val NoticeSheetBinding.imgTitle: AppCompatImageView get() = iconView


/** The layout's data variable. */
var NoticeSheetBinding.data: NoticeDataX?
    get() = noticeData
    set(value) = setNoticeData(value)

/** The layout's listener variable. */
var NoticeSheetBinding.listener: NotiActionListener?
    get() = noticeContent
    set(value) = setNoticeContent(value)
