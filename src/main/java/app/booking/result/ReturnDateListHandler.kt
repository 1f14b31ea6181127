package app.booking.result

import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnDateListHandler(private val fragment: ResultFlightReturnFragment) : (List<FlexibleOptionItem>) -> Unit {
  override fun invoke(result: List<FlexibleOptionItem>) {
    val binding = fragment.binding
    val viewModel = fragment.viewModel
    // A new layout manager is created on every call and kept on the view model.
    viewModel.linearLayout = LinearLayoutManager(fragment.requireActivity().applicationContext, LinearLayoutManager.HORIZONTAL, false)
    binding.recyclerSecond.layoutManager = viewModel.linearLayout
    fragment.dateAdapter.submitItems(result)
    // Three cells fill the strip's width.
    binding.recyclerSecond.doOnLayout { strip ->
      // after the layout pass: a change within it would not lay the cells out again
      strip.post {
        fragment.dateAdapter.itemWidth = strip.width
        fragment.dateAdapter.notifyDataSetChanged()
        // Once the cells have their width (the items are submitted, so the selected index exists in the adapter).
        viewModel.linearLayout?.scrollToPositionWithOffset(viewModel.selectedFlexibleIndex, 0)
      }
    }
  }
}
