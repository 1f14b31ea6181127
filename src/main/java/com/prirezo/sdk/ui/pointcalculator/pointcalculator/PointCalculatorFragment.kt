/*
 * Drives the point calculator form. It watches the view model's profile, validation and
 * calculation LiveData, attaches handlers to the airport fields, spinners and submit button, fills
 * the spinners from string arrays, and starts the date picker at the current time. Last of all it
 * seeds the profile from stored preferences, so the observers are already registered when the
 * first value arrives. The companion function fills both airports from a recent search entry
 * through the same binding.
 */
package com.prirezo.sdk.ui.pointcalculator.pointcalculator

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.AirportSelectBinding
import app.fenvorix.di.SwitchClickListener
import java.util.Date
import app.news.ActionClickHandler
import app.news.NewsClickHandler
import app.pointcalculator.DestinationSpinnerNothingSelectedHandler
import app.pointcalculator.OriginSpinnerNothingSelectedHandler
import pointcalculatorform.PointCalculatorBaseFragment
import app.pointcalculator.PointCalculatorErrorHandler
import app.pointcalculator.PointCalculatorResultHandler
import app.pointcalculator.PointCalculatorTierNameBinder
import app.hilt.activity.ObserverWrapper
import app.pointcalculator.onItemSelected
import app.pointcalculator.spinnerAirlineCode
import app.pointcalculator.spinnerBookingClass
import app.pointcalculator.editFlightDate
import app.pointcalculator.setupDatePicker
import app.ui.setupDatePicker
import app.util.EventObserver
import airport.search.AirportSearchFragment
import androidx.core.os.bundleOf
import app.pointcalculator.ArrivalAirportSelectedHandler
import app.pointcalculator.PointCalculatorCheckCoroutine
import app.pointcalculator.RecentSearchSelectedHandlerAlt

@AndroidEntryPoint
class PointCalculatorFragment : PointCalculatorBaseFragment() {

    /**
     * Scoped to this fragment, so it lasts across configuration changes but not beyond the
     * fragment.
     */
    override val viewModel : PointCalculatorFragmentViewModel by viewModels()
    override val layoutId = R.layout.fragment_point_calculator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so each profile value reaches the tier binder only while the
        // view is started, and the observer is removed when the view is destroyed.
        viewModel.profile.observe(
            viewLifecycleOwner,
            ObserverWrapper(23, PointCalculatorTierNameBinder(this)))
        // Validation results carry an Int payload and go to the error handler, while calculation
        // results carry a PointCalculatorItem and go to the result handler.
        viewModel.validation.observe(viewLifecycleOwner, EventObserver(PointCalculatorErrorHandler(this)))
        viewModel.calculation.observe(viewLifecycleOwner, EventObserver(PointCalculatorResultHandler(this)))

        (viewBinding as AirportSelectBinding).also { binding ->
            binding.originText.setOnClickListener(NewsClickHandler(4, this, binding))
            binding.destinationText.setOnClickListener(ActionClickHandler(7, this, binding))
            // The selection handlers are attached before the adapters in the next block, so the
            // spinners' first selection after an adapter is set also reaches them.
            binding.spinnerAirlineCode.onItemSelected(OriginSpinnerNothingSelectedHandler(binding))
            binding.spinnerBookingClass.onItemSelected(DestinationSpinnerNothingSelectedHandler(binding))
            binding.submitButton.setOnClickListener(SwitchClickListener(10, binding, this))
        }

        (viewBinding as AirportSelectBinding).also { binding ->
            binding.spinnerAirlineCode.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, resources.getStringArray(R.array.airline_code_list)).apply { setDropDownViewResource(R.layout.item_spinner_dropdown) }
            binding.spinnerBookingClass.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, resources.getStringArray(R.array.booking_class_list)).apply { setDropDownViewResource(R.layout.item_spinner_dropdown) }
            // Date().time gives the current epoch milliseconds, so the picker starts at the
            // present moment.
            binding.editFlightDate.setupDatePicker(Date().time)
        }

        // Setting value on the main thread delivers the mapped stored profile to the profile
        // observer above.
        viewModel.also { vm -> vm.profileData.value = vm.profileMapper.mapToPresentation(vm.preferenceStore.profile) }
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Lives in the companion, so it needs the fragment passed in, and it must be called while
         * the fragment's view binding exists. Both airport texts are unselected first, and then
         * each side gets an AirportItem. For example, departure city "Paris" with code "CDG"
         * becomes an origin with airportName "Paris" and code "CDG".
         */
        fun fillFromRecentSearch(
            fragment: PointCalculatorFragment,
            item: RecentSearchItem
        ) {
            val binding = fragment.viewBinding as AirportSelectBinding
            binding.destinationText.apply {
                isSelected = false
            }
            binding.originText.apply {
                isSelected = false
            }
            binding.setOriginAirport(
                AirportItem(
                    airportName = item.departureCityName,
                    code = item.departureAirportCode
                )
            )
            binding.setDestinationAirport(
                AirportItem(
                    airportName = item.arrivalCityName,
                    code = item.arrivalAirportCode
                )
            )
        }
    }
}
