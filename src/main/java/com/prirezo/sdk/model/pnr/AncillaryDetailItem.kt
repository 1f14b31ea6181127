/*
 * Holds one ancillary service entry of a booking, with every field nullable or defaulted so that a
 * partly filled remote record still builds. AncillaryDetailItemMapper creates it, and priority is
 * the only field that can be reassigned after mapping.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable
import app.base.BaseItem
import com.prirezo.sdk.model.ancillary.FeeInformationItem
import com.prirezo.sdk.model.seat.SeatDetailItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR from the constructor properties, so a new
 * field here is parcelled automatically.
 */
@Parcelize
data class AncillaryDetailItem(
    val flightId: String? = null,
    val ssrStatus: String? = null,
    val ssrName: String? = null,
    val feeInformation: FeeInformationItem? = null,
    val ssrRemarks: String? = null,
    val iataSsrCode: String? = null,
    val ssrType: String? = null,
    val paymentStatus: String? = null,
    val ssrDetailTypes: List<SsrDetailTypeItem>? = null,
    val ssrAirlineCode: String? = null,
    val seatDetail: SeatDetailItem? = null,
    val ssrId: String? = null,
    val ssrCode: String? = null,
    val feeInformationItems: List<FeeInformationItem>? = null,
    var priority: Int? = null,
    // 1 when the remote model flags a baggage system, 0 otherwise
    val baggageSystem: Int = 0
) : BaseItem(), Parcelable
