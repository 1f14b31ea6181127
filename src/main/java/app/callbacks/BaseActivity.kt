package app.callbacks

import app.home.HomeActivityInjector
import com.prirezo.app.ui.activity.home.HomeActivity
import ui.hilt.HiltActivity

/**
 * Hilt-style base of HomeActivity: injects HomeActivity through HomeActivityInjector once a context is available.
 */
abstract class BaseActivity : HiltActivity() {

    override fun inject() {
        (generatedComponent() as HomeActivityInjector).inject(this as HomeActivity)
    }
}
