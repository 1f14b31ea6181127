/*
 * Builds the two price breakdowns for a booking and stores them on the PnrItem. The first is a
 * ticket-and-taxes group: a summary line, then any exchange penalty, then taxes and fees, then
 * per-passenger-type fares. The second is an ancillary group: one line per SSR code, then a VAT
 * line and a total line. buildAmountDetails drives this and uses addPassengerFare and
 * addOrMergeChild to append lines to local lists, and comparators to order taxes and ancillary
 * lines. groupAncillariesByCode separately collects unpaid ancillaries into one entry per SSR
 * code.
 */
package app.binding.adapter

import com.prirezo.sdk.model.ancillary.AncillaryServiceNotPaidItem
import com.prirezo.sdk.model.ancillary.TaxItem
import com.prirezo.sdk.model.normalbook.amountdetail.AmountDetailChildItem
import com.prirezo.sdk.model.normalbook.amountdetail.AmountDetailParentItem
import com.prirezo.sdk.model.pnr.AncillaryServiceItem
import com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.PromotionItem

object AmountDetailFactory {

    /** Same as [buildAmountDetails]. */
    fun addItineraryDetailAmount(pnrItem: PnrItem, pnrPrice: ItineraryPriceSummaryItem?) = buildAmountDetails(pnrItem, pnrPrice)

