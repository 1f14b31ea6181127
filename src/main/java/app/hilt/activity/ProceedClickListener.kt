/*
 * Any click shows the splash activity's no-connection screen; the clicked view is ignored.
 */
package app.hilt.activity

import android.view.View
import com.prirezo.app.ui.activity.splash.SplashScreenActivity

class ProceedClickListener(
    private val activity: SplashScreenActivity,
) : (View) -> Unit {
    override fun invoke(view: View) = run { activity.showNoConnection() }
}
