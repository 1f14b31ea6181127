/*
 * Holds one travel document's type, number, issuing country and expiry as mutable strings. It is
 * parcelled as four strings in declaration order and compared field by field.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

/**
 * All properties are var, and equals and hashCode read their current values. Changing one after
 * the object is stored in a hashed set, or used as a map key, leaves it unfindable there.
 */
class RegulatoryDocuments(var documentType: String? = null,
                          var documentNumber: String? = null,
                          var issuanceCountryCode: String? = null,
                          var expiryDate: String? = null): BaseItem(), Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the constructor order, and createFromParcel relies on it by passing four
     * reads positionally. Reordering either side silently swaps fields, for example putting the
     * number into the type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.documentType)
        out.writeString(this.documentNumber)
        out.writeString(this.issuanceCountryCode)
        out.writeString(this.expiryDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegulatoryDocuments> = object : Parcelable.Creator<RegulatoryDocuments> {
            override fun createFromParcel(source: Parcel): RegulatoryDocuments = RegulatoryDocuments(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<RegulatoryDocuments?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegulatoryDocuments) return false
        if (documentType != other.documentType) return false
        if (documentNumber != other.documentNumber) return false
        if (issuanceCountryCode != other.issuanceCountryCode) return false
        if (expiryDate != other.expiryDate) return false

        return true
    }

    /**
     * Each null field adds 0, so a document with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = documentType?.hashCode() ?: 0
        result = 31 * result + (documentNumber?.hashCode() ?: 0)
        result = 31 * result + (issuanceCountryCode?.hashCode() ?: 0)
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RegulatoryDocuments(documentType=$documentType, documentNumber=$documentNumber, issuanceCountryCode=$issuanceCountryCode, expiryDate=$expiryDate)"
    }
}
