/*
 * Handles clicks for several unrelated screens in one listener. The constructor's kind picks a
 * branch, and that branch casts target and extra to the pair of types it expects, so a mismatched
 * pair fails with ClassCastException only when the view is clicked. Branches open a screen,
 * forward the click to an adapter or binder callback, toggle a checkbox, or start a coroutine in a
 * view model's scope. Any kind outside 0 to 10, negatives included, falls through to the last
 * branch.
 */
package app.fenvorix.di

import airport.search.AirportSearchFragment
import android.view.View
import ancillary.AncillaryServiceAdapter
import androidx.navigation.fragment.NavHostFragment
import app.booking.util.FareRule1ADetailAdapter as FareRuleDetailAdapter
import app.claim.missingpoint.OriginAirportSelectAction
import app.claim.missingpoint.RecentSearchOriginAction
import app.databinding2.AirportSearchBinding2
import app.databinding2.AirportSelectBinding
import app.databinding2.AncillarySaleableBinding
import app.databinding2.FormInputBinding2
import app.databinding2.PassengerBinding
import app.databinding2.RegisterStep3Binding
import app.databinding2.ServiceItemBinding
import app.databinding2.ServiceRuleBinding
import app.earnpoint.EarnPointItemBinder
import app.farerule.view.ServiceDetailAdapter
import app.pointcalculator.PointCalculatorCheckCoroutine
import app.pref.BundleUtils
import app.seat.ui.PassengerSeatAdapter
import app.ixtanex.PinTransferFragment
import app.ixtanex.requestPayment
import com.prirezo.app.R
import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity
import com.prirezo.app.ui.main.introduce.IntroduceFragment
import com.prirezo.sdk.model.earnpoint.EarnPointChildItem
import com.prirezo.sdk.ui.TestFragment
import com.prirezo.sdk.ui.TestFragment.NavigateToClaimBonus
import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragment
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragmentViewModel
import com.prirezo.sdk.ui.evmeren.pin.PinTransferViewModel
import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity
import app.coroutines.CoroutineUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.ui.hideKeyboard

