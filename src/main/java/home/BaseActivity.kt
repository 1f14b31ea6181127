package home

import com.prirezo.app.ui.activity.home.HomePaymentActivity
import ui.hilt.HiltActivity

/**
 * Hilt-style base of HomePaymentActivity: injects HomePaymentActivity through HomePaymentActivityInjector once a context is available.
 */
abstract class BaseActivity : HiltActivity() {

    override fun inject() {
        (generatedComponent() as HomePaymentActivityInjector).inject(this as HomePaymentActivity)
    }
}
