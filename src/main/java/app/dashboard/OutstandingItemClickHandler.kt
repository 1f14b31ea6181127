/*
 * Routes a tapped dashboard outstanding item to its destination. A non-null screen code picks the
 * target in a when block: most codes start an activity with an explicit intent, booking, check-in
 * and manage_booking go through the SDK, and the Urbox code runs a coroutine job. Only when the
 * screen code is null is the item's url used, opened in WebViewCommonActivity.
 */
package app.dashboard

import app.dashboard.RequestUrboxAction
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.model.dashboard.DashBoardOutStandingItem
import com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointActivity
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity
import com.prirezo.sdk.ui.myfamily.MyFamilyActivity
import com.prirezo.sdk.ui.myflight.MyFlightActivity
import com.prirezo.sdk.ui.myprofile.LorneToActivity
import com.prirezo.sdk.ui.myprofile.MyProfileActivity
import com.prirezo.sdk.ui.pointcalculator.PointCalculatorActivity
import com.prirezo.sdk.ui.referral.ReferralActivity
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity
import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity
import com.prirezo.app.R
import events.sdk.BookingSdkEvent
import events.sdk.CheckInSdkEvent
import kotlinx.coroutines.launch
import app.sdk.facade.PrireZoSdk.Companion.postDefaultFlightInfoEvent

/**
 * Holds the fragment for context, string resources, SDK and view model; requireContext throws
 * IllegalStateException if the fragment is not attached when an item is tapped.
 */
class OutstandingItemClickHandler(private val fragment: DashboardFragment) : (DashBoardOutStandingItem) -> Unit {
    override fun invoke(item: DashBoardOutStandingItem) {
        // The screen code is read once into a local so the null check smart-casts it for the when.
        val screenCode = item.screenCode
        // The screen code wins over the url: an item with both never opens its url, and an
        // unrecognised code matches no branch and does nothing.
        if (screenCode != null) {
            // Some codes share a target: both buy codes open top-up, the three booking codes open
            // booking, and bbc_point and bbc_feng_shui_card both open LorneToActivity.
            when (screenCode) {
                "bbc_recent_activity" ->
                    fragment.startActivity(Intent(fragment.requireContext(), MyDetailActivitiesActivity::class.java))
                "bbc_point_calculator" ->
                    fragment.startActivity(Intent(fragment.requireContext(), PointCalculatorActivity::class.java))
                "manage_booking" ->
                    fragment.sdk.postDefaultFlightInfoEvent()
                "bbc_buy_bonus_point", "bbc_buy_qualify_point" ->
                    fragment.startActivity(TopUpPointActivity.newIntent(fragment.requireContext()))
                "bbc_point" ->
                    fragment.startActivity(Intent(fragment.requireContext(), LorneToActivity::class.java))
                "bbc_family" ->
                    fragment.startActivity(Intent(fragment.requireContext(), MyFamilyActivity::class.java))
                "bbc_flight" ->
                    fragment.startActivity(Intent(fragment.requireContext(), MyFlightActivity::class.java))
                "bbc_redeem" ->
                    fragment.startActivity(Intent(fragment.requireContext(), UseBonusPointActivity::class.java))
                "book_flight", "booking", "search_flight" ->
                    fragment.sdk.openBooking(BookingSdkEvent())
                "bbc_introduction" ->
                    fragment.startActivity(Intent(fragment.requireContext(), ReferralActivity::class.java))
                "bbc_point_transfer" ->
                    fragment.startActivity(Intent(fragment.requireContext(), ClaimBonusPointActivity::class.java))
                "bbc_redeem_urbox_web_view" -> {
                    // The only branch that works through the view model rather than opening a
                    // screen or calling the SDK.
                    val viewModel = fragment.viewModel
                    // RequestUrboxAction runs in viewModelScope and stops if the view model is
                    // cleared.
                    viewModel.viewModelScope.launch {
                        // Each tap launches its own coroutine, so two quick taps run the action
                        // twice.
                        RequestUrboxAction(viewModel)()
                    }
                }
                "bbc_account" ->
                    fragment.startActivity(Intent(fragment.requireContext(), MyProfileActivity::class.java))
                "check_in" ->
                    fragment.sdk.openCheckIn(CheckInSdkEvent())
                "bbc_feng_shui_card" ->
                    fragment.startActivity(Intent(fragment.requireContext(), LorneToActivity::class.java))
            }
        } else {
            // Items without a screen code open their URL in a web view
            val url = item.url
            // With neither a screen code nor a url, the tap is ignored.
            if (url != null) {
                val context = fragment.requireContext()
                // The web view's title is the fixed notify_detail string, not anything taken from
                // the item.
                val title = fragment.getString(R.string.notify_detail)
                fragment.startActivity(WebViewCommonActivity.newIntent(context, title = title, url = url))
            }
        }
    }
}
