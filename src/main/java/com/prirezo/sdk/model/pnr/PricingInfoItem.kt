/*
 * Holds one pricing option as a set of optional amounts, codes, lists and selection flags, with
 * its own value equality, hash, text form and Parcel serialization. writeToParcel writes the 26
 * properties in constructor order, and Creator.createFromParcel reads them back in that same order
 * and passes them to the constructor by position. The write order, the read order and the
 * parameter order must therefore stay aligned, or every later value shifts. Nullable numbers,
 * booleans and lists go through the private Parcel extensions in the companion. The public vars
 * can change after construction, and they also feed equals and hashCode.
 */
package com.prirezo.sdk.model.pnr

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

/**
 * Every parameter has a default, so callers can name any subset. appliedPromotion and
 * isCheapestOffer default to false but may still be null, and a null survives a parcel round trip
 * as null.
 */
class PricingInfoItem (
        val pricingComponentIndex: String? = null,
        val fareBasisCode: String? = null,
        val paxBaseFare: List<PaxBaseFareItem>? = null,
        val displayFareAmount: Double? = null,
        var displayFare: Double? = null,
        val discount: Double? = null,
        var appliedFare: Double? = null,
        val fareLevel: String? = null,
        val tripRefIndex: String? = null,
        val fareType: String? = null,
        val fareTypeShort: String? = null,
        val fareTypeName: String? = null,
        val fareTransactionId: String? = null,
        val pricingUnitId: String? = null,
        var isPricingInfoSelected: Boolean = false,
        private var selectWithFlightSegment: Boolean = false,
        var rewardPoint: Double? = null,
        var sttSort: Int? = null,
        val appliedPromotion: Boolean? = false,
        val isCheapestOffer: Boolean? = false,
        private val paxFare: List<PaxBaseFareItem>? = null,
        val displayTotalAmount: Double? = null,
        val currencyCode: String? = null,
        val airBoundId: String? = null,
        val totalExchangeFare: Double? = null,
        val farePerFlight: List<FarePerFlightItem>? = null
): BaseItem(), Parcelable {

    /**
     * The sequence below is the wire format. Strings rely on Parcel.writeString, which encodes
     * null itself. Lists write each element's fields directly with no class name, so the reader
     * must already know the element type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pricingComponentIndex)
        parcel.writeString(fareBasisCode)
        // Read back with parcelableCreator<PaxBaseFareItem>, so every element must be that type.
        parcel.writeParcelableListNullable(paxBaseFare, flags)
        parcel.writeDoubleNullable(displayFareAmount)
        parcel.writeDoubleNullable(displayFare)
        parcel.writeDoubleNullable(discount)
        parcel.writeDoubleNullable(appliedFare)
        parcel.writeString(fareLevel)
        parcel.writeString(tripRefIndex)
        parcel.writeString(fareType)
        parcel.writeString(fareTypeShort)
        parcel.writeString(fareTypeName)
        parcel.writeString(fareTransactionId)
        parcel.writeString(pricingUnitId)
        // These two flags are non-null, so each takes a single int with no presence flag, matching
        // readInt() != 0 in createFromParcel.
        parcel.writeInt(if (isPricingInfoSelected) 1 else 0)
        parcel.writeInt(if (selectWithFlightSegment) 1 else 0)
        parcel.writeDoubleNullable(rewardPoint)
        parcel.writeIntNullable(sttSort)
        parcel.writeBooleanNullable(appliedPromotion)
        parcel.writeBooleanNullable(isCheapestOffer)
        // paxFare is private but still travels through the parcel, as does
        // selectWithFlightSegment.
        parcel.writeParcelableListNullable(paxFare, flags)
        parcel.writeDoubleNullable(displayTotalAmount)
        parcel.writeString(currencyCode)
        parcel.writeString(airBoundId)
        parcel.writeDoubleNullable(totalExchangeFare)
        // Read back through FarePerFlightItem.CREATOR.
        parcel.writeParcelableListNullable(farePerFlight, flags)
    }

    /**
     * Zero means the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all 26 properties, including the private ones and the mutable vars. Lists compare
     * element by element in order. Changing a var such as displayFare while the item sits in a
     * hash-based set or map key leaves it under a stale hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricingInfoItem) return false

        if (pricingComponentIndex != other.pricingComponentIndex) return false
        if (fareBasisCode != other.fareBasisCode) return false
        if (paxBaseFare != other.paxBaseFare) return false
        if (displayFareAmount != other.displayFareAmount) return false
        if (displayFare != other.displayFare) return false
        if (discount != other.discount) return false
        if (appliedFare != other.appliedFare) return false
        if (fareLevel != other.fareLevel) return false
        if (tripRefIndex != other.tripRefIndex) return false
        if (fareType != other.fareType) return false
        if (fareTypeShort != other.fareTypeShort) return false
        if (fareTypeName != other.fareTypeName) return false
        if (fareTransactionId != other.fareTransactionId) return false
        if (pricingUnitId != other.pricingUnitId) return false
        if (isPricingInfoSelected != other.isPricingInfoSelected) return false
        if (selectWithFlightSegment != other.selectWithFlightSegment) return false
        if (rewardPoint != other.rewardPoint) return false
        if (sttSort != other.sttSort) return false
        if (appliedPromotion != other.appliedPromotion) return false
        if (isCheapestOffer != other.isCheapestOffer) return false
        if (paxFare != other.paxFare) return false
        if (displayTotalAmount != other.displayTotalAmount) return false
        if (currencyCode != other.currencyCode) return false
        if (airBoundId != other.airBoundId) return false
        if (totalExchangeFare != other.totalExchangeFare) return false
        if (farePerFlight != other.farePerFlight) return false

        return true
    }

    /**
     * Folds the same properties as equals, in the same order, using the 31-multiplier pattern.
     * Null adds 0 and the two non-null flags add 1 or 0. For example, with only
     * pricingComponentIndex set (hash h), every other field null and both flags false, the result
     * is h multiplied by 31 twenty-five times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = pricingComponentIndex?.hashCode() ?: 0
        result = 31 * result + (fareBasisCode?.hashCode() ?: 0)
        result = 31 * result + (paxBaseFare?.hashCode() ?: 0)
        result = 31 * result + (displayFareAmount?.hashCode() ?: 0)
        result = 31 * result + (displayFare?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (appliedFare?.hashCode() ?: 0)
        result = 31 * result + (fareLevel?.hashCode() ?: 0)
        result = 31 * result + (tripRefIndex?.hashCode() ?: 0)
        result = 31 * result + (fareType?.hashCode() ?: 0)
        result = 31 * result + (fareTypeShort?.hashCode() ?: 0)
        result = 31 * result + (fareTypeName?.hashCode() ?: 0)
        result = 31 * result + (fareTransactionId?.hashCode() ?: 0)
        result = 31 * result + (pricingUnitId?.hashCode() ?: 0)
        result = 31 * result + (if (isPricingInfoSelected) 1 else 0)
        result = 31 * result + (if (selectWithFlightSegment) 1 else 0)
        result = 31 * result + (rewardPoint?.hashCode() ?: 0)
        result = 31 * result + (sttSort?.hashCode() ?: 0)
        result = 31 * result + (appliedPromotion?.hashCode() ?: 0)
        result = 31 * result + (isCheapestOffer?.hashCode() ?: 0)
        result = 31 * result + (paxFare?.hashCode() ?: 0)
        result = 31 * result + (displayTotalAmount?.hashCode() ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (airBoundId?.hashCode() ?: 0)
        result = 31 * result + (totalExchangeFare?.hashCode() ?: 0)
        result = 31 * result + (farePerFlight?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, private ones included, and lists use their own toString.
     */
    override fun toString(): String {
        return "PricingInfoItem(" +
                "pricingComponentIndex=$pricingComponentIndex, " +
                "fareBasisCode=$fareBasisCode, " +
                "paxBaseFare=$paxBaseFare, " +
                "displayFareAmount=$displayFareAmount, " +
                "displayFare=$displayFare, " +
                "discount=$discount, " +
                "appliedFare=$appliedFare, " +
                "fareLevel=$fareLevel, " +
                "tripRefIndex=$tripRefIndex, " +
                "fareType=$fareType, " +
                "fareTypeShort=$fareTypeShort, " +
                "fareTypeName=$fareTypeName, " +
                "fareTransactionId=$fareTransactionId, " +
                "pricingUnitId=$pricingUnitId, " +
                "isPricingInfoSelected=$isPricingInfoSelected, " +
                "selectWithFlightSegment=$selectWithFlightSegment, " +
                "rewardPoint=$rewardPoint, " +
                "sttSort=$sttSort, " +
                "appliedPromotion=$appliedPromotion, " +
                "isCheapestOffer=$isCheapestOffer, " +
                "paxFare=$paxFare, " +
                "displayTotalAmount=$displayTotalAmount, " +
                "currencyCode=$currencyCode, " +
                "airBoundId=$airBoundId, " +
                "totalExchangeFare=$totalExchangeFare, " +
                "farePerFlight=$farePerFlight" +
                ")"
    }

    /**
     * Must consume exactly what writeToParcel produced, field for field. An extra or missing read
     * misaligns everything after it.
     */
    class Creator : Parcelable.Creator<PricingInfoItem> {

        /**
         * Arguments are positional and map one-to-one onto the constructor parameters. Each
         * nullable helper reads its presence flag before deciding whether a value follows.
         */
        override fun createFromParcel(parcel: Parcel) = PricingInfoItem(
                parcel.readString(),
                parcel.readString(),
                parcel.createParcelableListNullable(parcelableCreator<PaxBaseFareItem>()),
                parcel.readDoubleNullable(),
                parcel.readDoubleNullable(),
                parcel.readDoubleNullable(),
                parcel.readDoubleNullable(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDoubleNullable(),
                parcel.readIntNullable(),
                parcel.readBooleanNullable(),
                parcel.readBooleanNullable(),
                parcel.createParcelableListNullable(parcelableCreator<PaxBaseFareItem>()),
                parcel.readDoubleNullable(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDoubleNullable(),
                parcel.createParcelableListNullable(FarePerFlightItem.CREATOR)
        )

        /**
         * Supplies the null-filled arrays that Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<PricingInfoItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingInfoItem> = Creator()

        // Nullable values are written as a 0 flag for null, otherwise a 1 flag followed by the value.
        private fun Parcel.writeDoubleNullable(value: Double?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(value)
            }
        }

        /**
         * Same layout as the Double writer, so a present value occupies two ints.
         */
        private fun Parcel.writeIntNullable(value: Int?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
        }

        /**
         * A present Boolean becomes a flag int followed by 1 or 0, which is two ints in all.
         */
        private fun Parcel.writeBooleanNullable(value: Boolean?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (value) 1 else 0)
            }
        }

        /**
         * The layout is a flag, then the size, then each element's fields back to back, with no
         * per-element null marker. An empty list writes 1 and 0, which keeps it distinct from null
         * (a single 0). For example, a two-item list writes 1, 2, the first item's fields, then
         * the second's.
         */
        private fun Parcel.writeParcelableListNullable(list: List<Parcelable>?, flags: Int) {
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(this, flags)
                }
            }
        }

        /**
         * Each reader mirrors its writer and takes the flag first, so a missing value consumes
         * exactly one int.
         */
        private fun Parcel.readDoubleNullable(): Double? =
                if (readInt() == 0) null else readDouble()

        private fun Parcel.readIntNullable(): Int? =
                if (readInt() == 0) null else readInt()

        private fun Parcel.readBooleanNullable(): Boolean? =
                if (readInt() == 0) null else readInt() != 0

        /**
         * Returns null when the flag is 0. Otherwise it presizes an ArrayList from the stored
         * count and calls the creator once per element. Each call must consume exactly the fields
         * that element's writeToParcel wrote.
         */
        private fun <T> Parcel.createParcelableListNullable(creator: Parcelable.Creator<T>): ArrayList<T>? {
            if (readInt() == 0) {
                return null
            }
            val size = readInt()
            val list = ArrayList<T>(size)
            for (i in 0 until size) {
                list.add(creator.createFromParcel(this))
            }
            return list
        }
    }

}
