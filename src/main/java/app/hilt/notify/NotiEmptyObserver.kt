/*
 * Observes a nullable notice. A non-null notice shows the first icon and marks that notice read by
 * its camp id, while null hides the first icon with View.GONE.
 */
package app.hilt.notify

import android.view.View
import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.prirezo.app.ui.main.notify.NotiFragment
import app.databinding.ListImagesBinding

class NotiEmptyObserver(private val fragment: NotiFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val notice = o as NoticeDataX?
        val notiFragment = fragment as NotiFragment
        if (notice != null) {
            (notiFragment.binding!! as ListImagesBinding).firstIcon.setVisibility(View.VISIBLE)
            val defaultIndex = NotiFragment.defaultIndex
            // This runs on every non-null emission, so a repeated notice marks the same id again.
            notiFragment.viewModel.markAsRead(notice.campId)
        } else {
            (notiFragment.binding!! as ListImagesBinding).firstIcon.setVisibility(View.GONE)
        }
    }
}
