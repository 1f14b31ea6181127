package app.hilt.notify

import android.view.View
import com.prirezo.app.ui.main.notify.NotiFragment
import app.databinding.ListImagesBinding

/**
 * Hides the fragment's first icon with View.GONE while the loading value is true, and shows it for
 * false or null.
 */
class NotiLoadingObserver(private val fragment: NotiFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val isLoading = o as Boolean?
        val notiFragment = fragment as NotiFragment
        (notiFragment.binding!! as ListImagesBinding).firstIcon.setVisibility(if (isLoading == true) View.GONE else View.VISIBLE)
    }
}