    fun buildAmountDetails(pnrItem: PnrItem, pnrPrice: ItineraryPriceSummaryItem?){
        // Work happens only when isMigrationPnr is exactly false; true or null leave both detail
        // lists on the item untouched.
        if (pnrItem.isMigrationPnr == false) {
            val groupListTicketAndTaxes = ArrayList<AmountDetailParentItem>()
            val groupListAncillaries = ArrayList<AmountDetailParentItem>()
            val priceListItem = ArrayList<AmountDetailChildItem>()

            //group count total price
            addPassengerFare(priceListItem, pnrPrice, "ADT", pnrPrice?.numberOfAdult, pnrPrice?.adultFareAmount)
            addPassengerFare(priceListItem, pnrPrice, "CHD", pnrPrice?.numberOfChildren, pnrPrice?.childrenFareAmount)
            addPassengerFare(priceListItem, pnrPrice, "INF", pnrPrice?.numberOfInfant, pnrPrice?.infantFareAmount)

            //group taxAndFee
            val taxAndFee = pnrPrice?.let {
                val taxVatList = mutableListOf<TaxItem>()
                val vat = it.vat
                val vatAmount = vat?.amount
                // VAT joins the tax list only with a positive amount, so a zero or missing VAT
                // gives no line.
                if (vat != null && vatAmount != null && vatAmount.toDouble() > 0) {
                    taxVatList.add(vat)
                }
                // Surcharges come before taxes and VAT here; sortedWith is stable, so items with
                // equal priority keep this order.
                it.surcharge.orEmpty() + (it.tax.orEmpty() + taxVatList)
            }?.sortedWith(TaxPriorityComparator())?.map {
                // When the tax has no name, its code is shown instead; a null pnrPrice makes the
                // whole list empty through orEmpty.
                AmountDetailChildItem(
                    name = it.name ?: it.code,
                    totalAmount = it.amount,
                    currency = it.currency
                )
            }.orEmpty()

            //exchange penalty
            val listChildInsuranceGroups = ArrayList<AmountDetailChildItem>()
            // A penalty line is added only when a penalty value is present.
            pnrItem.itineraryPriceSummary?.exchangePrices?.penalty?.value?.toDouble()?.let {
                listChildInsuranceGroups.add(
                    AmountDetailChildItem(
                        type = 13,
                        name = "",
                        totalAmount = it,
                        currency = pnrItem.currencyCode
                    )
                )
            }

            //combined item details
            val infoListTicketAndTaxes = (listChildInsuranceGroups + (taxAndFee + priceListItem))
            // The summary line takes the itinerary's own totalAmount rather than a sum of the
            // lines below it; its decimalPlaces of 0 is replaced further down.
            val totalAmountTicketAndTaxes = AmountDetailChildItem(
                type = 4,
                totalAmount = pnrItem.itineraryPriceSummary?.totalAmount,
                currency = pnrItem.currencyCode,
                isSummary = true,
                decimalPlaces = 0,
                promotion = pnrItem.itineraryPriceSummary?.promotion
            )
            // Resulting order: summary, penalty, taxes and fees, then passenger fares.
            groupListTicketAndTaxes.add(AmountDetailParentItem(listOf(totalAmountTicketAndTaxes) + infoListTicketAndTaxes))

            //ancillaries
            val currency = pnrItem.currencyCode
            val infoListAncillary = ArrayList<AmountDetailChildItem>()
            var vatTotalAmount = 0.0
            var totalAmount = 0.0
            var promotionTotalAmount = 0.0
            // Services without a baseAmount are skipped entirely, including their VAT.
            pnrItem.ancillaryServices?.forEach {
                val amount = it.baseAmount?.toDouble()
                if (amount != null) {
                    // A service with an amount but no ancillaryDetails adds no line and no total,
                    // yet its VAT is still counted further down.
                    it.ancillaryDetails?.let { ancillaryDetail ->
                        totalAmount += amount
                        promotionTotalAmount += (it.promotion?.originalTotal ?: 0.0)
                        // display group and line type per SSR code
                        val (group, type) = when(ancillaryDetail.ssrCode){
                            "SEAT" -> 1 to 6
                            "XWBG" -> 2 to 5
                            "LOUG" -> 3 to 8
                            "PRCI" -> 4 to 7
                            "INSR" -> 5 to 11
                            else -> 10 to 12
                        }
                        // Lines with the same SSR code merge into one. For example, two SEAT
                        // services of 100000 and 150000 give a single 250000 line that keeps the
                        // first service's promotion.
                        addOrMergeChild(
                            infoListAncillary,
                            type = type,
                            ssrCode = ancillaryDetail.ssrCode,
                            name = ancillaryDetail.ssrName,
                            amount = amount,
                            currency = currency,
                            group = group,
                            promotion = it.promotion
                        )
                    }

                    it.vat?.amount?.let { vatAmount -> vatTotalAmount += vatAmount.toDouble() }
                }
            }

            // With no ancillary lines, no VAT or total line is added, but an empty ancillary group
            // is still stored.
            if(infoListAncillary.size > 0) {
                if (infoListAncillary.size > 1) {
                    // Sorting happens before VAT and total are appended, so those two lines always
                    // stay last.
                    infoListAncillary.sortWith(AmountDetailPriorityComparator())
                }

                if (vatTotalAmount >0) {
                    // No ssrCode is passed, so the default "" is what a merge would match against.
                    addOrMergeChild(
                        infoListAncillary,
                        type = 9,
                        amount = vatTotalAmount,
                        currency = currency
                    )
                }

                // A promotion is attached to the total only when the summed original totals are
                // positive.
                val promotions = if(promotionTotalAmount > 0) PromotionItem(promotionTotalAmount, null) else null
                // The total is base amounts plus VAT; for example, 250000 + 25000 gives 275000.
                addOrMergeChild(
                    infoListAncillary,

                    type = 10,
                    amount = totalAmount + vatTotalAmount,
                    currency = currency,
                    promotion = promotions
                )
            }

            val itemAncillaries = ArrayList<AmountDetailChildItem>()
            infoListAncillary.forEach {
                itemAncillaries.add(it)
            }
            groupListAncillaries.add(AmountDetailParentItem(itemAncillaries))
            // Every line's decimalPlaces is overwritten with the booking's value, including the 0
            // set on the summary and fare lines.
            groupListTicketAndTaxes.firstOrNull()?.informationList?.forEach {
                it.decimalPlaces = pnrItem.decimalPlaces
            }
            groupListAncillaries.firstOrNull()?.informationList?.forEach {
                it.decimalPlaces = pnrItem.decimalPlaces
            }
            pnrItem.amountDetailTicketAndTaxes = groupListTicketAndTaxes
            pnrItem.amountDetailAncillary = groupListAncillaries
        }
    }

