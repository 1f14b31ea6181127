/*
 * Runs the passenger-count sheet. It reads the starting counts and a total limit from its
 * arguments, seeds the view model, and wires plus and minus buttons for adults, children and
 * infants against the view model's limits. The counts live in view model LiveData, where
 * numberPassengerStates moves in step with the adult count. Results reach the caller only through
 * the listener given at construction, sent either from iconView3 or from the action button, which
 * also dismisses the sheet.
 */
package bindinghelper

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import app.databinding2.PassengerCounterBinding
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.search.passengernumber.PassengerViewModel

class PassengerNumberFragment(
    listener: (Map<String, Int>) -> Unit = {}
) : BindingVmFragmentBase<PassengerCounterBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val onConfirm = listener

    // Sends a result through the same listener without going through the buttons.
    fun onPassengersSelected(info: Map<String, Int>) = onConfirm(info)

    override val viewModel by viewModels<PassengerViewModel>()

    override val layoutResId: Int get() {
        return R.layout.bottom_sheet_booking_search_passenger
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and later the typed getSerializable call is used, and the untyped one below; a
        // value that is not a HashMap gives null.
        val passengerNumbers =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getSerializable("ARGS_LIST_PASSENGER_NUMBER", HashMap::class.java)
            else arguments?.getSerializable("ARGS_LIST_PASSENGER_NUMBER"))
                    as? HashMap<String, Int>
        // 9 applies only when there are no arguments; a bundle without the key gives 0 from
        // getInt.
        val totalPassenger = arguments?.getInt("ARGS_TOTAL_PASSENGER") ?: 9
        // Without starting counts, the view model keeps its own starting values and iconView3 gets
        // no click handler.
        if (passengerNumbers != null) {
            val isBBC2 = arguments?.getBoolean("ARGS_BBC")
            // Hands over the counts and the total limit before the adult total is seeded from the
            // adult count.
            viewModel.updatePassengerCounts(passengerNumbers, totalPassenger)
            // The adult buttons keep the total one above the adult count (its default of 2 goes
            // with the one adult the view model starts with), so it starts from the adults given.
            viewModel.numberPassengerStates.value = (viewModel.quantityAdultStates.value ?: 1) + 1
            // Each map ignores the live value and reads ADT, CHD or INF from passengerNumbers, so
            // this button reports the starting counts.
            binding.iconView3.setOnClickListener {
                val adult = viewModel.quantityAdultStates.map(AdultCountMapper(passengerNumbers))
                val children = viewModel.numberChildrenStates.map(ChildCountMapper(passengerNumbers))
                val infant = viewModel.numberInfantStates.map(InfantCountMapper(passengerNumbers))
                // When a mapped value holds no Int, it falls back to 1 adult, 0 children and 0
                // infants.
                onConfirm.invoke(
                    mapOf(
                        "ADT" to (adult.value as? Int ?: 1),
                        "CHD" to (children.value as? Int ?: 0),
                        "INF" to (infant.value as? Int ?: 0)
                    )
                )


            }
        }
        binding.let {
            // Keeps at least one adult and lowers both counters together, so 3 adults with a total
            // of 4 become 2 and 3.
            it.iconView2.setOnClickListener {
                // A null state falls back to the starting pair of a total of 2 and 1 adult.
                val current = viewModel.numberPassengerStates.value ?: 2
                val adult = viewModel.quantityAdultStates.value ?: 1
                if (current > 2 && adult > 1) {
                    viewModel.numberPassengerStates.value = current - 1
                    viewModel.quantityAdultStates.value = adult - 1
                }
            }

            // Increase adult count
            it.iconView.setOnClickListener {
                val current = viewModel.numberPassengerStates.value ?: 2
                val adult = viewModel.quantityAdultStates.value ?: 1
                // The bound is checked on the total, which runs one above the adult count, so with
                // a max of 9 adults stop at 8.
                if (current < viewModel.maxNumAdult) {
                    viewModel.numberPassengerStates.value = current + 1
                    viewModel.quantityAdultStates.value = adult + 1
                }
            }

            // Add/remove children
            it.iconView5.setOnClickListener {
                // Children never go below zero.
                val current = viewModel.numberChildrenStates.value ?: 0
                if (current > 0) {
                    viewModel.numberChildrenStates.value = current - 1
                }
            }

            it.iconView4.setOnClickListener {
                // With 3 adults, 5 children and a max of 9, one more child is allowed.
                val current = viewModel.numberChildrenStates.value ?: 0
                val adult = viewModel.quantityAdultStates.value ?: 1
                // Adults and children together stay within maxNumAdult, as adjustPassengerCount
                // allows.
                if (adult + current < viewModel.maxNumAdult)
                    viewModel.numberChildrenStates.value = current + 1
            }


            //Add /remove infants
            it.iconView7.setOnClickListener {
                // Infants never go below zero.
                val current = viewModel.numberInfantStates.value ?: 0
                if (current > 0)
                    viewModel.numberInfantStates.value = current - 1
            }
            it.iconView6.setOnClickListener {
                val current = viewModel.numberInfantStates.value ?: 0
                val adult = viewModel.quantityAdultStates.value ?: 1
                // Infants are capped by maxInfant and by the adult count. For example, 2 adults
                // allow at most 2 infants.
                if (current < viewModel.maxInfant && current < adult)
                    viewModel.numberInfantStates.value = current + 1
            }
            // Confirms the live counts, defaulting to one adult and no children or infants, then
            // dismisses the sheet.
            it.actionButton.setOnClickListener {
                val adult = viewModel.quantityAdultStates.value ?: 1
                val children = viewModel.numberChildrenStates.value ?: 0
                val infant = viewModel.numberInfantStates.value ?: 0
                onConfirm.invoke(mapOf("ADT" to adult, "CHD" to children, "INF" to infant))
                dismiss()
            }
        }
    }


}
