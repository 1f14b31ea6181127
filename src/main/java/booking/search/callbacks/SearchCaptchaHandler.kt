/*
 * Acts on the result code of search form validation. On success it either starts loadCaptcha in
 * the view model's scope or calls applyCaptcha(null, null) to go on without a captcha. On failure
 * it shows the matching error in a confirm dialog. The captcha action name depends on the session
 * state and on the number of legs.
 */
package booking.search.callbacks

import androidx.lifecycle.viewModelScope
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.CaptchaAction
import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import app.support.AppUtils
import app.ui.FragmentAnalytics
import kotlinx.coroutines.launch

class SearchCaptchaHandler(private val searchFragment: SearchFragment) :
    (Int) -> Unit {
    // 0 means the search form is valid; other values select the validation error to show
    override fun invoke(intValue: Int) {
        if (intValue == 0) {
            // The action names depend on whether the stored session is active, so captchaOn is
            // checked against the names for the current session state.
            val captchaAction: CaptchaAction =
                CaptchaAction.getCaptchaAction(AppUtils.isActiveSession(searchFragment.sessionPref))
            val captchaEnabled: Boolean = searchFragment.captchaConfigPref.isCaptchaEnabled
            if (captchaEnabled) {
                // When the captcha config is disabled, or moneyState is "POINT", the captcha is
                // skipped and control falls through to applyCaptcha(null, null) below.
                if (searchFragment.viewModel.moneyState.value != "POINT") {
                    // Example: with three legs and the multi-city action in captchaOn, the
                    // multi-city action is loaded. With two legs, or a null current search counted
                    // as zero, the single-flight check runs instead, even if the multi-city action
                    // is listed.
                    if (searchFragment.captchaConfigPref.captchaOn.contains(captchaAction.actionCaptchaSearchFlightMC) && (
                                (
                                        searchFragment.viewModel.currentSearch
                                            ?.originsDestinations ?: emptyList()
                                        ).size > 2)
                    ) {
                        val model: SearchViewModel = searchFragment.viewModel
                        val actionCaptchaSearchFlightMC: String =
                            captchaAction.actionCaptchaSearchFlightMC
                        model.viewModelScope.launch {
                            model.loadCaptcha(actionCaptchaSearchFlightMC)
                        }
                    } else if (searchFragment.captchaConfigPref.captchaOn.contains(
                            captchaAction.actionCaptchaSearchFlight
                        )
                    ) {
                        val model: SearchViewModel = searchFragment.viewModel
                        val actionCaptchaSearchFlight: String =
                            captchaAction.actionCaptchaSearchFlight
                        model.viewModelScope.launch {
                            model.loadCaptcha(actionCaptchaSearchFlight)
                        }
                    } else {
                        // Neither action is listed in captchaOn, so the search goes on without a
                        // captcha.
                        searchFragment.applyCaptcha(null, null)
                    }
                    // Returning here keeps the applyCaptcha call below from running again after a
                    // captcha load or a direct apply.
                    return
                }
            }
            searchFragment.applyCaptcha(null, null)
        } else {
            val context = searchFragment.context
            // Codes 1 to 7 each map to their own error string. A null context gives a null
            // message, which is still passed to the dialog.
            val resString: String? = when (intValue) {
                1 -> context?.getString(R.string.booking_search_data_error)
                2 -> context?.getString(R.string.booking_search_date_departure_error)
                3 -> context?.getString(
                    R.string.booking_search_date_return_error
                )
                4 -> context?.getString(
                    R.string.booking_search_airport_departure_error
                )
                5 -> context?.getString(
                    R.string.booking_search_airport_return_error
                )
                6 -> context?.getString(
                    R.string.booking_search_multi_trip_date_error
                )
                7 -> context?.getString(R.string.booking_search_date_return_mc)
                else -> context?.getString(0)
            }
            FragmentAnalytics.showConfirmDialog(
                searchFragment,
                resString
            )
        }
    }
}
