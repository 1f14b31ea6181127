/*
 * Restyles a screen's toolbar and background each time navigation reaches a new destination. One
 * listener class serves several screens: the integer name picks a branch, and that branch casts
 * the untyped fields who and that to the binding and activity it expects. A mismatch between name
 * and argument types therefore throws ClassCastException on the first destination change. The two
 * typed constructors fix that pairing for branches 0 and 2.
 */
package app.exchangepoint

import android.os.Bundle
import app.databinding2.ContainerBinding
import app.databinding2.HandlerBindingBase
import app.databinding2.ToolbarContainerBinding6
import app.databinding2.ToolbarHolderBinding
import app.dialogs.ToolbarHelper
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ExchangePointActivity
import com.prirezo.sdk.ui.myfamily.MyFamilyActivity
import com.prirezo.sdk.ui.myprofile.LorneToActivity
import com.prirezo.sdk.ui.promotion.PromotionActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination

// Selects which screen's toolbar is set up by the value of name.
internal class ToolbarSetupListener(
    private val name: Int,
    private val who: Any,
    private val that: Any
) : NavController.OnDestinationChangedListener {
    constructor(binding: ToolbarContainerBinding6, activity: ExchangePointActivity) : this(0, binding, activity)

    /**
     * The order is reversed here: the activity goes into who and the binding into that, which is
     * what branch 2 casts them to.
     */
    constructor(lifecycleOwner: LorneToActivity, viewBinding: HandlerBindingBase) : this(2, lifecycleOwner, viewBinding)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (name) {

            0 -> {
                val _this = this.who as ToolbarContainerBinding6
                val _that = this.that as ExchangePointActivity

                val background: Int
                val isConfirm: Boolean
                // Success and error destinations get a white background and an uncentered title;
                // every other destination gets the default background and a centered title.
                when (destination.id) {
                    R.id.exchangeSuccessFragment,
                    R.id.exchangeErrorFragment -> {
                        background = R.color.color_white
                        isConfirm = false
                    }
                    else -> {
                        background = R.color.color_background
                        isConfirm = true
                    }
                }
                with(_this) {
                    val headerRootView = toolbar.rootLayout
                    // A name stored in preferences under a fixed key takes precedence, and the
                    // string resource is used only when that lookup returns null.
                    val text = _that.appPref.findServiceUsePointName("viettel")
                        ?: _that.getString(R.string.exchange_point_title)

                    ToolbarHelper.setup(headerRootView, text, centerTitle = isConfirm)

                    root.setBackgroundColor(ContextCompat.getColor(_that, background))
                }
            }
            // Branches 1, 2 and the fallback ignore the destination and set the same title and
            // color on every change.
            1 -> {
                val _this =
                    this.who as ToolbarHolderBinding
                val _that = this.that as MyFamilyActivity
                val background: Int = R.color.color_light_blue_2
                with(_this) {
                    val headerRootView = toolbarLayout.rootLayout
                    ToolbarHelper.setup(headerRootView, _that.getString(R.string.my_family_title))
                    rootLayout.setBackgroundColor(ContextCompat.getColor(_that, background))
                }
            }
            2 -> {
                val _this =
                    this.who as LorneToActivity
                val _that = this.that as HandlerBindingBase

                val background: Int = R.color.color_light_blue_2
                // Inside this block, getString and binding resolve against the activity, while the
                // header view comes from the other binding.
                with(_this) {
                    val headerView = _that.itemHandler.rootLayout
                    ToolbarHelper.setup(headerView, getString(R.string.fs_name_function))
                    _this.binding.root.setBackgroundColor(ContextCompat.getColor(_this, background))
                }
            }
            else -> {
                val _this = this.who as ContainerBinding
                val _that = this.that as PromotionActivity
                val background: Int = R.color.color_background
                with(_this) {
                    val headerRootView = includedView.rootLayout
                    ToolbarHelper.setup(headerRootView, _that.getString(R.string.dashboard_promotion_title))

                    rootLayout.setBackgroundColor(ContextCompat.getColor(_that, background))
                }
            }
        }
    }
}
