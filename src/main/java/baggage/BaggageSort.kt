package baggage

import app.baggage.choose.BaggageWeightComparator
import app.baggage.choose.PaxTypeComparator
import com.prirezo.sdk.model.pnr.PassengerItem

/**
 * Orders [passengers] in place adults, children, infants; for the baggage catalogs (ABAG, SMBG,
 * XWBG) each passenger's chosen baggage is grouped by weight, lightest first.
 */
fun sortAndGroupBaggage(catalogCode: String, passengers: MutableList<PassengerItem>) {
    passengers.sortWith(PaxTypeComparator())
    if (catalogCode !in listOf("ABAG", "SMBG", "XWBG")) return
    for (i in passengers.indices) {
        val chosen = passengers[i].listBaggagePassengerChosen ?: continue
        passengers[i] = passengers[i].copy(listBaggagePassengerChosen = chosen.sortedWith(BaggageWeightComparator()))
    }
}
