/*
 * A second click dispatcher built like ActionClickHandler: kind chooses a branch, and first and
 * second are cast to the objects that branch needs, so a mismatched pair throws ClassCastException
 * on click. Branches forward a selection to a listener or adapter callback, submit a spinner
 * choice to a view model, open the departure airport search, or pass an entered PIN back and close
 * its dialog. Any kind other than 0 to 5 reaches the final branch.
 */
package app.news

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.booking.flightmc.FlightClassAdapter
import app.databinding2.AirportSelectBinding
import app.databinding2.CountSelectorBinding
import app.databinding2.ExchangePointBinding3
import app.databinding2.FormInputBinding2
import app.pointcalculator.DepartureAirportSelectedHandler
import app.pointcalculator.RecentSearchSelectedHandler
import app.promotion.PromotionAdapter
import app.evmeren.step1.VerifyTransactionPinFragment
import app.exchangepoint.verifyPackage
import app.ui.common2.ItemListener
import airport.search.AirportSearchFragment
import com.prirezo.app.R
import com.prirezo.app.model.bottom_sheet.NewThumbData
import com.prirezo.app.model.wallet.UserWalletContact
import com.prirezo.app.ui.main.news.NewsFragment
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragment
import com.prirezo.sdk.util.SpinAdapterItem

// Click listener shared by several screens: kind selects the action, first and second carry its targets
class NewsClickHandler(val kind: Int, val first: Any?, val second: Any?): View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Only items with a link navigate; one without a title gets an empty toolbar title.
            0 -> run{val data = first as NewThumbData
                val fragment = second as NewsFragment
                if (data.link != null) {
                    val title = data.title.orEmpty()
                    val url = data.link!!
                    fragment.findNavController().navigate(
                        R.id.action_newsFragment_to_webUrlFragment,
                        bundleOf(
                            "title_toolbar" to title, "url" to url
                        ),
                        null
                    )
                }
                null}
            // A null listener makes this branch do nothing.
            1 -> (first as ItemListener<UserWalletContact>?)?.onItemClick(second as UserWalletContact)
            2 -> run{val binding = first as CountSelectorBinding
                val adapter = second as FlightClassAdapter
                // The class callback fires only when the binding holds both a listener and a
                // minValue, and it receives minValue first.
                binding.listener?.let { item -> binding.minValue?.let { minValue -> adapter.onClassClick?.invoke(minValue, item) } }
                null}
            3 -> run{val fragment = first as ExchangePointFragment
                val binding = second as ExchangePointBinding3
                // The selection must be a non-null SpinAdapterItem or the cast throws, and only
                // its key reaches verifyPackage.
                fragment.viewModel.verifyPackage((binding.spinner.selectedItem as SpinAdapterItem).key)
                null}
            4 -> run{val fragment = first as PointCalculatorFragment
                val binding = second as AirportSelectBinding
                // Unlike the arrival search, the departure search opens with empty country and
                // city codes instead of a current selection.
                AirportSearchFragment(
                    DepartureAirportSelectedHandler(binding),
                    RecentSearchSelectedHandler(fragment)
                ).apply {
                    setArguments(
                        bundleOf(
                            "ARGS_COUNTRY_CODE" to "",
                            "ARGS_CITY_CODE" to "",
                            "ARGS_AIRPORT_TYPE" to "retro_claim"
                        )
                    )
                }.show(fragment.parentFragmentManager, AirportSearchFragment::class.java.name)
                null}
            5 -> (first as PromotionAdapter).onItemClick?.invoke(second as DashBoardChildItem)
            else -> run{val fragment = first as VerifyTransactionPinFragment
                val binding = second as FormInputBinding2
                // The callback receives the typed text before the dialog is dismissed. If no
                // callback is set, the text is dropped and the dialog still closes.
                fragment.pinChangeListener?.invoke(binding.emailInput.text.toString())
                fragment.dismiss()
                null}
        }
    }
}
