/*
 * Shows a month grid of day cells and draws a selected date range across it. The inner view holder
 * styles each cell from the item's isSelected, status and typeBorder fields. selectRange and
 * clearSelection change those fields in place on the shown list, then redraw each changed cell
 * through notifyItemChanged with a false payload. The adapter also implements WalletItemListener,
 * but all of its callbacks are empty.
 */
package app.wallet.history

import app.ui.base2.BindingListAdapter
import app.ui.calendar.WalletItemListener
import app.util2.setInvisible
import app.tasks.setVisible
import com.prirezo.app.R
import app.databinding.CalendarDayBinding as FragmentTransactionHistoryFilterCalendarItemBinding
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem

class CalendarAdapter :
    BindingListAdapter<FragmentTransactionHistoryFilterCalendarItemBinding, CalendarItem, WalletItemListener>(FragmentTransactionHistoryFilterCalendarItemBinding::inflate), WalletItemListener {

    // The shown cells, in grid order.
    val data: ArrayList<CalendarItem> get() = filteredItems

    fun refreshItem(position: Int, payload: Boolean) = notifyItemChanged(position, payload)

    fun submitItems(itemList: List<CalendarItem>?, notifyDataChange: Boolean) = setItems(itemList, notifyDataChange)

    /**
     * This callback and the three below do nothing, so events sent to this adapter as a listener
     * have no effect.
     */
    override fun onBankCardEdited(item: BankCardItem) {}

    override fun onBankCardRemoved(item: BankCardItem) {}

    override fun onBankCardSelected(item: BankCardItem) {}

    override fun onCalendarItemSelected(item: CalendarItem) {}

    override fun createViewHolder(binding: FragmentTransactionHistoryFilterCalendarItemBinding): BindingViewHolder<FragmentTransactionHistoryFilterCalendarItemBinding, CalendarItem, WalletItemListener> =
        CalendarViewHolder(binding)

    inner class CalendarViewHolder(
        binding: FragmentTransactionHistoryFilterCalendarItemBinding
    ) :
        BindingViewHolder<FragmentTransactionHistoryFilterCalendarItemBinding, CalendarItem, WalletItemListener>(binding) {
        override fun bind(position: Int, item: CalendarItem, listener: WalletItemListener?) {
            binding.calendarItem = item
            binding.viewModel = listener
            val status = item.status
            // The lunar-day text and the selected overlay are shown in turn, never together. The
            // selected border is hidden first and shown again only for selected items, so a
            // recycled holder keeps no border from its last item.
            binding.txtLunarDay.setVisible(!item.isSelected)
            binding.layoutLunarDaySelected.setVisible(item.isSelected)
            binding.layoutBorderSelected.setVisible(false)
            if (item.isSelected) {
                binding.subtitleText.setTextAppearance(R.style.style_calendar_text_solar_day_selected)
                binding.layoutBorderSelected.setVisible(true)
                // typeBorder 1 keeps only the left piece and 2 keeps only the right piece. 4 hides
                // both, and the centre piece is always hidden. For example, a middle cell of a run
                // (4) shows only the selected overlay.
                binding.layoutBorderLeft.setInvisible(item.typeBorder == 2 || item.typeBorder == 4)
                binding.layoutBorderRight.setInvisible(item.typeBorder == 1 || item.typeBorder == 4)
                binding.layoutBorderCenter.setInvisible(true)
            } else {
                // Only unselected cells reach this point. Status 1 gets the active styles, and any
                // other status gets the inactive ones.
                if (status == 1) {
                    binding.subtitleText.setTextAppearance(R.style.style_calendar_text_solar_day_active)
                    binding.txtLunarDay.setTextAppearance(R.style.style_calendar_text_lunar_day_active)
                } else {
                    binding.subtitleText.setTextAppearance(R.style.style_calendar_text_solar_day_inactive)
                    binding.txtLunarDay.setTextAppearance(R.style.style_calendar_text_lunar_day_inactive)
                }
            }
        }
    }

    fun clearSelection() {
        // The range works out to 0 until data.size, so it covers every index. On an empty list the
        // loop does not run.
        for (i in 0 until data.size - 1 + 1) {
            val calendarItem = data[i]
            calendarItem.isSelected = false
            refreshItem(i, false)
        }
    }

    // Selects every item whose id lies between from and to; the first and last selected items get the edge borders.
    fun selectRange(from: CalendarItem, to: CalendarItem) {
        // The catch swallows any exception. If no item lies in the range, border1 stays null and
        // the !! throws. The method then ends with every cell cleared.
        try {
            clearSelection()
            var border1: CalendarItem? = null
            var border2: CalendarItem? = null
            for (i in 0 until data.size - 1 + 1) {
                val calendarItem = data[i]
                // The check is inclusive on id, so an item is selected when from.id <= id <=
                // to.id. If from.id is greater than to.id, nothing matches.
                if (from.id > calendarItem.id || calendarItem.id > to.id) {
                    continue
                }
                if (border1 == null) {
                    border1 = calendarItem
                }
                border2 = calendarItem
                calendarItem.isSelected = true
                // The border type comes from the grid column, with 7 cells per row. Index 14 (14 %
                // 7 = 0) gets 1 as a row start, index 13 (13 % 7 = 6) gets 2 as a row end, and any
                // other column gets 4.
                if (i % 7 == 0) {
                    calendarItem.typeBorder = 1
                } else if (i % 7 == 6) {
                    calendarItem.typeBorder = 2
                } else {
                    calendarItem.typeBorder = 4
                }
                refreshItem(i, false)
            }
            // The first and last selected items override their column type, so the run starts with
            // 1 and ends with 2. They are redrawn at item.index rather than at the loop position
            // i.
            border1!!.typeBorder = 1
            refreshItem(border1.index, false)
            border2!!.typeBorder = 2
            refreshItem(border2.index, false)
        } catch (ignored: Exception) {

        }
    }
}