    /**
     * Adds one fare line for a passenger type only when its count is positive. fareAmount is
     * stored as given, not multiplied by the count, and the currency falls back to VND when
     * pnrPrice or its currency is null.
     */
    fun addPassengerFare(
        list: ArrayList<AmountDetailChildItem>,
        pnrPrice: ItineraryPriceSummaryItem?,
        passengerType: String,
        numberOfPax: Int?,
        fareAmount: Double?
    ) {
        if (numberOfPax != null && numberOfPax > 0) {

            list.add(
                AmountDetailChildItem(
                    type = 0,
                    numberOfFare = numberOfPax,
                    paxType = passengerType,
                    totalAmount = fareAmount,
                    currency = pnrPrice?.currencyCode ?: "VND",
                    decimalPlaces = 0
                )
            )
        }
    }

    /**
     * Type 10 always appends a new summary line. Any other type adds to the first line with an
     * equal ssrCode, where two nulls count as equal, or appends a new line if none matches.
     */
    fun addOrMergeChild(
        list: ArrayList<AmountDetailChildItem>,
        type: Int,
        ssrCode: String? = "",
        name: String? = "",
        amount: Double,
        currency: String?,
        group: Int? = null,
        promotion: PromotionItem? = null
    ) {
        // the total line is always appended, other lines are merged by SSR code
        if (type == 10) {
            list.add(
                AmountDetailChildItem(
                    type = type,
                    totalAmount = amount,
                    currency = currency ?: "VND",
                    isSummary = true,
                    name = name,
                    priority = group,
                    promotion = promotion,
                )
            )
        } else {
            val child = list.find { it.ssrCode == ssrCode }
            if (child != null) {
                // If the existing line's total is null, it stays null and the new amount is
                // dropped.
                child.totalAmount = child.totalAmount?.plus(amount)
            } else {
                list.add(
                    AmountDetailChildItem(
                        type = type,
                        ssrCode = ssrCode,
                        totalAmount = amount,
                        currency = currency ?: "VND",
                        isSummary = false,
                        name = name,
                        priority = if(type == 12) 10 else group,
                        promotion = promotion,
                    )
                )
            }
        }
    }

    /**
     * A null item gives an empty list. Only the five known SSR codes are considered.
     */
    fun groupAncillariesByCode(item: PnrItem?, nextCard: String?): List<AncillaryServiceNotPaidItem> {
        if (item == null) return emptyList()

        fun check(ssrCode: String?): Boolean {
            return ssrCode in listOf("SEAT", "XWBG", "PRCI", "LOUG", "INSR")
        }

        val listAncillary: List<AncillaryServiceItem>?
        if (nextCard == "CHECK_IN") {
            // For CHECK_IN, the booking's unpaid services are used without a status check;
            // otherwise ancillary services are used and must have paymentStatus NOT_PAID.
            listAncillary = item.unpaidServices?.filter {
                check(it.ancillaryDetails?.ssrCode)
            }
        } else {
            listAncillary = item.ancillaryServices?.filter {
                check(it.ancillaryDetails?.ssrCode) &&
                        it.ancillaryDetails?.paymentStatus == "NOT_PAID"
            }
        }

        // Grouping keeps first-appearance order. Each group takes its first item's priority, or 0,
        // and the stable sort by priority keeps ties in that order.
        if (listAncillary.isNullOrEmpty()) return emptyList()

        // Nhóm theo ssrCode
        return listAncillary.groupBy { it.ancillaryDetails?.ssrCode }.map { (ssrCode, items) ->
            AncillaryServiceNotPaidItem(
                ssrCode = ssrCode,
                ancillaryServices = items,
                priority = items.firstOrNull()?.ancillaryDetails?.priority ?: 0,
                decimalPlace = item.decimalPlaces
            )
        }.sortedBy { it.priority }
    }
}
