/*
 * Any click calls the splash activity's showNoConnection; the view argument is unused.
 */
package app.hilt.activity

import android.view.View
import com.prirezo.app.ui.activity.splash.SplashScreenActivity

class ProceedClickListenerAlt(
    private val activity: SplashScreenActivity,
) : (View) -> Unit {
    override fun invoke(view: View) = run { activity.showNoConnection() }
}
