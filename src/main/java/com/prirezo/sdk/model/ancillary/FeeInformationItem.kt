/*
 * Holds one fee record for an ancillary service, with its amounts, tax lists, currency and
 * passenger, segment and seat details, and moves it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel form a matched pair: every field is written and read
 * back in the same fixed order. Nullable numbers and object lists are preceded by an int presence
 * flag, and string lists go through the platform's list helpers. Nested TaxItem and
 * AncillaryDetailsTypeItem values are parcelled by their own writeToParcel and CREATOR. equals,
 * hashCode and toString cover all twenty-four constructor fields, so two items are equal only when
 * every field matches.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem
import com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItem

/**
 * Every field is nullable and defaults to null, so callers may supply any subset. Only
 * currencyCode, taxes, feeAmount, amount, serviceId and guestId can be read from outside, and
 * getTotalAmount reads amount, feeAmount and taxes.
 */
class FeeInformationItem(
        private val paxType: String? = null,
        val currencyCode: String? = null,
        private val currency: String? = null,
        val taxes: List<TaxItem>? = null,
        private val taxDetails: List<TaxItem>? = null,
        val feeAmount: Double? = null,
        private val feeAmountConfirmPrice: Double? = null,
        val amount: Double? = null,
        private val feeCode: String? = null,
        private val feeId: String? = null,
        private val segmentId: List<String>? = null,
        val serviceId: String? = null,
        private val ancillaryDetailsType: List<AncillaryDetailsTypeItem>? = null,
        private val applicationType: String? = null,
        private val feeCurrency: String? = null,
        private val feeName: String? = null,
        private val weight: Double? = null,
        private val mark: String? = null,
        val guestId: String? = null,
        private val unit: String? = null,
        private val seatNumber: String? = null,
        private val formOfPayment: String? = null,
        private var point: Int? = null,
        private val paymentMethodCode: List<String>? = null)
    : BaseItem(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeInformationItem> = Creator()
    }

    /**
     * Rebuilds an item by reading the parcel in exactly the order writeToParcel writes it. Adding,
     * removing or reordering a field on one side without the other shifts every later read and
     * corrupts the rest of the object.
     */
    class Creator : Parcelable.Creator<FeeInformationItem> {
        override fun createFromParcel(parcel: Parcel): FeeInformationItem {
            val paxType = parcel.readString()
            val currencyCode = parcel.readString()
            val currency = parcel.readString()
            // Each nullable list is written as a presence flag, then its size and items
            val taxes = if (parcel.readInt() == 0) {
                null
            } else {
                // Example: a list of two taxes was written as 1, 2, then two TaxItem payloads; the
                // 1 is consumed by the check above and the 2 sizes the list here.
                val size = parcel.readInt()
                val list = ArrayList<TaxItem>(size)
                repeat(size) { list.add(TaxItem.CREATOR.createFromParcel(parcel)) }
                list
            }
            val taxDetails = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<TaxItem>(size)
                repeat(size) { list.add(TaxItem.CREATOR.createFromParcel(parcel)) }
                list
            }
            // Nullable Doubles also use an int flag: 0 means null with no double following, and 1
            // means a double follows, so a flag mismatch would misread the next field.
            val feeAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val feeAmountConfirmPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val feeCode = parcel.readString()
            val feeId = parcel.readString()
            // createStringArrayList returns null when writeStringList was given null, so segmentId
            // keeps the difference between null and empty without an extra flag.
            val segmentId = parcel.createStringArrayList()
            val serviceId = parcel.readString()
            val ancillaryDetailsType = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<AncillaryDetailsTypeItem>(size)
                // The !! turns a null result from the nested creator into a NullPointerException
                // instead of storing a null element.
                repeat(size) { list.add(AncillaryDetailsTypeItem.CREATOR.createFromParcel(parcel)!!) }
                list
            }
            val applicationType = parcel.readString()
            val feeCurrency = parcel.readString()
            val feeName = parcel.readString()
            val weight = if (parcel.readInt() == 0) null else parcel.readDouble()
            val mark = parcel.readString()
            val guestId = parcel.readString()
            val unit = parcel.readString()
            val seatNumber = parcel.readString()
            val formOfPayment = parcel.readString()
            // The first readInt is the presence flag; the second, made only when the flag is
            // nonzero, is the value itself.
            val point = if (parcel.readInt() == 0) null else parcel.readInt()
            val paymentMethodCode = parcel.createStringArrayList()
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order as well as the read order.
            return FeeInformationItem(
                    paxType,
                    currencyCode,
                    currency,
                    taxes,
                    taxDetails,
                    feeAmount,
                    feeAmountConfirmPrice,
                    amount,
                    feeCode,
                    feeId,
                    segmentId,
                    serviceId,
                    ancillaryDetailsType,
                    applicationType,
                    feeCurrency,
                    feeName,
                    weight,
                    mark,
                    guestId,
                    unit,
                    seatNumber,
                    formOfPayment,
                    point,
                    paymentMethodCode
            )
        }

        /**
         * Supplies typed arrays for the platform, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<FeeInformationItem?> = arrayOfNulls(size)
    }

    /**
     * 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes fields in the fixed order createFromParcel reads them, and passes flags unchanged to
     * the nested TaxItem and AncillaryDetailsTypeItem writers.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paxType)
        out.writeString(currencyCode)
        out.writeString(currency)
        // Null writes only 0; a list writes 1, its size, then each element. An empty list is
        // therefore written as 1, 0 and stays distinct from null after reading.
        if (taxes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taxes.size)
            for (tax in taxes) {
                tax.writeToParcel(out, flags)
            }
        }
        if (taxDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taxDetails.size)
            for (tax in taxDetails) {
                tax.writeToParcel(out, flags)
            }
        }
        if (feeAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(feeAmount)
        }
        if (feeAmountConfirmPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(feeAmountConfirmPrice)
        }
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(feeCode)
        out.writeString(feeId)
        out.writeStringList(segmentId)
        out.writeString(serviceId)
        if (ancillaryDetailsType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ancillaryDetailsType.size)
            for (detailsType in ancillaryDetailsType) {
                detailsType.writeToParcel(out, flags)
            }
        }
        out.writeString(applicationType)
        out.writeString(feeCurrency)
        out.writeString(feeName)
        if (weight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(weight)
        }
        out.writeString(mark)
        out.writeString(guestId)
        out.writeString(unit)
        out.writeString(seatNumber)
        out.writeString(formOfPayment)
        // point is a var, so it is copied to a local to let Kotlin smart-cast it to Int after the
        // null check.
        val point = this.point
        if (point == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(point)
        }
        out.writeStringList(paymentMethodCode)
    }

    /**
     * Compares all twenty-four fields, the private ones included. Lists compare element by element
     * through each element's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeeInformationItem) return false

        if (paxType != other.paxType) return false
        if (currencyCode != other.currencyCode) return false
        if (currency != other.currency) return false
        if (taxes != other.taxes) return false
        if (taxDetails != other.taxDetails) return false
        if (feeAmount != other.feeAmount) return false
        if (feeAmountConfirmPrice != other.feeAmountConfirmPrice) return false
        if (amount != other.amount) return false
        if (feeCode != other.feeCode) return false
        if (feeId != other.feeId) return false
        if (segmentId != other.segmentId) return false
        if (serviceId != other.serviceId) return false
        if (ancillaryDetailsType != other.ancillaryDetailsType) return false
        if (applicationType != other.applicationType) return false
        if (feeCurrency != other.feeCurrency) return false
        if (feeName != other.feeName) return false
        if (weight != other.weight) return false
        if (mark != other.mark) return false
        if (guestId != other.guestId) return false
        if (unit != other.unit) return false
        if (seatNumber != other.seatNumber) return false
        if (formOfPayment != other.formOfPayment) return false
        if (point != other.point) return false
        if (paymentMethodCode != other.paymentMethodCode) return false

        return true
    }

    /**
     * Folds each field in the same order as equals using the 31 multiplier, with a null field
     * contributing 0 and overflow simply wrapping. For example, an item with only paxType set
     * yields paxType's hash multiplied by 31 twenty-three more times. Any field added to equals
     * must also be added here, so that equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = paxType?.hashCode() ?: 0
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (taxes?.hashCode() ?: 0)
        result = 31 * result + (taxDetails?.hashCode() ?: 0)
        result = 31 * result + (feeAmount?.hashCode() ?: 0)
        result = 31 * result + (feeAmountConfirmPrice?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (feeCode?.hashCode() ?: 0)
        result = 31 * result + (feeId?.hashCode() ?: 0)
        result = 31 * result + (segmentId?.hashCode() ?: 0)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (ancillaryDetailsType?.hashCode() ?: 0)
        result = 31 * result + (applicationType?.hashCode() ?: 0)
        result = 31 * result + (feeCurrency?.hashCode() ?: 0)
        result = 31 * result + (feeName?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (mark?.hashCode() ?: 0)
        result = 31 * result + (guestId?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (seatNumber?.hashCode() ?: 0)
        result = 31 * result + (formOfPayment?.hashCode() ?: 0)
        result = 31 * result + (point?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodCode?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, the private ones included, so a logged item shows its passenger, seat
     * and payment details.
     */
    override fun toString() = "FeeInformationItem(" +
            "paxType=$paxType, " +
            "currencyCode=$currencyCode, " +
            "currency=$currency, " +
            "taxes=$taxes, " +
            "taxDetails=$taxDetails, " +
            "feeAmount=$feeAmount, " +
            "feeAmountConfirmPrice=$feeAmountConfirmPrice, " +
            "amount=$amount, " +
            "feeCode=$feeCode, " +
            "feeId=$feeId, " +
            "segmentId=$segmentId, " +
            "serviceId=$serviceId, " +
            "ancillaryDetailsType=$ancillaryDetailsType, " +
            "applicationType=$applicationType, " +
            "feeCurrency=$feeCurrency, " +
            "feeName=$feeName, " +
            "weight=$weight, " +
            "mark=$mark, " +
            "guestId=$guestId, " +
            "unit=$unit, " +
            "seatNumber=$seatNumber, " +
            "formOfPayment=$formOfPayment, " +
            "point=$point, " +
            "paymentMethodCode=$paymentMethodCode" +
            ")"

}
