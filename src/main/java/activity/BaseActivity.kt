package activity

import androidx.databinding.ViewDataBinding
import app.mydetail.MyDetailActivityInjector
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of MyDetailActivitiesActivity: maps the members that MyDetailActivitiesActivity overrides onto the screen base and injects it through MyDetailActivityInjector.
 */
abstract class BaseActivity : HiltBindingActivity<ViewDataBinding, BaseViewModel>() {
    abstract val layoutId: Int
    final override val layoutResId: Int get() = layoutId

    override fun inject() {
        (generatedComponent() as MyDetailActivityInjector).inject(this as MyDetailActivitiesActivity)
    }
}
