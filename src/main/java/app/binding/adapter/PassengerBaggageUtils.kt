/*
 * Stateless helpers that turn a passenger list into what a baggage and lounge screen shows:
 * eligible copies, totals of unbought baggage amounts and weights, the first non-empty currency
 * and unit, passenger-type counts and a lounge completeness check. Functions that take a nullable
 * list treat null like an empty list. sortPassengers is the only function that changes its
 * argument: it sorts in place, and for XWBG it also replaces each passenger with a copy whose
 * chosen baggage rows carry end-of-group flags.
 */
package app.binding.adapter

import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem
import com.prirezo.sdk.model.ancillary.getTotalAmount
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.canBuyLounge
import com.prirezo.sdk.model.pnr.canEditBaggage
import com.prirezo.sdk.model.pnr.isLoungeBought
import com.prirezo.sdk.model.pnr.isLoungeSelected
import com.prirezo.sdk.model.pnr.isLoungeSelectedNotPaid
import com.prirezo.sdk.model.pnr.isPassengerAdult
import com.prirezo.sdk.model.pnr.isPassengerChild
import com.prirezo.sdk.model.pnr.isPassengerInfant

object PassengerBaggageUtils {

    @JvmStatic
    fun copyPassengers(items: List<PassengerItem>?): ArrayList<PassengerItem> {
        // The result holds new passenger objects made by copy(), not the originals; a null list
        // yields a new empty list.
        return items?.mapTo(ArrayList()) { it.copy() } ?: ArrayList()
    }

    @JvmStatic
    fun filterBaggageEligible(serviceCode: String, items: List<PassengerItem>?): ArrayList<PassengerItem> {
        val result = ArrayList<PassengerItem>()
        // For ABAG, SMBG and XWBG a passenger must also pass canEditBaggage; every other code,
        // unknown ones included, only drops infants.
        when (serviceCode) {
            "ABAG", "SMBG", "XWBG" -> {
                for (p in copyPassengers(items)) {
                    if (!p.isPassengerInfant() && p.canEditBaggage) result.add(p)
                }
            }
            else -> {
                for (p in copyPassengers(items)) if (!p.isPassengerInfant()) result.add(p)
            }
        }
        return result
    }

    @JvmStatic
    fun sumUnboughtBaggageAmount(items: List<PassengerItem>?): Double {
        var sum = 0.0
        items?.forEach { p ->
            val per = p.listBaggagePassengerChosen.orEmpty()
            // Only rows not yet bought count; for example, an unbought row of 20.0 and a bought
            // row of 35.0 add 20.0.
            sum += per.sumOf { item -> if (!item.isBought) item.getTotalAmount() else 0.0 }
        }
        return sum
    }

    @JvmStatic
    fun findBaggageCurrency(items: List<PassengerItem>?): String? {
        items ?: return null
        val list = mutableListOf<BaggagePerGuestItem>()
        items.forEach { item ->
            item.listBaggagePassengerChosen.orEmpty().forEach { list.add(it) }
        }
        // Rows are scanned across passengers in list order, so only the first non-empty code is
        // returned; mixed currencies go unnoticed.
        return list.firstOrNull { !it.currencyCode.isNullOrEmpty() }?.currencyCode
    }

    @JvmStatic
    fun countBaggageItems(items: List<PassengerItem>?, includeBought: Boolean): Int {
        var total = 0
        items?.forEach { item ->
            val per = item.listBaggagePassengerChosen.orEmpty()
            // For example, a passenger with three rows, one of them bought, adds 3 when
            // includeBought is true and 2 when it is false.
            total += if (includeBought) per.size else per.count { !it.isBought }
        }
        return total
    }

    @JvmStatic
    fun findBaggageUnit(items: List<PassengerItem>?): String {
        var unit: String? = null
        items?.let { list ->
            val chosen = mutableListOf<BaggagePerGuestItem>()
            list.forEach { item ->
                item.listBaggagePassengerChosen.orEmpty().forEach { chosen.add(it) }
            }
            unit = chosen.firstOrNull { !it.unit.isNullOrEmpty() }?.unit
        }
        val u = unit ?: ""
        // A null list, no unit found or a blank unit all fall back to kg.
        return if (u.isNullOrBlank()) "kg" else u
    }

