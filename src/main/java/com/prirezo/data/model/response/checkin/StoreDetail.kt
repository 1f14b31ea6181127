/*
 * Domain form of one stored detail entry; each of its three parts defaults to null.
 */
package com.prirezo.data.model.response.checkin

import app.common.BaseModel

data class StoreDetail(
        val document: DocumentData? = null,
        val phoneNumber: PhoneNumberData? = null,
        val personalDetail: PersonalDetailData? = null
) : BaseModel()
