/*
 * Removes each selected notice id from the fragment's view model, then triggers a click on the
 * binding's second icon.
 */
package app.hilt.notify

import com.prirezo.app.ui.main.notify.NotiFragment
import app.databinding.ListImagesBinding

class NotiClearAction(private val fragment: NotiFragment) : () -> Unit {
    override fun invoke() {
        val notiFragment = fragment as NotiFragment
        val defaultIndex = NotiFragment.defaultIndex
        // selectedIds must be an ArrayList of String ids or the cast fails.
        val selectedIds = notiFragment.viewModel.selectedIds as ArrayList<String>
        for (id in selectedIds) {
            notiFragment.viewModel.removeNotice(id)
        }
        (notiFragment.binding!! as ListImagesBinding).secondIcon.callOnClick()
    }
}