    @JvmStatic
    fun sumCheckedBaggageWeight(items: List<PassengerItem>?, withBought: Boolean): Double {
        var total = 0.0
        items?.forEach { p ->
            val per = p.listBaggagePassengerChosen.orEmpty()
            // A missing weight counts as 0.0, and bought rows count only when withBought is true.
            total += per.sumOf { b -> if (withBought || !b.isBought) b.checkedBaggageWeight ?: 0.0 else 0.0 }
        }
        return total
    }

    @JvmStatic
    fun sumLoungeFees(items: List<PassengerItem>?): Double {
        var s = 0.0
        // A passenger counts when the lounge is selected, paid or not; the fee comes from
        // getTotalAmount() on the possibly null feeInformation.
        items?.filter { it.isLoungeSelected() || it.isLoungeSelectedNotPaid() }?.forEach { s += it.loungeItem?.feeInformation.getTotalAmount() }
        return s
    }

    @JvmStatic
    fun findLoungeCurrency(items: List<PassengerItem>?): String? {
        return items?.firstOrNull { !it.loungeItem?.feeInformation?.currencyCode.isNullOrEmpty() }?.loungeItem?.feeInformation?.currencyCode
    }

    @JvmStatic
    fun countAdults(items: List<PassengerItem>?): Int = items?.count { it.isPassengerAdult() } ?: 0

    @JvmStatic
    fun countChildren(items: List<PassengerItem>?): Int = items?.count { it.isPassengerChild() } ?: 0

    @JvmStatic
    fun countInfants(items: List<PassengerItem>?): Int = items?.count { it.isPassengerInfant() } ?: 0

    @JvmStatic
    fun hasLoungeSelection(items: List<PassengerItem>?, requireNonEmpty: Boolean): Boolean {
        val loungeable = items?.filter { it.canBuyLounge() } ?: emptyList()
        // With requireNonEmpty false, an empty eligible list passes, because all() on an empty
        // list is true.
        val valid = if (requireNonEmpty) loungeable.isNotEmpty() else true
        if (!valid) return false
        // Each lounge-eligible passenger must be selected, bought, selected but unpaid, or an
        // infant.
        return loungeable.all { it.isLoungeSelected() || it.isLoungeBought() || it.isLoungeSelectedNotPaid() || it.isPassengerInfant() }
    }

    @JvmStatic
    fun sortPassengers(serviceCode: String?, items: ArrayList<PassengerItem>) {
        if (serviceCode == "XWBG") {
            // ExtraBaggageComparator decides first, then passenger type breaks ties, then the
            // state of the first chosen baggage row.
            items.sortWith(
                BaggageStateComparator(PaxTypeTieBreakComparator(ExtraBaggageComparator<PassengerItem>()))
            )
            // groupBy keeps the first-seen order of paxId keys and of items within each group, so
            // items sharing a paxId that were apart after sorting end up next to each other.
            val grouped = items.groupBy { it.paxId }
            val result = ArrayList<PassengerItem>()
            grouped.values.forEachIndexed { groupIndex, group ->
                group.forEachIndexed { index, item ->
                    // Flags the last baggage row of every passenger group except the final group
                    val baggage = item.listBaggagePassengerChosen?.map {
                        // For example, with groups of sizes 2 and 1, every row of the second item
                        // in the first group gets true, and the lone item of the last group gets
                        // false.
                        it.copy(isEndOfBaggage = groupIndex < grouped.values.size - 1 && index == group.lastIndex)
                    }
                    result.add(item.copy(listBaggagePassengerChosen = baggage))
                }
            }
            // Refilling the caller's list in place keeps their reference valid while swapping in
            // the flagged copies.
            items.clear()
            items.addAll(result)
        } else {
            // Every other code, null included, sorts by passenger type alone.
            items.sortWith(PaxTypeComparator())
        }
    }
}
