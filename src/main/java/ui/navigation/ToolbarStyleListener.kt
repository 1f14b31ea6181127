/*
 * Restyles one of three activity screens each time the navigation destination changes, picking the
 * screen from the kind number fixed at construction. onDestinationChanged ignores the controller,
 * destination and arguments. It sends kind 0 to the forgot screen, 1 to the offer screen and any
 * other value to the bonus-point screen. Each branch casts the host and binding to that screen's
 * types, then sets the root background colour. For the offer and bonus-point screens it also sets
 * the toolbar title.
 */
package ui.navigation

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.dialogs.setupToolbar
import app.databinding2.ConstraintBinding
import app.databinding2.ConstraintToolbarBinding
import app.databinding2.LayoutWrapperBinding
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.ForgotActivity
import com.prirezo.sdk.ui.offer.OfferActivity
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity
import ui.base2.BaseActivity

/**
 * The kind, binding and host must agree; for example, kind 1 with a host that is not an
 * OfferActivity throws ClassCastException on the first destination change.
 */
class ToolbarStyleListener(
    private val kind: Int,
    private val binding: ViewDataBinding,
    private val host: BaseActivity<*, *>,
) : NavController.OnDestinationChangedListener {
    /** The bonus-point screen (the else branch). */
    constructor(binding: ViewDataBinding, host: BaseActivity<*, *>) : this(2, binding, host)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        when (kind) {
            0 -> {
                val ctx = host as ForgotActivity
                val b = binding as ConstraintBinding
                bindForgotScreen(b, ctx)
            }
            1 -> {
                val ctx = host as OfferActivity
                val b = binding as LayoutWrapperBinding
                bindOfferScreen(b, ctx)
            }
            else -> {
                val ctx = host as UseBonusPointActivity
                val b = binding as ConstraintToolbarBinding
                bindBonusPointScreen(b, ctx)
            }
        }
    }

    private fun bindForgotScreen(
        b: ConstraintBinding,
        ctx: ForgotActivity,
    ) {
        b.layout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_white))
    }

    /**
     * Unlike the forgot screen, both toolbar screens reach the toolbar through the nested
     * layoutToolbar binding and set its title with setupToolbar.
     */
    private fun bindOfferScreen(
        b: LayoutWrapperBinding,
        ctx: OfferActivity,
    ) {
        b.rootLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_background))
        val toolbar = b.layoutToolbar.toolbar
        toolbar.setupToolbar(ctx.getString(R.string.dashboard_offer_title))
    }

    private fun bindBonusPointScreen(
        b: ConstraintToolbarBinding,
        ctx: UseBonusPointActivity,
    ) {
        b.layout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_light_blue_2))
        val toolbar = b.layoutToolbar.toolbar
        toolbar.setupToolbar(ctx.getString(R.string.use_bonus_point_title))
    }
}
