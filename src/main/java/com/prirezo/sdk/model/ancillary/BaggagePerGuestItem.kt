/*
 * Holds one baggage service offer for a guest, with its fees, taxes, weight and piece counts, and
 * converts it to and from an Android Parcel. writeToParcel writes the fields in constructor order,
 * and Creator reads them back positionally in that same order, so the two lists must change
 * together. Nullable doubles, ints and tax lists go through private helpers that write a presence
 * marker before the value, and booleans are stored as the ints 1 or 0.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class BaggagePerGuestItem(
    val serviceId: String? = null,
    val settlementCode: String? = null,
    val serviceCode: String? = null,
    val serviceName: String? = null,
    val serviceKeyword: String? = null,
    val rficCode: String? = null,
    val rficSubCode: String? = null,
    val feeMethod: String? = null,
    val feeAmount: Double? = null,
    val feeAmountBought: Double? = null,
    val currencyCode: String? = null,
    val taxes: List<TaxItem>? = null,
    val taxesBought: List<TaxItem>? = null,
    val checkedBaggageWeight: Double? = null,
    val unit: String? = null,
    val totalPackage: Int? = null,
    val parameterCode: String? = null,
    val ssrId: String? = null,
    val isBought: Boolean = false,
    val baggageSystem: Int = 0,
    val isSelected: Boolean = false,
    val isNonBaggageItem: Boolean = false,
    val canEdit: Boolean = true,
    val isEndOfBaggage: Boolean = false,
    val numberOfPieces: Int = 0,
    val originalPieces: Int = 0,
    val isAddButtonEnabled: Boolean = true,
    val isRemoveButtonEnabled: Boolean = false,
    val hasExtraPieces: Boolean = false
) : BaseItem(), Parcelable {
    /**
     * The order of writes here is the whole wire format, since nothing in the parcel is tagged by
     * field name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(serviceId)
            writeString(settlementCode)
            writeString(serviceCode)
            writeString(serviceName)
            writeString(serviceKeyword)
            writeString(rficCode)
            writeString(rficSubCode)
            writeString(feeMethod)
            // A null fee writes a single int 0, while 12.5 writes 1 followed by 12.5, so the
            // reader can tell absence from zero.
            feeAmount.writeNullableDouble(this)
            feeAmountBought.writeNullableDouble(this)
            writeString(currencyCode)
            // For a null list only 0 is written; for a two-item list the parcel gets 1, 2, then
            // each TaxItem's own parcel output.
            taxes.writeList(this, flags)
            taxesBought.writeList(this, flags)

            checkedBaggageWeight.writeNullableDouble(this)
            writeString(unit)
            totalPackage.writeNullableInt(this)
            writeString(parameterCode)
            writeString(ssrId)
            // Each boolean becomes 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isBought) 1 else 0)
            writeInt(baggageSystem)
            writeInt(if (isSelected) 1 else 0)
            writeInt(if (isNonBaggageItem) 1 else 0)
            writeInt(if (canEdit) 1 else 0)
            writeInt(if (isEndOfBaggage) 1 else 0)
            writeInt(numberOfPieces)
            writeInt(originalPieces)
            writeInt(if (isAddButtonEnabled) 1 else 0)
            writeInt(if (isRemoveButtonEnabled) 1 else 0)
            writeInt(if (hasExtraPieces) 1 else 0)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaggagePerGuestItem> = Creator()
    }

    class Creator : Parcelable.Creator<BaggagePerGuestItem> {
        override fun createFromParcel(parcel: Parcel): BaggagePerGuestItem {
            return with(parcel) {
                // Arguments are positional, so each read must sit at the same index as its
                // matching write in writeToParcel.
                BaggagePerGuestItem(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    parcel.readNullableDouble(),
                    parcel.readNullableDouble(),
                    readString(),
                    parcel.readTaxList(),
                    parcel.readTaxList(),
                    parcel.readNullableDouble(),
                    readString(),
                    parcel.readNullableInt(),
                    readString(),
                    readString(),
                    readInt() != 0,
                    readInt(),
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                )
            }
        }

        /**
         * Android calls this when unparcelling arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<BaggagePerGuestItem?> = arrayOfNulls(size)
    }
}

// Nullable values are prefixed with a marker: 0 for null, 1 for a present value.
private fun Double?.writeNullableDouble(parcel: Parcel) {
    if (this == null) {
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        parcel.writeDouble(this)
    }
}

/**
 * Uses the same marker layout as the double helper, so a null totalPackage costs one int and a
 * present one costs two.
 */
private fun Int?.writeNullableInt(parcel: Parcel) {
    if (this == null) {
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        parcel.writeInt(this)
    }
}

/**
 * The flags are passed through to each TaxItem unchanged.
 */
private fun List<TaxItem>?.writeList(parcel: Parcel, flags: Int) {
    if (this == null) {
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        parcel.writeInt(size)
        forEach { it.writeToParcel(parcel, flags) }
    }
}

/**
 * The value is read only when the marker is nonzero, which keeps later reads aligned.
 */
private fun Parcel.readNullableDouble(): Double? = if (readInt() == 0) null else readDouble()

private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

/**
 * A marker of 0 yields null, while a marker of 1 with a size of 0 yields an empty list.
 */
private fun Parcel.readTaxList(): List<TaxItem>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<TaxItem>(size)
    // Each element is rebuilt by TaxItem's own creator, which must read exactly what
    // TaxItem.writeToParcel wrote.
    repeat(size) { list.add(TaxItem.CREATOR.createFromParcel(this)) }
    return list
}
