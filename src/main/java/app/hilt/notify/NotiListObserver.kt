package app.hilt.notify

import com.prirezo.app.ui.main.notify.NotiFragment
import app.databinding.ListImagesBinding
import com.prirezo.app.model.bottom_sheet.NoticeDataX

/**
 * Pushes a new notice list into the fragment's list adapter. It also makes the second icon
 * clickable only when the list is not empty.
 */
class NotiListObserver(private val fragment: NotiFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // The items are treated as NoticeDataX, but the cast below does not check each element.
        val notices = o as List<*>
        val notiFragment = fragment as NotiFragment
        (notiFragment.binding!! as ListImagesBinding).secondIcon.setClickable(notices.isNotEmpty())
        val defaultIndex = NotiFragment.defaultIndex
        @Suppress("UNCHECKED_CAST")
        notiFragment.viewModel.listAdapter.setItems(notices as List<NoticeDataX>, true)
    }
}
