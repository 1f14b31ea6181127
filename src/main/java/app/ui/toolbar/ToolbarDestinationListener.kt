/*
 * Retitles and recolours an activity's toolbar screen on each navigation destination change, with
 * kind choosing the screen type: 0 for ancillary, 1 for claim bonus point, 2 for referral, and any
 * other value for top-up. contextRef and dataRef are untyped and cast inside each branch. Pairing
 * a kind with the wrong activity or binding therefore throws ClassCastException on the first
 * destination change, not at construction. The secondary constructor fixes kind at 3.
 */
package app.ui.toolbar

import android.os.Bundle
import app.databinding2.ConstraintContainerBinding
import app.databinding2.ContentWithHeaderBinding
import app.databinding2.IncludedPanelBinding
import app.databinding2.SingleIncludeBinding
import app.dialogs.setup
import com.prirezo.app.R
import com.prirezo.sdk.ui.ancillary.AncillaryActivity
import com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointActivity
import com.prirezo.sdk.ui.referral.ReferralActivity
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class ToolbarDestinationListener(
    val kind: Int,
    val contextRef: Any,
    val dataRef: Any,

) : NavController.OnDestinationChangedListener {
    /** Top-up: the binding comes first and the activity second (the else branch). */
    constructor(contextRef: Any, dataRef: Any) : this(3, contextRef, dataRef)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Every kind outside 0, 1 and 2 takes the top-up branch, not only 3.
        when (kind) {
            1 -> {
                val activity = contextRef as ClaimBonusPointActivity
                val data = dataRef as IncludedPanelBinding
                // These defaults hold for every claim destination except the success screen, which
                // hides back and switches to white.
                var showBack = true
                var background = R.color.color_background
                // Destinations not listed here get an empty title, just as the success screen
                // does.
                val title = when (destination.id) {
                    R.id.claimBonusPointFragment -> activity.getString(R.string.claim_bonus_point_title)
                    R.id.drameVikListFragment -> activity.getString(R.string.claim_flight_list_title)

                    R.id.claimMissingPointFragment -> activity.getString(R.string.claim_missing_point_title)
                    R.id.claimSuccessFragment -> {
                        showBack = false
                        background = R.color.color_white
                        ""
                    }

                    else -> ""
                }

                // background holds a color resource id; ContextCompat resolves it to a color int
                // for this activity.
                data.rootView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, background))
                // For example, on claimSuccessFragment the toolbar gets an empty title and no back
                // arrow, over a white root.
                data.layoutToolbar.toolbar.setup(title, showHomeAsUp = showBack)
            }

            // Referral uses one fixed title and a white root, whatever the destination.
            2 -> {
                val activity = contextRef as ReferralActivity
                val data = dataRef as ConstraintContainerBinding
                val title = activity.getString(R.string.referral_title)
                data.rootView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_white))
                data.layoutToolbar.toolbar.setup(title)
            }

            // Ancillary sets a fixed title on every destination and leaves the background
            // unchanged.
            0 -> {
                val activity = contextRef as AncillaryActivity
                val data = dataRef as SingleIncludeBinding
                val title = activity.getString(R.string.ancillary_service_toolbar_title)
                data.layoutToolbar.toolbar.setup(title, "")

            }

            // Top-up: the binding comes first and the activity second
            else -> {
                val activity = dataRef as TopUpPointActivity
                val data = contextRef as ContentWithHeaderBinding
                // The title is the same on both paths, so only showHome differs. It is false on
                // the buy success and error screens and true everywhere else.
                val (title, showHome) = when (destination.id) {
                    R.id.buyPointSuccessFragment,
                    R.id.buyPointErrorFragment ->
                        Pair(activity.getString(R.string.top_up_header), false)

                    else ->
                        Pair(activity.getString(R.string.top_up_header), true)
                }

                // Here the colour goes on data.container, not on rootView as in kinds 1 and 2.
                data.container.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_white))
                data.layoutToolbar.toolbar.setup(title, showHomeAsUp = showHome)
            }
        }

    }
}
