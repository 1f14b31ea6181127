package app.pelsatia

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A click that acts on the screen it was handed; kind 3: the web page's toolbar navigation, which
 * steps back as the back button does (DefaultWebViewFragment's WebViewBackCallback).
 */
class ViewClickListener(val kind: Int, val binding: Any, val owner: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> owner.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
