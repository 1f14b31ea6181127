/*
 * Makes a saleable ancillary service Parcelable, along with its flights, segments, passengers,
 * fees and seat texts. writeToParcel lays the fields down in a fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence into locals before building the
 * object. Nothing in the parcel tags a field, so if the write and read orders drift apart, every
 * later value shifts. The companion CREATOR exposes Creator as the static field Android looks up.
 */
package com.prirezo.sdk.model.ancillary.v2

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.prirezo.sdk.model.ancillary.NorviNexItem
import com.prirezo.sdk.model.ancillary.FeeInformationItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem

import app.base.BaseItem

/**
 * isExpand defaults to true and norviNexItem to a new NorviNexItem, so neither needs a null
 * marker in the parcel.
 */
data class AncillarySaleableItem2(
    val serviceCode: String? = null,
    val serviceName: String? = null,
    val serviceCategory: String? = null,
    val feeCode: String? = null,
    val displayName: String? = null,
    val image: String? = null,
    val description: String? = null,
    val flights: List<FlightItem>? = null,
    val flightSegmentItems: List<FlightSegmentItem>? = null,
    val passengerItems: List<PassengerItem>? = null,
    val isExpand: Boolean = true,
    val feeInformation: List<FeeInformationItem>? = null,
    val baggageSystem: Int = 0,
    val norviNexItem: NorviNexItem = NorviNexItem(),
    val seatLabel: String? = null,
    val seatBanner: String? = null,
    val seatBannerNote: String? = null
) : BaseItem(), Parcelable {

    // Lists are written as a presence flag (0 = null), then the size, then each item without a per-item marker
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null itself, so these strings need no presence marker.
        parcel.writeString(serviceCode)
        parcel.writeString(serviceName)
        parcel.writeString(serviceCategory)
        parcel.writeString(feeCode)
        parcel.writeString(displayName)
        parcel.writeString(image)
        parcel.writeString(description)
        // An empty list writes 1 then 0 and reads back as an empty list, so empty and null stay
        // distinct.
        if (flights == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flights.size)
            for (item in flights) {
                // Items go through writeToParcel directly rather than writeParcelable, so no class
                // name is stored and the reader must create exactly a FlightItem.
                item.writeToParcel(parcel, flags)
            }
        }
        if (flightSegmentItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flightSegmentItems.size)
            for (item in flightSegmentItems) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (passengerItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passengerItems.size)
            for (item in passengerItems) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isExpand) 1 else 0)
        if (feeInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feeInformation.size)
            for (item in feeInformation) {
                item.writeToParcel(parcel, flags)
            }
        }
        // A non-null Int, so it is written raw with no marker.
        parcel.writeInt(baggageSystem)
        // Written with no presence flag. The reader always calls NorviNexItem.CREATOR, so
        // this value must stay non-null.
        norviNexItem.writeToParcel(parcel, flags)
        // The seat strings close the parcel and are read last.
        parcel.writeString(seatLabel)
        parcel.writeString(seatBanner)
        parcel.writeString(seatBannerNote)
    }

    /**
     * 0 means no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AncillarySaleableItem2> {
        override fun createFromParcel(parcel: Parcel): AncillarySaleableItem2 {
            val serviceCode = parcel.readString()
            val serviceName = parcel.readString()
            val serviceCategory = parcel.readString()
            val feeCode = parcel.readString()
            val displayName = parcel.readString()
            val image = parcel.readString()
            val description = parcel.readString()
            // Reads the presence flag first, and only a nonzero flag is followed by a size and
            // that many items.
            val flights = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Sized up front from the count just read.
                val list = ArrayList<FlightItem>(size)
                for (index in 0 until size) {
                    // The parcelize creator for FlightItem must consume exactly the bytes that
                    // FlightItem.writeToParcel wrote, or every following field reads from the
                    // wrong offset.
                    list.add(parcelableCreator<FlightItem>().createFromParcel(parcel))
                }
                list
            }
            val flightSegmentItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FlightSegmentItem>(size)
                for (index in 0 until size) {
                    // The same rule holds for FlightSegmentItem: its CREATOR has to mirror its own
                    // writeToParcel.
                    list.add(FlightSegmentItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val passengerItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PassengerItem>(size)
                for (index in 0 until size) {
                    // PassengerItem.CREATOR must likewise read back exactly the bytes its own
                    // writeToParcel wrote.
                    list.add(PassengerItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val isExpand = parcel.readInt() != 0
            val feeInformation = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FeeInformationItem>(size)
                for (index in 0 until size) {
                    list.add(FeeInformationItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // baggageSystem sits between feeInformation and norviNexItem in both the write and
            // the read order.
            val baggageSystem = parcel.readInt()
            // Always builds a NorviNexItem, so the rebuilt field is never null.
            val norviNexItem = NorviNexItem.CREATOR.createFromParcel(parcel)
            val seatLabel = parcel.readString()
            val seatBanner = parcel.readString()
            val seatBannerNote = parcel.readString()
            // Arguments are positional and follow the constructor order, not the read order,
            // though here the two coincide.
            return AncillarySaleableItem2(
                serviceCode,
                serviceName,
                serviceCategory,
                feeCode,
                displayName,
                image,
                description,
                flights,
                flightSegmentItems,
                passengerItems,
                isExpand,
                feeInformation,
                baggageSystem,
                norviNexItem,
                seatLabel,
                seatBanner,
                seatBannerNote
            )
        }

        /**
         * Returns a null-filled array for the framework to fill.
         */
        override fun newArray(size: Int): Array<AncillarySaleableItem2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AncillarySaleableItem2> = Creator()
    }
}
