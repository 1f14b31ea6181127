/*
 * Holds a booking record (PNR) with its passengers, flight segment groups, prices, payment and
 * rebooking data, and moves it between Android components through a hand-written Parcelable
 * encoding. writeToParcel emits every field in declaration order, and Creator.createFromParcel
 * reads them back in that same order, using the private Parcel.readList helper for lists. The two
 * must always change together. createPnrItemWithRegulatory derives a new record with regulatory
 * data attached to matching passengers. The extension properties and functions after the class
 * derive the route endpoints, passenger counts, flown state and payment or rebook availability,
 * and each falls back to a fixed value when a field or nullable receiver is null.
 */
package com.prirezo.sdk.model.pnr

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem
import com.prirezo.sdk.model.ancillary.FeeInformationItem
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import com.prirezo.sdk.model.booking.confirm.InvoiceInfoItem
import com.prirezo.sdk.model.booking.confirm.PaxPriceDetailItem
import com.prirezo.sdk.model.booking.confirm.TotalAmountToBePaidItem
import com.prirezo.sdk.model.checkin.RegulatoryItem
import com.prirezo.sdk.model.normalbook.amountdetail.AmountDetailParentItem

/**
 * Every property is nullable and has a default, so a record can be built from any subset of
 * fields. paymentInfoBoolean, isLogin and isMigrationPnr default to false rather than null. The
 * var properties can be changed after construction. Adding, removing or reordering a property
 * needs matching edits in both writeToParcel and Creator.createFromParcel.
 */
