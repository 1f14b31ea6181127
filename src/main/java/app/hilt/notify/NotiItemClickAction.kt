/*
 * Removes from the view model the notice at the stored position in the adapter's filtered list.
 */
package app.hilt.notify

import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.prirezo.app.ui.main.notify.NotiFragment

class NotiItemClickAction(private val fragment: NotiFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        val notiFragment = fragment as NotiFragment
        val defaultIndex = NotiFragment.defaultIndex
        val notiAdapter = notiFragment.viewModel.adapter
        val selectedNotice = notiAdapter?.let {
            // An empty list, an out-of-range position or a null adapter gives null, so nothing is
            // removed. For example, position 3 with 3 filtered items does nothing.
            if (it.filteredItems.isNotEmpty() && position < it.filteredItems.size) 
                it.filteredItems[position] as NoticeDataX?
            else null
        }
        selectedNotice?.let {
            notiFragment.viewModel.removeNotice(it.campId)
        }
    }
}
