package com.prirezo.sdk.model.pnr

import booking.pnr.CheckInInfo

/**
 * Mapper class used to transform [CheckInInfo] (in the
 * domain layer) to presentation item for SDK consumers
 */
class CheckInInfoItemMapper {

    /**
     * Map a [CheckInInfo] instance to [CheckInInfoItem]
     */
    fun mapToPresentation(model: CheckInInfo): CheckInInfoItem = CheckInInfoItem(
        isOnlineCheckInAllow = model.isOnlineCheckInAllow,
        onlineCheckInErrorCode = model.onlineCheckInErrorCode,
        reason = model.reason,
        closingDateAndTime = model.closingDateAndTime,
        openDateAndTime = model.openDateAndTime,
        onlineCheckInErrorMessage = model.onlineCheckInErrorMessage
    )

    /**
     * Map an [CheckInInfoItem] instance to [CheckInInfo]
     */
    fun mapToDomain(item: CheckInInfoItem): CheckInInfo = CheckInInfo()
}
