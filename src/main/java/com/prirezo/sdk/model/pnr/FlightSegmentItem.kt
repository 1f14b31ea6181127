/*
 * Carries one flight segment of a booking record as a data class whose properties are almost all
 * nullable, and sends it between Android components through a Parcel. writeToParcel writes every
 * property in one fixed order, and CREATOR.createFromParcel reads them back in exactly that order,
 * so the two methods must always be changed together. Nullable numbers, booleans, nested items and
 * lists are preceded by an int presence flag (1 present, 0 absent), while strings rely on Parcel's
 * own null handling. getTimeManagerSort pairs the parsed departure instant with the time zone used
 * to parse it.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

import app.util.DateUtils

import com.prirezo.sdk.model.ancillary.FeeInformationItem
import com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItem

import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

import kotlin.Pair as Pair2

/**
 * Equality, hashCode and copy cover every constructor property, including the private ones.
 * Properties declared var can be changed after construction, and their current values are what
 * gets written to the parcel. The private fields feeInformation, pricingInfo, index and
 * currentStatus are only read here, when the object is written to a parcel.
 */
data class FlightSegmentItem constructor(
    val flightId: String? = null,
    val segmentId: String? = null,
    val segmentStatus: String? = null,
    val flightStatus: String? = null,
    val dayChange: Int? = null,
    var stops: Int? = null,
    val journeyTime: String? = null,
    val carrierCode: String? = null,
    val carrierName: String? = null,
    val flightNumber: String? = null,
    val flightDate: String? = null,
    val flightSuffix: String? = null,
    val fltSuffix: String? = null,
    val departureLocationCode: String? = null,
    val departureLocationName: String? = null,
    val departureCityName: String? = null,
    var departureDateTime: String? = null,
    val departureTimeZoneOffset: String? = null,
    val departureTimeZone: String? = null,
    val arrivalLocationCode: String? = null,
    val arrivalLocationName: String? = null,
    val arrivalCityName: String? = null,
    val arrivalDateTime: String? = null,
    val arrivalTimeZoneOffset: String? = null,
    val arrivalTimeZone: String? = null,
    val layoverTimeNextSegment: String? = null,
    val aircraftType: String? = null,
    val aircraftName: String? = null,
    val aircraftVersion: String? = null,
    val deiInfoIsExist: Boolean? = null,
    val segmentAvailability: List<SegmentAvailabilityItem>? = null,
    var cabinClass: String? = null,
    var fareClass: String? = null,
    val allowOnlineCheckIn: Boolean? = null,
    val departureTerminal: String? = null,
    val flightGroupId: String? = null,
    val arrivalTerminal: String? = null,

    var fareDetail: FareDetailItem? = null,
    val ancillaryServiceCode: String? = null,
    private val feeInformation: List<FeeInformationItem>? = null,
    var passengerItems: List<PassengerItem> = listOf(),

    private val pricingInfo: PricingInfoItem? = null,
    val freeAllowance: Int? = null,
    private val index: Int? = null,
    private val currentStatus: String? = null,
    var fareLevel: String? = null,
    var fareName: String? = null,
    val bookingClass: String? = null,
    val internationalFlight: Boolean? = false,
    var stt: Int? = null
) : BaseItem(), Parcelable {

    // Returns null when DateUtils.parseIsoUtc gives null; otherwise it returns the zone together
    // with the parsed Date.
    fun getTimeManagerSort(): Pair2<TimeZone, Date>? {
        // A null departureDateTime is passed on as an empty string, so what comes back for it
        // depends entirely on how parseIsoUtc treats that input.
        val dateTime = departureDateTime ?: ""
        // Only departureTimeZone is consulted here, not departureTimeZoneOffset; when it is null,
        // or parseTimeZoneOffset returns null, the device's default zone is used.
        val timeZone = departureTimeZone?.run {
            DateUtils.parseTimeZoneOffset(this)
        } ?: TimeZone.getDefault()

        // The zone placed in the pair is the same one handed to the parser, so callers can format
        // the Date back in the zone it was read with.
        return DateUtils.parseIsoUtc(dateTime, timeZone)?.let {
            Pair2(timeZone, it)
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightSegmentItem> =
            object : Parcelable.Creator<FlightSegmentItem> {
                override fun createFromParcel(parcel: Parcel): FlightSegmentItem {
                    // Each argument consumes the parcel in the order writeToParcel wrote it. For a
                    // flagged field the first readInt is the presence flag and the second is the
                    // value, so reading one field out of order shifts every field after it.
                    return FlightSegmentItem(
                        flightId = parcel.readString(),
                        segmentId = parcel.readString(),
                        segmentStatus = parcel.readString(),
                        flightStatus = parcel.readString(),
                        dayChange = if (parcel.readInt() == 0) null else parcel.readInt(),
                        stops = if (parcel.readInt() == 0) null else parcel.readInt(),
                        journeyTime = parcel.readString(),
                        carrierCode = parcel.readString(),
                        carrierName = parcel.readString(),
                        flightNumber = parcel.readString(),
                        flightDate = parcel.readString(),
                        flightSuffix = parcel.readString(),
                        fltSuffix = parcel.readString(),
                        departureLocationCode = parcel.readString(),
                        departureLocationName = parcel.readString(),
                        departureCityName = parcel.readString(),
                        departureDateTime = parcel.readString(),
                        departureTimeZoneOffset = parcel.readString(),
                        departureTimeZone = parcel.readString(),
                        arrivalLocationCode = parcel.readString(),
                        arrivalLocationName = parcel.readString(),
                        arrivalCityName = parcel.readString(),
                        arrivalDateTime = parcel.readString(),
                        arrivalTimeZoneOffset = parcel.readString(),
                        arrivalTimeZone = parcel.readString(),
                        layoverTimeNextSegment = parcel.readString(),
                        aircraftType = parcel.readString(),
                        aircraftName = parcel.readString(),
                        aircraftVersion = parcel.readString(),
                        deiInfoIsExist = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                        segmentAvailability = if (parcel.readInt() == 0) null else {
                            // The presence flag has already been read as 1; the next int is the
                            // element count, followed by that many items. For example, two
                            // availability items arrive as 1, 2, item, item.
                            val size = parcel.readInt()
                            val list = ArrayList<SegmentAvailabilityItem>(size)
                            for (i in 0 until size) {
                                // Each element is rebuilt by its own CREATOR, which must read
                                // exactly what SegmentAvailabilityItem.writeToParcel wrote.
                                list.add(SegmentAvailabilityItem.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        cabinClass = parcel.readString(),
                        fareClass = parcel.readString(),
                        allowOnlineCheckIn = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                        departureTerminal = parcel.readString(),
                        flightGroupId = parcel.readString(),
                        arrivalTerminal = parcel.readString(),
                        fareDetail = if (parcel.readInt() == 0) null else FareDetailItem.CREATOR.createFromParcel(
                            parcel
                        ),
                        ancillaryServiceCode = parcel.readString(),
                        feeInformation = if (parcel.readInt() == 0) null else {
                            // Same layout as segmentAvailability: flag, count, then the items,
                            // each read by FeeInformationItem.CREATOR.
                            val size = parcel.readInt()
                            val list = ArrayList<FeeInformationItem>(size)
                            for (i in 0 until size) {
                                list.add(FeeInformationItem.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        passengerItems = run {
                            // passengerItems is non-null, so it has no presence flag and the count
                            // is read directly. An empty list is written as a single 0 and comes
                            // back as an empty list.
                            val size = parcel.readInt()
                            val list = ArrayList<PassengerItem>(size)
                            for (i in 0 until size) {
                                list.add(PassengerItem.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        pricingInfo = if (parcel.readInt() == 0) null else PricingInfoItem.CREATOR.createFromParcel(
                            parcel
                        ),
                        freeAllowance = if (parcel.readInt() == 0) null else parcel.readInt(),
                        index = if (parcel.readInt() == 0) null else parcel.readInt(),
                        currentStatus = parcel.readString(),
                        fareLevel = parcel.readString(),
                        fareName = parcel.readString(),
                        bookingClass = parcel.readString(),
                        internationalFlight = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        stt = if (parcel.readInt() == 0) null else parcel.readInt()

                    )
                }

                // Gives the framework a typed array of the requested length, with every slot null.
                override fun newArray(i: Int): Array<FlightSegmentItem?> {
                    return arrayOfNulls(i)
                }
            }
    }

    // Writes the fields in the same sequence createFromParcel reads them. Any field that is added
    // must go into the same position in both methods, and putting it last in both keeps every
    // earlier position unchanged.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flightId)
        out.writeString(segmentId)
        out.writeString(segmentStatus)
        out.writeString(flightStatus)
        // The let block returns Unit, which is not null, so the elvis branch runs only when
        // dayChange itself is null. A value of 3 writes 1 then 3; null writes only 0.
        this.dayChange?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: let {
            out.writeInt(0)
        }
        this.stops?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: let {
            out.writeInt(0)
        }
        out.writeString(journeyTime)
        out.writeString(carrierCode)
        out.writeString(carrierName)
        out.writeString(flightNumber)
        out.writeString(flightDate)
        out.writeString(flightSuffix)
        out.writeString(fltSuffix)
        out.writeString(departureLocationCode)
        out.writeString(departureLocationName)
        out.writeString(departureCityName)
        out.writeString(departureDateTime)
        out.writeString(departureTimeZoneOffset)
        out.writeString(departureTimeZone)
        out.writeString(arrivalLocationCode)
        out.writeString(arrivalLocationName)
        out.writeString(arrivalCityName)
        out.writeString(arrivalDateTime)
        out.writeString(arrivalTimeZoneOffset)
        out.writeString(arrivalTimeZone)
        out.writeString(layoverTimeNextSegment)
        out.writeString(aircraftType)
        out.writeString(aircraftName)
        out.writeString(aircraftVersion)
        // A Boolean takes two ints when present: true writes 1,1 and false writes 1,0. Null writes
        // a single 0, so null stays distinct from false.
        this.deiInfoIsExist?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: let {
            out.writeInt(0)
        }
        // The list is written as flag 1, then its size, then each element's own fields. A null
        // list writes only 0, and an empty list writes 1,0.
        this.segmentAvailability?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(out, flags)
            }
        } ?: let {
            out.writeInt(0)
        }
        out.writeString(cabinClass)
        out.writeString(fareClass)
        this.allowOnlineCheckIn?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: let {
            out.writeInt(0)
        }
        out.writeString(departureTerminal)
        out.writeString(flightGroupId)
        out.writeString(arrivalTerminal)
        // A nested item writes its presence flag and then its own fields inline.
        // FareDetailItem.CREATOR must read back exactly what this call writes, or every field
        // after it is misread.
        this.fareDetail?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: let {
            out.writeInt(0)
        }
        out.writeString(ancillaryServiceCode)
        this.feeInformation?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(out, flags)
            }
        } ?: let {
            out.writeInt(0)
        }
        // The size is written with no presence flag because passengerItems cannot be null; this
        // has to match the unflagged read in createFromParcel.
        out.writeInt(passengerItems.size)
        for (item in passengerItems) {
            item.writeToParcel(out, flags)
        }
        this.pricingInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: let {
            out.writeInt(0)
        }
        this.freeAllowance?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: let {
            out.writeInt(0)
        }
        this.index?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: let {
            out.writeInt(0)
        }
        out.writeString(currentStatus)
        out.writeString(fareLevel)
        out.writeString(fareName)
        out.writeString(bookingClass)
        // internationalFlight defaults to false rather than null, so a default instance writes 1,0
        // and reads back as false, not null.
        this.internationalFlight?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: let {
            out.writeInt(0)
        }
        // stt is the last field written, and createFromParcel reads it last as well.
        this.stt?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: let {
            out.writeInt(0)
        }
    }
}
