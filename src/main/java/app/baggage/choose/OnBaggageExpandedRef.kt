/*
 * Toggles which passenger's baggage row is expanded and publishes the rebuilt list as a new single
 * event on the view model.
 */
package app.baggage.choose

import app.util.SingleEvent
import com.prirezo.sdk.model.ancillary.ListBaggagePerPerson
import com.prirezo.sdk.ui.ancillary.baggage.ChooseBaggageViewModel

// Callback from BaggagePerPersonAdapter
internal class OnBaggageExpandedRef(private val viewModel: ChooseBaggageViewModel) :
    (ListBaggagePerPerson) -> Unit {
    override fun invoke(listBaggagePerPerson: ListBaggagePerPerson) {
        // Expansion toggling applies only in selection mode 0; in other modes the list is left
        // untouched.
        if (viewModel.selectionMode != 0) {
            return
        }
        viewModel.baggageResultData.value = SingleEvent(
            Result.success(
                viewModel.baggageResult.value?.content?.getOrNull()?.let { list ->
                    list.map {
                        // Rows are matched by paxId. A matched row is rebuilt from the argument
                        // with its flag flipped, and every other row collapses. A missing list
                        // publishes an empty one.
                        if (it.passenger.paxId == listBaggagePerPerson.passenger.paxId) {
                            listBaggagePerPerson.copy(isExpanded = !listBaggagePerPerson.isExpanded)
                        } else it.copy(isExpanded = false)
                    }
                } ?: listOf()
            )
        )
    }
}
