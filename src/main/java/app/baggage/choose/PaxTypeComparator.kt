/*
 * Orders passengers by pax type: ADT, then CHD, then INF, then any other code.
 */
package app.baggage.choose

import com.prirezo.sdk.model.pnr.PassengerItem

class PaxTypeComparator : Comparator<PassengerItem> {
  override fun compare(o1: PassengerItem, o2: PassengerItem): Int {
    var item1: Int = 3
    when (o1.paxType) {
      "ADT" -> item1 = 0
      "CHD" -> item1 = 1
      "INF" -> item1 = 2
      else -> item1 = 3
    }
    var item2: Int = 3
    when (o2.paxType) {
      "ADT" -> item2 = 0
      "CHD" -> item2 = 1
      "INF" -> item2 = 2
      else -> item2 = 3
    }
    // Two passengers of the same rank compare as 0, for example two unknown types.
    return compareValues(item1, item2)
  }
}
