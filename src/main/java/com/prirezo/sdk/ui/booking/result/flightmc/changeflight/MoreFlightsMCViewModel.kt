/*
 * Turns the offers of a multi-city alternative-flight item into list rows for one leg, and
 * publishes them through offers. buildOffers keeps only offers that have a segment group at the
 * given position and whose fare type equals the given rule's. It writes a fare detail onto that
 * group and sorts the rows by the departure time of the group's first segment. It also stores the
 * item in moreFlightMc. selectOffers depends on both, so it must run after buildOffers.
 */
package com.prirezo.sdk.ui.booking.result.flightmc.changeflight

import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.model.booking.searchflight.MoreFlightMcItem
import com.prirezo.sdk.model.booking.searchflight.OfferItem
import com.prirezo.sdk.model.pnr.FareDetailItem
import app.booking.changeflight.MoreFlightsItem

class MoreFlightsMCViewModel : BaseViewModel() {

    /**
     * This only stores the rule; buildOffers filters by its own fareRuleItem argument and does not
     * read fareRule.
     */
    fun setFareRule(fareRuleItem: FareRuleItem?) {
        fareRule = fareRuleItem
    }

    @JvmField
    var fareRule: FareRuleItem? = null

    /**
     * compareValues ranks a null departure time, for a group with no segments, before every real
     * time, so such rows sort first.
     */
    class DepartureTimeComparator : Comparator<MoreFlightsItem> {
        override fun compare(o1: MoreFlightsItem, o2: MoreFlightsItem): Int {
            val time1 = o1.flightSegmentGroupItem.flightSegmentItems?.firstOrNull()?.departureDateTime
            val time2 = o2.flightSegmentGroupItem.flightSegmentItems?.firstOrNull()?.departureDateTime
            return compareValues(time1, time2)
        }
    }

    val offers = MutableLiveData<List<MoreFlightsItem>>()
    var moreFlightMc: MoreFlightMcItem? = null

    fun buildOffers(
        updateMoreFlightMc: MoreFlightMcItem?,
        position: Int,
        fareRuleItem: FareRuleItem?
    ) {
        moreFlightMc = updateMoreFlightMc
        // A null item gives an empty list; mapNotNull drops each offer that has no group at
        // position or whose fare type differs.
        offers.value = updateMoreFlightMc?.offers.orEmpty().mapNotNull {
            // A missing price difference is shown as 0.0, but currencyCode below stays null in
            // that case.
            val fareDifference = it.priceDifference?.value ?: 0.0
            val fareDetailItem = FareDetailItem(
                fareName = it.pricingInfo?.fareTypeName,
                fareLevel = it.pricingInfo?.fareLevel,
                fareBasisCode = it.pricingInfo?.fareType
            )
            // getOrNull returns null for an out-of-range position, which drops the offer; apply
            // writes the fare detail onto the group object the offer itself holds.
            val outboundMapper = it.flightSegmentGroups?.getOrNull(position)?.apply {
                this.fareDetail = fareDetailItem
            }
            if (outboundMapper != null) {
                // Nullable equality keeps an offer when both fare types are null, for example a
                // null rule and an offer with no pricingInfo.
                if (it.pricingInfo?.fareType == fareRuleItem?.fareType) {
                    MoreFlightsItem(
                        offerId = it.offerId,
                        flightSegmentGroupItem = outboundMapper,
                        priceDifference = fareDifference,
                        isPromotionPrice = it.pricingInfo?.appliedPromotion,
                        isSelected = it.isSelectedOffer == true,
                        currencyCode = it.priceDifference?.currencyCode
                    )
                } else {
                    null
                }
            } else null
        }.sortedWith(DepartureTimeComparator())
    }

    val offersLiveData: MutableLiveData<List<MoreFlightsItem>> = offers

    val selectedOffer = MutableLiveData<OfferItem>()

    /** The offer of the checked row, out of the loaded page, goes to selectedOffer. */
    fun selectOffers() {
        // The first row flagged isSelected wins; its id is looked up among all offers of
        // moreFlightMc, so the published OfferItem is the full offer, not the row.
        val offerId = offers.value?.firstOrNull { it.isSelected }?.offerId
        selectedOffer.value = moreFlightMc?.offers?.firstOrNull { it.offerId == offerId }
    }
    val selectedOfferLiveData: MutableLiveData<OfferItem> = selectedOffer
}
