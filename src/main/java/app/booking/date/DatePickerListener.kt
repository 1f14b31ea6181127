/*
 * Reacts to each date tap by reading the picker's whole current selection and writing startDate,
 * endDate, the departure item and the flexible-date flag into the owner's view model, branching on
 * lastDateText. For "MC" and "OW" only the first selected date counts. For "RT" a single tap
 * either closes a range begun earlier or restarts it. Every path ends by asking the owner to
 * refresh its dates text, and unselect events do nothing.
 */
package app.booking.date

import com.prirezo.sdk.model.booking.DateLogicItem
import com.prirezo.sdk.uikit.rangedatepicker.CalendarPickerView
import java.util.Date

class DatePickerListener(private val owner: DateSelectionSheet) : CalendarPickerView.OnDateSelectedListener {
    override fun onDateSelected(date: Date?) {
        val bindingVerify = owner.binding
        val selections = bindingVerify.calendarPicker.selectedDates
        // Any other lastDateText value changes no view model state, but the text refresh below
        // still runs.
        when (owner.viewModel.lastDateText.toString()) {
            "MC", "OW" -> {
                owner.viewModel.mutableFlexibleDateEnabled.value = true
                owner.viewModel.startDate = selections.firstOrNull()
                owner.viewModel.mutableDepartureDateItem.value =
                    DateLogicItem(owner.viewModel.startDate)
            }

            "RT" -> {
                val selectionSize = selections.size
                // With two or more selected dates, the first and last become the range ends.
                if (selectionSize > 1) {
                    owner.viewModel.startDate = selections.firstOrNull()
                    owner.viewModel.endDate = selections.lastOrNull()
                    owner.viewModel.mutableFlexibleDateEnabled.value = true
                    owner.viewModel.mutableDepartureDateItem.value = DateLogicItem(owner.viewModel.startDate, owner.viewModel.endDate)
                } else {
                    val selected = selections.firstOrNull()
                    if (selected == null) {
                        // An empty selection only turns the flag off and leaves startDate and
                        // endDate as they were.
                        owner.viewModel.mutableFlexibleDateEnabled.value = false
                    } else {
                        val startDate = owner.viewModel.startDate
                        // With start 5 and no end, tapping 8 (or 5 itself) sets end 8. Tapping 3,
                        // or tapping once an end exists, restarts with start 3 and end cleared.
                        if (startDate != null && owner.viewModel.endDate == null && selected >= startDate) {
                            owner.viewModel.endDate = selections.firstOrNull()
                            owner.viewModel.mutableDepartureDateItem.value = DateLogicItem(owner.viewModel.startDate, owner.viewModel.endDate)
                            owner.viewModel.mutableFlexibleDateEnabled.value = true
                        } else {
                            owner.viewModel.startDate = selections.firstOrNull()
                            owner.viewModel.endDate = null
                            owner.viewModel.mutableDepartureDateItem.value = DateLogicItem(owner.viewModel.startDate, owner.viewModel.endDate)
                            owner.viewModel.mutableFlexibleDateEnabled.value = false
                        }
                    }
                }
            }
        }
        // Runs after every branch, including unmatched lastDateText values.
        owner.updateSelectedDatesText()
    }

    override fun onDateUnselected(date: Date) {}
}
