package app.booking.result

import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

/**
 * Binds the flexible-date list, then submits the items.
 */
class DateListHandler(private val fragment: ResultFlightDepartureFragment) :
    (MutableList<FlexibleOptionItem>) -> Unit {
    override fun invoke(items: MutableList<FlexibleOptionItem>) {
        val binding = fragment.viewBinding
        // A new horizontal layout manager is created on every call and kept on the view model.
        fragment.viewModel.linearLayout =
            LinearLayoutManager(fragment.requireActivity().applicationContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerSecond.layoutManager = fragment.viewModel.linearLayout
        fragment.dateAdapter.submitItems(items)
        // Three cells fill the strip's width, as on the return results.
        binding.recyclerSecond.doOnLayout { strip ->
            // after the layout pass: a change within it would not lay the cells out again
            strip.post {
                fragment.dateAdapter.itemWidth = strip.width
                fragment.dateAdapter.notifyDataSetChanged()
                // once the cells have their width: the day before the searched one first, the searched day whole beside it
                fragment.viewModel.linearLayout?.scrollToPositionWithOffset(fragment.viewModel.selectedFlexibleIndex, 0)
            }
        }
    }
}
