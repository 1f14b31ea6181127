/*
 * Holds one passenger's booking, check-in, seat, baggage, lounge, loyalty and regulatory data as a
 * data class, and moves it through Android Parcels by hand. writeToParcel appends each constructor
 * field in declaration order, and Creator.createFromParcel builds a new instance by reading that
 * same sequence back as named constructor arguments. The two methods share nothing but the
 * parcel's read position, so their orders must match field for field; adding, removing or
 * reordering a field on one side only shifts every later read. Nested items delegate to their own
 * writeToParcel and CREATOR, including the two PassengerItem links, which recurse through this
 * same code.
 */
package com.prirezo.sdk.model.pnr

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem
import com.prirezo.sdk.model.ancillary.LoungeItem
import com.prirezo.sdk.model.checkin.RegulatoryItem
import com.prirezo.sdk.model.seat.SeatDetailItem

/**
 * Each constructor parameter is written and read by the parcel methods below. belongToAdult and
 * manageOfInfant hold whole PassengerItem objects rather than ids, so they are serialized as
 * complete nested passengers.
 */
data class PassengerItem(
    var namePrefixCode: String? = null,
    var namePrefix: String? = null,
    var paxType: String? = null,
    val oldPaxType: String? = null,
    val ticketDetail: TicketDetailItem? = null,
    var dob: String? = null,
    var lastName: String? = null,
    var firstName: String? = null,
    var paxId: String? = null,
    var parentPaxId: String? = null,
    var memberNumber: String? = null,
    var checked: Boolean = false,
    var numberInParty: String? = null,
    var number: Int = 0,
    var enableRemove: Boolean = true,
    var enableAdd: Boolean = true,
    var checkInItem: CheckInItem? = null,
    val listBaggagePassengerChosen: List<BaggagePerGuestItem>? = null,
    val seatDetailItem: SeatDetailItem? = null,
    val seatDetailItemSelected: SeatDetailItem? = null,
    var loyaltyInfo: LoyaltyInfoItem? = null,
    val loungeItem: LoungeItem? = null,
    var isSelected: Boolean = false,
    var belongToAdult: PassengerItem? = null,
    var manageOfInfant: PassengerItem? = null,
    var isPassengerBelongedToInfant: Boolean = false,
    var isPassengerContact: Boolean = false,
    var isError: Boolean = false,
    var isBlockTextChanged: Boolean = false,
    var isSeatAssigned: Boolean = false,
    var loungePosition: Int? = null,
    var isPaid: Boolean = false,
    var dayFromDepartureTime: Int? = null,
    var isViewBoardingPass: Boolean? = false,
    var ancillaryPaymentType: String? = null,
    var isAllowAncillaryByPoint: Boolean = false,
    var isSameLoyaltyNumberWithAccount: Boolean = false,
    var regulatory: RegulatoryItem? = null,
    val isAllowCheckInOnline: Boolean? = false,
    var lstSeat: String? = null,
    var nationalityCode: String? = null,
    var regulatoryDocuments: RegulatoryDocuments? = RegulatoryDocuments()
): BaseItem(), Parcelable {

    // Strings go through writeString, which encodes null on its own, so they take no marker. For
    // example, a passenger whose only object field set is ticketDetail starts with four strings,
    // then 1, then the ticket's own data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a marker: 0 for null, 1 for a present value
        parcel.writeString(namePrefixCode)
        parcel.writeString(namePrefix)
        parcel.writeString(paxType)
        parcel.writeString(oldPaxType)
        // The local copy gives one stable value to test and then use, which Kotlin needs before it
        // will smart-cast a var property; the same pattern is repeated for each nullable field
        // below.
        val ticketDetail = ticketDetail
        if (ticketDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested item writes itself into the same parcel straight after the marker, so the
            // size of this entry is whatever its own writeToParcel emits.
            ticketDetail.writeToParcel(parcel, flags)
        }
        parcel.writeString(dob)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(paxId)
        parcel.writeString(parentPaxId)
        parcel.writeString(memberNumber)
        // Booleans take a full int, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeString(numberInParty)
        // number is non-null, so it is written bare with no marker.
        parcel.writeInt(number)
        parcel.writeInt(if (enableRemove) 1 else 0)
        parcel.writeInt(if (enableAdd) 1 else 0)
        val checkInItem = checkInItem
        if (checkInItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkInItem.writeToParcel(parcel, flags)
        }
        val listBaggagePassengerChosen = listBaggagePassengerChosen
        if (listBaggagePassengerChosen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count follows the marker so the reader knows how many items to pull. An
            // empty list writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(listBaggagePassengerChosen.size)
            for (baggage in listBaggagePassengerChosen) {
                baggage.writeToParcel(parcel, flags)
            }
        }
        val seatDetailItem = seatDetailItem
        if (seatDetailItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seatDetailItem.writeToParcel(parcel, flags)
        }
        val seatDetailItemSelected = seatDetailItemSelected
        if (seatDetailItemSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seatDetailItemSelected.writeToParcel(parcel, flags)
        }
        val loyaltyInfo = loyaltyInfo
        if (loyaltyInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loyaltyInfo.writeToParcel(parcel, flags)
        }
        val loungeItem = loungeItem
        if (loungeItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loungeItem.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        val belongToAdult = belongToAdult
        if (belongToAdult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A linked passenger is written in full by this same method, so its own belongToAdult
            // and manageOfInfant links are followed in turn.
            belongToAdult.writeToParcel(parcel, flags)
        }
        val manageOfInfant = manageOfInfant
        if (manageOfInfant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            manageOfInfant.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPassengerBelongedToInfant) 1 else 0)
        parcel.writeInt(if (isPassengerContact) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeInt(if (isBlockTextChanged) 1 else 0)
        parcel.writeInt(if (isSeatAssigned) 1 else 0)
        val loungePosition = loungePosition
        if (loungePosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present nullable Int takes two ints, the marker and the value: position 3 writes
            // 1, 3, while null writes a single 0.
            parcel.writeInt(loungePosition)
        }
        parcel.writeInt(if (isPaid) 1 else 0)
        val dayFromDepartureTime = dayFromDepartureTime
        if (dayFromDepartureTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dayFromDepartureTime)
        }
        val isViewBoardingPass = isViewBoardingPass
        if (isViewBoardingPass == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nullable Booleans have three states on the wire: null writes 0, false writes 1, 0,
            // and true writes 1, 1.
            parcel.writeInt(if (isViewBoardingPass) 1 else 0)
        }
        parcel.writeString(ancillaryPaymentType)
        parcel.writeInt(if (isAllowAncillaryByPoint) 1 else 0)
        parcel.writeInt(if (isSameLoyaltyNumberWithAccount) 1 else 0)
        val regulatory = regulatory
        if (regulatory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            regulatory.writeToParcel(parcel, flags)
        }
        val isAllowCheckInOnline = isAllowCheckInOnline
        if (isAllowCheckInOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAllowCheckInOnline) 1 else 0)
        }
        parcel.writeString(lstSeat)
        parcel.writeString(nationalityCode)
        val regulatoryDocuments = regulatoryDocuments
        if (regulatoryDocuments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // regulatoryDocuments defaults to a new RegulatoryDocuments, but an explicit null is
            // still kept: it writes 0 and is read back as null, not as the default.
            regulatoryDocuments.writeToParcel(parcel, flags)
        }
    }

    // 0 declares that nothing written by writeToParcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerItem> = Creator()
    }

    class Creator : Parcelable.Creator<PassengerItem> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so the order
         * of this list, not the constructor's, sets the read order, and it must mirror
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PassengerItem {
            // loyaltyInfo and regulatory are rebuilt through parcelize's parcelableCreator, which
            // finds the class's CREATOR at runtime; the other nested items call their CREATOR
            // directly. belongToAdult and manageOfInfant are read by recursing into this method.
            return PassengerItem(
                namePrefixCode = parcel.readString(),
                namePrefix = parcel.readString(),
                paxType = parcel.readString(),
                oldPaxType = parcel.readString(),
                ticketDetail = if (parcel.readInt() == 0) null else TicketDetailItem.CREATOR.createFromParcel(parcel),
                dob = parcel.readString(),
                lastName = parcel.readString(),
                firstName = parcel.readString(),
                paxId = parcel.readString(),
                parentPaxId = parcel.readString(),
                memberNumber = parcel.readString(),
                checked = parcel.readInt() != 0,
                numberInParty = parcel.readString(),
                number = parcel.readInt(),
                enableRemove = parcel.readInt() != 0,
                enableAdd = parcel.readInt() != 0,
                checkInItem = if (parcel.readInt() == 0) null else CheckInItem.CREATOR.createFromParcel(parcel),
                listBaggagePassengerChosen = if (parcel.readInt() == 0) {
                    // A 0 marker yields null without reading a size, matching the single int
                    // written for a null list.
                    null
                } else {
                    // Reads the count written ahead of the elements; repeat then consumes exactly
                    // that many items, so a count of 0 leaves the parcel at the next field.
                    val size = parcel.readInt()
                    // The list is presized to the count, so adding the elements never grows it.
                    val list = ArrayList<BaggagePerGuestItem>(size)
                    repeat(size) { list.add(BaggagePerGuestItem.CREATOR.createFromParcel(parcel)) }
                    // The filled ArrayList is the value of this branch and is passed as a List.
                    list
                },
                seatDetailItem = if (parcel.readInt() == 0) null else SeatDetailItem.CREATOR.createFromParcel(parcel),
                seatDetailItemSelected = if (parcel.readInt() == 0) null else SeatDetailItem.CREATOR.createFromParcel(parcel),
                loyaltyInfo = if (parcel.readInt() == 0) null else parcelableCreator<LoyaltyInfoItem>().createFromParcel(parcel),
                loungeItem = if (parcel.readInt() == 0) null else LoungeItem.CREATOR.createFromParcel(parcel),
                isSelected = parcel.readInt() != 0,
                belongToAdult = if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                manageOfInfant = if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                isPassengerBelongedToInfant = parcel.readInt() != 0,
                isPassengerContact = parcel.readInt() != 0,
                isError = parcel.readInt() != 0,
                isBlockTextChanged = parcel.readInt() != 0,
                isSeatAssigned = parcel.readInt() != 0,
                loungePosition = if (parcel.readInt() == 0) null else parcel.readInt(),
                isPaid = parcel.readInt() != 0,
                dayFromDepartureTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                isViewBoardingPass = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                ancillaryPaymentType = parcel.readString(),
                isAllowAncillaryByPoint = parcel.readInt() != 0,
                isSameLoyaltyNumberWithAccount = parcel.readInt() != 0,
                regulatory = if (parcel.readInt() == 0) null else parcelableCreator<RegulatoryItem>().createFromParcel(parcel),
                isAllowCheckInOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                lstSeat = parcel.readString(),
                nationalityCode = parcel.readString(),
                regulatoryDocuments = if (parcel.readInt() == 0) null else RegulatoryDocuments.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size holding only nulls, as the Creator contract
         * requires when a parcel reads a typed array of passengers.
         */
        override fun newArray(size: Int): Array<PassengerItem?> {
            return arrayOfNulls(size)
        }
    }
}
