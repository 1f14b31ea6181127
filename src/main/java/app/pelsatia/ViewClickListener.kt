package app.pelsatia

import android.view.View
import androidx.fragment.app.Fragment
import app.booking.result.FlexibleDateItemAdapter
import app.databinding2.FlexibleOptionBinding

/**
 * A click that acts on the screen or list it was handed; kind 3: the web page's toolbar navigation,
 * which steps back as the back button does (DefaultWebViewFragment's WebViewBackCallback); kind 5: a
 * flexible date's row hands its option to the results.
 */
class ViewClickListener(val kind: Int, val binding: Any, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> (owner as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            5 -> (binding as FlexibleOptionBinding).mOption?.let { (owner as FlexibleDateItemAdapter).onItemClick(it) }
        }
    }
}
