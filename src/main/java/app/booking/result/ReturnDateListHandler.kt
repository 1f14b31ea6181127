package app.booking.result

import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ResultFlightBinding
import app.support.dpToPx
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnDateListHandler(private val fragment: ResultFlightReturnFragment) : (List<FlexibleOptionItem>) -> Unit {
  override fun invoke(result: List<FlexibleOptionItem>) {
    val binding = fragment.binding as ResultFlightBinding
    val viewModel = fragment.viewModel
    // A new layout manager is created on every call and kept on the view model.
    viewModel.linearLayout = LinearLayoutManager(fragment.requireActivity().applicationContext, LinearLayoutManager.HORIZONTAL, false)
    binding.recyclerSecond.layoutManager = viewModel.linearLayout
    fragment.dateAdapter.submitItems(result)
    // Uses whole-screen width minus twice 27dp. On a 1080px screen at density 3 this gives 1080 -
    // 2*81 = 918.
    fragment.dateAdapter.itemWidth = Resources.getSystem().displayMetrics.widthPixels - fragment.requireContext().dpToPx(27).times(2)
    fragment.dateAdapter.notifyDataSetChanged()
    // Runs after the items are submitted, so the selected index exists in the adapter.
    binding.recyclerSecond.scrollToPosition(viewModel.selectedFlexibleIndex)
  }
}
