/*
 * Adapts a two-argument callback to the fragment's date picker, passing the leg index and its
 * booking item unchanged.
 */
package booking.search.callbacks

import com.prirezo.sdk.model.booking.BookLogicItem
import com.prirezo.sdk.ui.booking.search.SearchFragment

class BookItemSelectedHandler(
  private val fragment: SearchFragment,
) : Function2<Int, BookLogicItem, Unit> {
  override fun invoke(
    index: Int,
    item: BookLogicItem,
  ) {
    fragment.showDatePicker(index, item)
  }
}
