package app.myactivities

import android.view.View
import com.prirezo.sdk.ui.TestFragment

/** Click listener of the screens that name it in this package; [kind] selects the handler. */
class MyActivitiesClickListener(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The test screen's my activities, for a signed-in user only.
            3 -> (target as TestFragment).requireLogin(TestFragment.NavigateToMyActivities(extra as View))
        }
    }
}
