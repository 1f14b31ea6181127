/*
 * Builds the same CommonData model as CommonDataResponseMapper, but from the version-two payload,
 * whose fields sit inside a nested content object.
 */
package com.prirezo.data.model.response.checkin

import app.boardingpass.CommonData
import com.prirezo.data.model.response.ResponseMapper

class CommonDataResponseMapperV2 :
    ResponseMapper<CommonData, CommonDataResponseV2> {
    override fun mapToDomain(response: CommonDataResponseV2): CommonData {
        // When content is null, every field of the result becomes null, so the caller gets a
        // CommonData with no values and no exception is thrown.
        return CommonData(
            iciInfo = response.content?.iciInfo,
            note = response.content?.note,
            seatBanner = response.content?.seatBanner,
            seatBannerNote = response.content?.seatBannerNote,
            sendBoardingPassNote = response.content?.sendBoardingPassNote,
            checkInNote = response.content?.checkInNote,
        )
    }
}
