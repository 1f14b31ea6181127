package app.hilt.notify

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.NoticeSheetBinding
import com.prirezo.app.model.bottom_sheet.NoticeDataX

/** The row's title text (layout id txt_notification_title). */
val NoticeSheetBinding.txtNotificationTitle: TextView get() = titleText

/** The row's body text (layout id txt_notification_body). */
val NoticeSheetBinding.txtNotificationBody: TextView get() = bodyText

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
