package app.callbacks

import com.android.volley.Response
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.util4.AppUtil
import com.android.volley.VolleyError
import com.prirezo.app.ui.activity.home.HomeActivityViewModel

/**
 * A single object serves two callback interfaces. onErrorResponse casts target to
 * HomeActivityViewModel, and a mismatch throws ClassCastException.
 */
class HomeCallbackDispatcher(
    val target: Any
) : Response.ErrorListener,
    ViewPager2.PageTransformer
{

    /**
     * The intro pager's transformer: the tree holds no steps for it, so pages keep the pager's own
     * placement.
     */
    override fun transformPage(page: View, position: Float) {
    }

    override fun onErrorResponse(response: VolleyError?) {
        var viewModel: HomeActivityViewModel = target as HomeActivityViewModel
        // Any request error clears the user preferences.
        AppUtil.clearUserPrefs(viewModel.preference)
    }
}
