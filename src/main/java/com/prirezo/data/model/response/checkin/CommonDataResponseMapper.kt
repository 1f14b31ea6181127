/*
 * Turns a flat CommonDataResponse into the CommonData domain model by copying all six text fields
 * one to one, so nulls stay null.
 */
package com.prirezo.data.model.response.checkin

import app.boardingpass.CommonData
import com.prirezo.data.model.response.ResponseMapper

class CommonDataResponseMapper :
    ResponseMapper<CommonData, CommonDataResponse> {
    override fun mapToDomain(response: CommonDataResponse): CommonData {
        return CommonData(
            iciInfo = response.iciInfo,
            note = response.note,
            seatBanner = response.seatBanner,
            seatBannerNote = response.seatBannerNote,
            sendBoardingPassNote = response.sendBoardingPassNote,
            checkInNote = response.checkInNote,
        )
    }
}
