/*
 * Copies the domain CommonData field by field into a CommonDataItem. The CommonDataBbc object is
 * handed over as the same reference, not mapped into a new object.
 */
package com.prirezo.sdk.model.checkin

import app.boardingpass.CommonData

class CommonDataItemMapper {
    fun mapToPresentation(model: CommonData): CommonDataItem = CommonDataItem(
            iciInfo = model.iciInfo,
            note = model.note,
            seatBanner = model.seatBanner,
            seatBannerNote = model.seatBannerNote,
            sendBoardingPassNote = model.sendBoardingPassNote,
            checkInNote = model.checkInNote,
            commonDataBbc = model.commonDataBbc
    )
}
