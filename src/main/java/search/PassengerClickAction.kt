package search

import android.view.View
import androidx.core.os.bundleOf
import bindinghelper.PassengerNumberFragment
import com.prirezo.sdk.ui.booking.search.SearchFragment

/**
 * Opens the passenger count sheet seeded with the current counts; the confirmed counts replace
 * them. Nothing opens while a bottom sheet is showing.
 */
class PassengerClickAction(private val fragment: SearchFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        if (fragment.isBottomSheetShowing) return
        val viewModel = fragment.viewModel
        val sheet = PassengerNumberFragment { counts -> viewModel.passengerCounts.value = counts }
        sheet.arguments = bundleOf(
            "ARGS_LIST_PASSENGER_NUMBER" to HashMap(viewModel.passengerCounts.value.orEmpty()),
            "ARGS_TOTAL_PASSENGER" to 9,
            "ARGS_BBC" to (viewModel.currentAppFeature.value == 2)
        )
        sheet.show(fragment.childFragmentManager, PassengerNumberFragment::class.java.name)
    }
}
