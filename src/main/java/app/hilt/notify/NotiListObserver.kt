package app.hilt.notify

import com.prirezo.app.ui.main.notify.NotiFragment
import app.databinding.ListImagesBinding

class NotiListObserver(private val fragment: NotiFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val notices = o as List<*>
        val notiFragment = fragment as NotiFragment
        (notiFragment.binding!! as ListImagesBinding).secondIcon.setClickable(notices.isNotEmpty())
        val defaultIndex = NotiFragment.defaultIndex
        notiFragment.viewModel.listAdapter.setItems(notices, true)
    }
}