data class PnrItem(
    val vatInfo: VatInfoItem? = null,
    var passengers: List<PassengerItem>? = null,
    var oldPassengers: List<PassengerItem>? = null,
    val lastModifiedDateTimeZone: String? = null,
    val pnrTimeLimit: List<PnrTimeLimitItem>? = null,
    val totalAmount: Double? = null,
    var totalAmountPaid: Double? = null,
    val totalAmountPaidByMiles: Double? = null,
    val currencyOfMilesPayment: String? = null,
    var totalAmountToBePaid: Double? = null,
    var totalAmountPaidForTicket: Double? = null,
    val itineraryPrices: List<ItineraryPriceItem>? = null,
    val totalAmountDetails: List<TotalAmountDetailItem>? = null,
    var pnrNumber: String? = null,
    var currencyCode: String? = null,
    var currency: String? = null,
    val pnrStatus: String? = null,
    val checkInList: List<CheckInItem>? = null,
    val ancillaryServices: List<AncillaryServiceItem>? = null,
    val unpaidServices: List<AncillaryServiceItem>? = null,
    var flightSegmentGroups: List<FlightSegmentGroupItem>? = null,
    var oldFlightSegmentGroups: List<FlightSegmentGroupItem>? = null,
    var flightSegmentGroupsCancelled: List<FlightSegmentGroupItem>? = null,
    val lastModifiedDateTime: String? = null,
    val paymentInfo: List<PaymentInfoItem>? = null,
    var summaryPriceDetails: List<SummaryPriceDetailItem>? = null,
    var summaryPriceDetailsCancelled: List<SummaryPriceDetailItem>? = null,
    var lastUpdateDate: Long? = null,
    var pnrContact: PnrContactItem? = null,
    var invoiceInfo: InvoiceInfoItem? = null,
    var tripType: String? = null,
    val paxPriceDetails: List<PaxPriceDetailItem>? = null,
    var paymentInfoBoolean: Boolean? = false,
    val ancillarySaleableItems: List<AncillarySaleableItem2>? = null,
    var timeLimitLtc: String? = null,
    var promotionCode: String? = null,
    val feeInformation: List<FeeInformationItem>? = null,
    var surName: String? = null,
    var sessionId: String? = null,
    val isAllowUpdateVat: Boolean? = null,
    val isAllowPayLater: Boolean? = null,
    var totalAmountToBePaidItem: TotalAmountToBePaidItem? = null,
    var urlCallBackSuccess: String? = null,
    var bookingTransactionId: String? = null,
    var paymentTransactionId: String? = null,
    val tripTypeResApi: String? = null,
    val rebookItem: RebookItem? = null,
    var typeManageBook: String? = null,
    var typeLogin: Int? = null,
    var isLogin: Boolean? = false,
    var isPnrUnpaid: Boolean? = null,
    val rebookable: Boolean? = null,
    var appFeature: String? = null,
    var pinCode: String? = null,
    val totalRewardPoint: Double? = null,
    var customFieldName: String? = null,
    var customFieldValue: String? = null,
    var paymentStatus: String? = null,
    var rewardPointFlightOne: Double? = null,
    var rewardPointFlightTwo: Double? = null,
    val activatedPaymentGateway: String? = null,
    val itineraryPriceSummary: ItineraryPriceSummaryItem? = null,
    var amountDetailTicketAndTaxes: List<AmountDetailParentItem>? = null,
    var amountDetailAncillary: List<AmountDetailParentItem>? = null,
    var isOriginalPnrHasAncillary: Boolean? = null,
    var decimalPlaces: Int? = null,
    val bookingSessionId: String? = null,
    val isMigrationPnr: Boolean? = false
) : BaseItem(), Parcelable {

    /**
     * Áp regulatoryItems vào từng passenger, trả về PnrItem mới.
     * Passenger không có regulatory item tương ứng được giữ nguyên.
     */
    fun createPnrItemWithRegulatory(regulatoryItems: List<RegulatoryItem>?): PnrItem {
        // copy() replaces only passengers. Every other property, including the lists and nested
        // items, goes into the new record by reference. A null passengers list stays null. A null
        // regulatoryItems argument yields a new list that holds the same passenger instances.
        return copy(
            passengers = passengers?.map { pax ->
                val regulatory = regulatoryItems?.firstOrNull {
                    // firstOrNull means that when several regulatory items share a travelerId,
                    // only the first in list order is applied. The search is linear for each
                    // passenger, so the cost grows with passengers times regulatory items.
                    it.travelerId == pax.paxId
                }
                // Matched passengers are replaced by copies that carry the regulatory item.
                // Unmatched passengers are the very same instances held by the source record, so
                // mutating them affects both records.
                if (regulatory != null) pax.copy(regulatory = regulatory) else pax
            }
        )
    }

    // Reports no special contents such as file descriptors for this record.
    override fun describeContents(): Int = 0

    // Each nullable number, boolean, nested item or list is preceded by an int presence flag: 0
    // for null, 1 for present. Lists then add their size and each item in order. Strings use
    // writeString directly, because Parcel encodes a null string by itself. For example,
    // totalAmount 12.5 writes int 1 and then double 12.5, while a null totalAmount writes only int
    // 0. This write order is exactly the read order in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A nested item writes its own fields into the same parcel right after the flag. Its
        // CREATOR must therefore read them back at this same position before the next PnrItem
        // field is read.
        vatInfo.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // For two passengers this writes int 1, int 2, then passenger one and passenger two. An
        // empty list writes int 1 and int 0, and it reads back as an empty list rather than null.
        passengers.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        oldPassengers.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        // Strings carry no presence flag. The reader calls readString at the matching position and
        // gets null back if null was written.
        writeString(lastModifiedDateTimeZone)
        pnrTimeLimit.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        // A nullable Double takes the flag and then writeDouble only when present. The reader's
        // if/else skips readDouble when it sees flag 0, which keeps every later field aligned.
        totalAmount.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(it)
            }
        }
        totalAmountPaid.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(it)
            }
        }
        totalAmountPaidByMiles.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(it)
            }
        }
        writeString(currencyOfMilesPayment)
        totalAmountToBePaid.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(it)
            }
        }
        totalAmountPaidForTicket.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(it)
            }
        }
        itineraryPrices.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        totalAmountDetails.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        writeString(pnrNumber)
        writeString(currencyCode)
        writeString(currency)
        writeString(pnrStatus)
        checkInList.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        ancillaryServices.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        unpaidServices.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        flightSegmentGroups.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        oldFlightSegmentGroups.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        flightSegmentGroupsCancelled.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        writeString(lastModifiedDateTime)
        paymentInfo.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        summaryPriceDetails.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        summaryPriceDetailsCancelled.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        // lastUpdateDate is the only Long in the layout, so the reader must use readLong here, not
        // readInt or readDouble.
        lastUpdateDate.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(it)
            }
        }
        pnrContact.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        invoiceInfo.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        writeString(tripType)
        paxPriceDetails.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. True, false
        // and null all survive the round trip. paymentInfoBoolean defaults to false but can still
        // be set to null.
        paymentInfoBoolean.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        ancillarySaleableItems.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        writeString(timeLimitLtc)
        writeString(promotionCode)
        feeInformation.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        writeString(surName)
        writeString(sessionId)
        isAllowUpdateVat.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        isAllowPayLater.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        totalAmountToBePaidItem.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        writeString(urlCallBackSuccess)
        writeString(bookingTransactionId)
        writeString(paymentTransactionId)
        writeString(tripTypeResApi)
        rebookItem.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        writeString(typeManageBook)
        // typeLogin is written as a raw int after its flag, so any Int value, including 0 and
        // negatives, is kept as is.
        typeLogin.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it)
            }
        }
        isLogin.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        isPnrUnpaid.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        rebookable.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        writeString(appFeature)
        writeString(pinCode)
        totalRewardPoint.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(it)
            }
        }
        writeString(customFieldName)
        writeString(customFieldValue)
        writeString(paymentStatus)
        rewardPointFlightOne.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(it)
            }
        }
        rewardPointFlightTwo.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(it)
            }
        }
        writeString(activatedPaymentGateway)
        itineraryPriceSummary.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        amountDetailTicketAndTaxes.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        amountDetailAncillary.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
        isOriginalPnrHasAncillary.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        decimalPlaces.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it)
            }
        }
        writeString(bookingSessionId)
        // isMigrationPnr is the last value in the layout. A field appended after it must also be
        // read as the last argument in createFromParcel.
        isMigrationPnr.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
    }

    // Rebuilds a PnrItem by consuming the parcel in exactly the sequence that writeToParcel
    // produced.
    class Creator : Parcelable.Creator<PnrItem> {
        /**
         * with(parcel) makes the bare readInt, readString and readList calls below act on the
         * source parcel.
         */
        override fun createFromParcel(parcel: Parcel): PnrItem = with(parcel) {
            // Kotlin evaluates named arguments in the order they are written at the call site, not
            // in constructor parameter order. This argument list is therefore the read sequence,
            // and moving a line changes which values a field receives. Each "if (readInt() == 0)
            // null else" first consumes the presence flag and reads the value only when the flag
            // is non-zero.
            PnrItem(
                vatInfo = if (readInt() == 0) null else VatInfoItem.CREATOR.createFromParcel(parcel),
                passengers = if (readInt() == 0) null else readList(PassengerItem.CREATOR),
                oldPassengers = if (readInt() == 0) null else readList(PassengerItem.CREATOR),
                lastModifiedDateTimeZone = readString(),
                pnrTimeLimit = if (readInt() == 0) null else readList(parcelableCreator<PnrTimeLimitItem>()),
                totalAmount = if (readInt() == 0) null else readDouble(),
                totalAmountPaid = if (readInt() == 0) null else readDouble(),
                totalAmountPaidByMiles = if (readInt() == 0) null else readDouble(),
                currencyOfMilesPayment = readString(),
                totalAmountToBePaid = if (readInt() == 0) null else readDouble(),
                totalAmountPaidForTicket = if (readInt() == 0) null else readDouble(),
                itineraryPrices = if (readInt() == 0) null else readList(parcelableCreator<ItineraryPriceItem>()),
                totalAmountDetails = if (readInt() == 0) null else readList(TotalAmountDetailItem.CREATOR),
                pnrNumber = readString(),
                currencyCode = readString(),
                currency = readString(),
                pnrStatus = readString(),
                checkInList = if (readInt() == 0) null else readList(CheckInItem.CREATOR),
                ancillaryServices = if (readInt() == 0) null else readList(AncillaryServiceItem.CREATOR),
                unpaidServices = if (readInt() == 0) null else readList(AncillaryServiceItem.CREATOR),
                flightSegmentGroups = if (readInt() == 0) null else readList(parcelableCreator<FlightSegmentGroupItem>()),
                oldFlightSegmentGroups = if (readInt() == 0) null else readList(parcelableCreator<FlightSegmentGroupItem>()),
                flightSegmentGroupsCancelled = if (readInt() == 0) null else readList(parcelableCreator<FlightSegmentGroupItem>()),
                lastModifiedDateTime = readString(),
                paymentInfo = if (readInt() == 0) null else readList(PaymentInfoItem.CREATOR),
                summaryPriceDetails = if (readInt() == 0) null else readList(SummaryPriceDetailItem.CREATOR),
                summaryPriceDetailsCancelled = if (readInt() == 0) null else readList(
                    SummaryPriceDetailItem.CREATOR
                ),
                lastUpdateDate = if (readInt() == 0) null else readLong(),
                pnrContact = if (readInt() == 0) null else PnrContactItem.CREATOR.createFromParcel(
                    parcel
                ),
                invoiceInfo = if (readInt() == 0) null else InvoiceInfoItem.CREATOR.createFromParcel(
                    parcel
                ),
                tripType = readString(),
                paxPriceDetails = if (readInt() == 0) null else readList(PaxPriceDetailItem.CREATOR),
                paymentInfoBoolean = if (readInt() == 0) null else readInt() != 0,
                ancillarySaleableItems = if (readInt() == 0) null else readList(AncillarySaleableItem2.CREATOR),
                timeLimitLtc = readString(),
                promotionCode = readString(),
                feeInformation = if (readInt() == 0) null else readList(FeeInformationItem.CREATOR),
                surName = readString(),
                sessionId = readString(),
                isAllowUpdateVat = if (readInt() == 0) null else readInt() != 0,
                isAllowPayLater = if (readInt() == 0) null else readInt() != 0,
                totalAmountToBePaidItem = if (readInt() == 0) null else parcelableCreator<TotalAmountToBePaidItem>().createFromParcel(
                    parcel
                ),
                urlCallBackSuccess = readString(),
                bookingTransactionId = readString(),
                paymentTransactionId = readString(),
                tripTypeResApi = readString(),
                rebookItem = if (readInt() == 0) null else RebookItem.CREATOR.createFromParcel(parcel),
                typeManageBook = readString(),
                typeLogin = if (readInt() == 0) null else readInt(),
                isLogin = if (readInt() == 0) null else readInt() != 0,
                isPnrUnpaid = if (readInt() == 0) null else readInt() != 0,
                rebookable = if (readInt() == 0) null else readInt() != 0,
                appFeature = readString(),
                pinCode = readString(),
                totalRewardPoint = if (readInt() == 0) null else readDouble(),
                customFieldName = readString(),
                customFieldValue = readString(),
                paymentStatus = readString(),
                rewardPointFlightOne = if (readInt() == 0) null else readDouble(),
                rewardPointFlightTwo = if (readInt() == 0) null else readDouble(),
                activatedPaymentGateway = readString(),
                itineraryPriceSummary = if (readInt() == 0) null else parcelableCreator<ItineraryPriceSummaryItem>().createFromParcel(
                    parcel
                ),
                amountDetailTicketAndTaxes = if (readInt() == 0) null else readList(
                    AmountDetailParentItem.CREATOR
                ),
                amountDetailAncillary = if (readInt() == 0) null else readList(
                    AmountDetailParentItem.CREATOR
                ),
                isOriginalPnrHasAncillary = if (readInt() == 0) null else readInt() != 0,
                decimalPlaces = if (readInt() == 0) null else readInt(),
                bookingSessionId = readString(),
                isMigrationPnr = if (readInt() == 0) null else readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<PnrItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PnrItem> = Creator()
    }
}

/**
 * Reads a size-prefixed list of items written one after another with [creator].
 */
private fun <T> Parcel.readList(creator: Parcelable.Creator<T>): ArrayList<T> {
    // This is the count that writeToParcel stored just after the presence flag.
    val size = readInt()
    // The capacity is preset to the known count, so adding the items never resizes the backing
    // array.
    val list = ArrayList<T>(size)
    var index = 0
    // Runs exactly size times, and each createFromParcel call advances the parcel past one item.
    // With size 0 it returns an empty list without reading further.
    while (index != size) {
        list.add(creator.createFromParcel(this))
        index++
    }
    return list
}

// Origin
internal val PnrItem?.origin
    get() = this?.flightSegmentGroups
        ?.firstOrNull()
        ?.flightSegmentItems
        ?.firstOrNull()
        ?.departureLocationCode

// Destination
internal val PnrItem?.destination
    get() = this?.flightSegmentGroups
        ?.firstOrNull()
        ?.flightSegmentItems
        ?.lastOrNull()
        ?.arrivalLocationCode

/**
 * Counts passengers for whom isPassengerAdult returns true, and a null passengers list gives 0.
 * The child and infant counts use the same pattern, so a passenger who matches none of the three
 * checks is counted nowhere.
 */
internal val PnrItem.numberOfAdult
    get() = this.passengers?.count { it.isPassengerAdult() } ?: 0

/**
 * Gives 0 for a null passengers list, like the adult count. This count is independent of the
 * others, so a passenger matching several checks is counted in each.
 */
internal val PnrItem.numberOfChild
    get() = this.passengers?.count { it.isPassengerChild() } ?: 0

/**
 * Gives 0 for a null passengers list. The infant count does not affect the adult or child totals.
 */
internal val PnrItem.numberOfInfant
    get() = this.passengers?.count { it.isPassengerInfant() } ?: 0

// A '-' in the time to departure marks a segment group as flown
internal val PnrItem?.isAllFlightsFlew
    get() = this?.flightSegmentGroups?.all { group -> group.timeToDeparture?.let { it.contains('-') } == true } == true

/**
 * isAllFlightsFlew above returns true for an empty group list, because all() holds when there are
 * no elements. This property returns false for an empty list. Both return false for a null record
 * or a null list, and both treat a group whose timeToDeparture is null as not flown.
 */
internal val PnrItem?.isAnyFlightsFlew
    get() = this?.flightSegmentGroups?.any { group -> group.timeToDeparture?.let { it.contains('-') } == true } == true

/**
 * A null record or a null totalAmountToBePaid counts as 0.0, so both report true. The comparison
 * is an exact == 0.0, so any non-zero leftover, even 0.001, counts as an amount due.
 */
val PnrItem?.isPnrFreeAmount
    get() = (this?.totalAmountToBePaid ?: 0.0) == 0.0

/**
 * Any non-null rebookItem marks the record as a rebooking, whatever it contains. A null record
 * returns false.
 */
internal fun PnrItem?.isPnrRebook(): Boolean {
    return this?.rebookItem != null
}

// Check whether the original PNR of a rebooking has ancillaries
internal fun PnrItem?.isRebookWarning(): Boolean = this?.isOriginalPnrHasAncillary ?: false

// Check whether a PNR is available for rebook service
internal fun PnrItem.isRebookServiceAvailable(): Boolean {
    // Only an explicit true enables rebooking. Both null and false give false.
    return rebookable == true
}

// Check whether a PNR is available for ancillary service
internal fun PnrItem.isAncillaryServiceAvailable(): Boolean {
    // Requires pnrStatus to equal "ACTIVE" exactly, case included, and at least one group not
    // flown. For example, one group whose timeToDeparture contains '-' and one without it is not
    // all flown, so this passes. An empty group list counts as all flown and always fails. A null
    // group list passes the flown check.
    return !isAllFlightsFlew && pnrStatus == "ACTIVE"
}

// Check whether a PNR is available for payment
internal fun PnrItem.isPaymentAvailable(): Boolean {
    // Matches "NOT_PAID" exactly, and a null status gives false. This is not the opposite of
    // isPaid: a status other than these two strings makes both return false.
    return paymentStatus == "NOT_PAID"
}

internal fun PnrItem?.isPaylater(): Boolean {
    // Pay-later is decided only by whether paymentInfo is null. An empty list counts as not
    // pay-later, and a null record returns true.
    return this?.paymentInfo == null
}

internal fun PnrItem?.isPaid(): Boolean {
    // Matches "PAID" exactly, case included. A null record or status gives false, which also makes
    // isRefundable false.
    return this?.paymentStatus == "PAID"
}

// Check whether a PNR is paid and none of its flights has flown yet
internal fun PnrItem?.isRefundable(): Boolean = this.isPaid() && !this.isAnyFlightsFlew
