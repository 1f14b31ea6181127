/*
 * Commits the view model's built segment to the sheet when there is one, then flags the change and
 * dismisses the sheet in every case.
 */
package app.baggage.choose

internal class DoneActionRef(private val receiver: ChooseBaggageSheet) : () -> Unit {
    override fun invoke(): Unit {
        val selectedBaggageSegment = receiver.viewModel.buildSelectedSegment()
        if (selectedBaggageSegment != null) {
            receiver.onSegmentChanged(selectedBaggageSegment)
        }
        receiver.baggageChanged = true
        receiver.dismiss()
    }
}