/** Click listener shared by several screens; [kind] selects the handler. */
class SwitchClickListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : android.view.View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as FenvoRixActivity
                // The string in extra is used as the web page URL, and the notify_detail string is
                // used as its title.
                val deepLink = extra as String

                val context = activity.baseContext
                val titleBar = activity.getString(R.string.notify_detail)
                val intent =
                    WebViewCommonActivity.createIntent(
                        context,
                        title = titleBar,
                        url = deepLink
                    )

                activity.startActivity(intent)
            }
            1 -> {
                val fragment = target as IntroduceFragment
                val url = extra as String

                val title = fragment.getString(R.string.fragment_introduce_title_1)

                // Navigates through the fragment's nav controller, passing the title and the URL
                // from extra under the keys title_toolbar and url.
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        R.id.action_introduceFragment_to_webUrlFragment,
                        BundleUtils.createBundle("title_toolbar", title, "url", url),
                        null
                    )
            }
            2 -> {
                val instance = target as TestFragment
                val buttonView = extra as View

                // The action wraps the view held in extra, and requireLogin receives that action.
                val action = NavigateToClaimBonus(buttonView)
                instance.requireLogin(action)
            }
            3 -> {
                val binding = target as PassengerBinding
                val adapter = extra as PassengerSeatAdapter

                // Does nothing while the binding has no passenger; otherwise the adapter gets the
                // binding's passenger index along with the passenger.
                val item = binding.passenger ?: return
                adapter.onPassengerClick(binding.passengerIndex, item)
            }
            4 -> {
                val adapter = target as AncillaryServiceAdapter
                val binding = extra as AncillarySaleableBinding
                // The position is read from the binding at click time, so it follows the row the
                // binding holds when clicked.
                val position = binding.position
                adapter.onExpandService(position)
            }

            5 -> {
                val fragment = target as RegisterStep3Fragment
                val binding = extra as RegisterStep3Binding
                // Hides the keyboard, then inverts the email checkbox's checked state.
                fragment.hideKeyboard()
                val b = binding.emailCheckBox
                val value = !b.isChecked
                b.isChecked = value
            }

            6 -> {
                val binding = target as ServiceRuleBinding
                val adapter = extra as ServiceDetailAdapter
                // Both the bound item and the adapter's callback must be set, otherwise the click
                // is ignored; the info icon view is passed along with the item.
                val f = binding.serviceItem ?: return
                val p2 = adapter.onItemClick ?: return
                val icon = binding.imgInfo
                p2.invoke(f, icon)
            }
            7 -> {
                val binding = target as ServiceItemBinding
                val adapter = extra as FareRuleDetailAdapter
                // Follows the same pattern as kind 6, using the fare-rule adapter's
                // onServiceClick.
                val item = binding.item ?: return
                val p2 = adapter.onServiceClick ?: return
                val icon = binding.imgInfo
                p2.invoke(item, icon)
            }
            8 -> {
                val fragment = target as ClaimMissingPointFragment
                val binding = extra as AirportSearchBinding2

                // The dialog gets two actions built from the fragment, and the first one also
                // holds the binding.
                val searchAirport = AirportSearchFragment(
                    OriginAirportSelectAction(fragment, binding),
                    RecentSearchOriginAction(fragment)
                )

                // The arguments fix the airport type to retro_claim and pass blank country and
                // city codes.
                searchAirport.arguments = bundleOf(
                    "ARGS_COUNTRY_CODE" to "",
                    "ARGS_CITY_CODE" to "",
                    "ARGS_AIRPORT_TYPE" to "retro_claim"
                )

                // The dialog is shown on the parent fragment manager, tagged with the dialog
                // class's name.
                searchAirport.show(
                    fragment.parentFragmentManager,
                    AirportSearchFragment::class.java.name
                )
            }
            9 -> {
                val binder = target as EarnPointItemBinder
                val item = extra as EarnPointChildItem
                // Does nothing when the binder has no onItemClick set.
                binder.onItemClick?.invoke(item)
            }
            10 -> {
                val binding = target as AirportSelectBinding
                val fragment = extra as PointCalculatorFragment

                // Hides the airport layout, then copies the spinner selections, search text and
                // airport codes before launching, so the coroutine works on the values present at
                // the click. Origin and destination are null when no airport is bound.
                binding.airportLayout.visibility = View.GONE

                val viewModel = fragment.viewModel
                val type = binding.typeSpinner.selectedItem.toString()
                val search = binding.searchEdit.text.toString()
                val seatClass = binding.classSpinner.selectedItem.toString()
                val origin = binding.originAirport?.code
                val destination = binding.destinationAirport?.code
                // The check runs in the view model's scope, so it is tied to the view model's
                // lifetime rather than the fragment's.
                CoroutineUtils.launchTask(
                    viewModel.viewModelScope,
                    null,
                    0,
                    { PointCalculatorCheckCoroutine(
                        type,
                        search,
                        seatClass,
                        origin,
                        destination,
                        viewModel,
                    ).check() }, 3
                )
            }
            else -> {
                val fragment = target as PinTransferFragment
                val binding = extra as FormInputBinding2

                // Forces the fragment's lazy view model and casts it to PinTransferViewModel.
                val viewModel = fragment.viewModelLazy.value as PinTransferViewModel
                val input = binding.emailInput.text.toString()
                val transferPointParam = fragment.transferPointParam

                // Sends the email input's text, together with the fragment's transfer parameter,
                // through requestPayment in the view model's scope.
                CoroutineUtils.launchTask(
                    viewModel.viewModelScope,
                    null,
                    0,
                    { requestPayment(
                        input,
                        viewModel,
                        transferPointParam,
                    ) },
                    3
                )
            }
        }
    }
}
