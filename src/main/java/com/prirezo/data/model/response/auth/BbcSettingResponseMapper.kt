/*
 * Maps a BbcSettingResponse onto the domain BbcSetting field by field. It adds no defaults and no
 * checks, so a null passenger limit or URL reaches the domain as null.
 */
package com.prirezo.data.model.response.auth

import app.bbc.model.BbcSetting
import com.prirezo.data.model.response.ResponseMapper

class BbcSettingResponseMapper:
    ResponseMapper<BbcSetting, BbcSettingResponse> {
    override fun mapToDomain(response: BbcSettingResponse): BbcSetting {
        return BbcSetting(
            maxPassenger = response.maxPassenger,
            cobrandUrl = response.cobrandUrl,
            vinIdRedeemWebUrl = response.vinIdRedeemWebUrl,
            grabWebUrl = response.grabWebUrl
        )
    }
}
