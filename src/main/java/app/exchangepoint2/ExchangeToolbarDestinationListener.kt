/*
 * Restyles the toolbar and root background of one of two activities whenever the navigation
 * destination changes. kind 0 serves ExchangePointOcbActivity with a BbcLayoutBinding, and any
 * other kind serves EvmeRenActivity with a ToolbarScreenBinding; the casts fail if the binding and
 * owner do not match the kind. In both cases, result screens get a white root and a toolbar set up
 * with false as its last flag, while other screens get the background colour and true.
 */
package app.exchangepoint2

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.databinding2.BbcLayoutBinding
import app.databinding2.ToolbarScreenBinding
import app.dialogs.ToolbarHelper
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbActivity
import com.prirezo.sdk.ui.evmeren.EvmeRenActivity
import ui.base2.BaseActivityWithBinding
import androidx.core.content.ContextCompat

class ExchangeToolbarDestinationListener(
    val binding: ViewDataBinding,
    val owner: ui.base2.BaseActivity<*, *>,
    val kind: Int,
) : androidx.navigation.NavController.OnDestinationChangedListener {
    /** The transfer-point screen (the else branch). */
    constructor(binding: ViewDataBinding, owner: ui.base2.BaseActivity<*, *>) : this(binding, owner, 1)

    override fun onDestinationChanged(controller: androidx.navigation.NavController, destination: androidx.navigation.NavDestination, bundle: Bundle?) {
        when (kind) {
            0 -> {
                val localBinding = binding as BbcLayoutBinding
                val activity = owner as ExchangePointOcbActivity
                // Every destination except the two result fragments counts as background; example:
                // exchangeSuccessFragment gives false and color_white.
                val isBackground = destination.id != R.id.exchangeSuccessFragment &&
                    (destination.id != R.id.exchangeErrorFragment)
                val colorId = if (isBackground) {
                    R.color.color_background
                } else {
                    R.color.color_white
                }
                ToolbarHelper.setup(
                    localBinding.layoutToolbar.toolbar,
                    activity.appPref.findServiceUsePointName("ocb")
                        ?: activity.getString(R.string.exchange_point_ocb_title),
                    null,
                    false,
                    isBackground
                )
                localBinding.root.setBackgroundColor(
                    ContextCompat.getColor(activity, colorId)
                )
            }
            else -> {
                val localBinding = binding as ToolbarScreenBinding
                val activity = owner as EvmeRenActivity
                val isBackground: Boolean
                // White is used only for transferPointSuccessFragment or buyPointErrorFragment2
                // when the destination is not evmeRenStep1Fragment; every other destination,
                // including step 1, gets the background colour.
                val colorId = if (destination.id != R.id.evmeRenStep1Fragment &&
                    (destination.id == R.id.transferPointSuccessFragment ||
                        (destination.id == R.id.buyPointErrorFragment2))
                ) {
                    isBackground = false
                    R.color.color_white
                } else {
                    isBackground = true
                    R.color.color_background
                }
                val count = 12
                ToolbarHelper.setup(
                    localBinding.layoutToolbar.toolbar,
                    activity.getString(R.string.transfer_point_title),
                    null,
                    false,
                    isBackground
                )
                localBinding.root.setBackgroundColor(
                    ContextCompat.getColor(activity, colorId)
                )
            }
        }
    }
}
