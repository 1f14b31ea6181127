/*
 * Declares two PATCH calls to the same popup history endpoint that record a popup against either a
 * device or a user. They differ only in sending device_id or user_id, and the caller builds the
 * body.
 */
package com.prirezo.app.api.service

import com.prirezo.app.model.banner.PopUpMes
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Query

interface PopupService {

    @PATCH("news-service/api/v1/popup/history")
    suspend fun updatePopupDevice(
        @Query("device_id") device_id: String,
        @Query("popup_id") popup_id: String,
        @Body body: RequestBody
    ): Response<PopUpMes>

    @PATCH("news-service/api/v1/popup/history")
    suspend fun updatePopupUser(
        @Query("user_id") user_id: String,
        @Query("popup_id") popup_id: String,
        @Body body: RequestBody
    ): Response<PopUpMes>

}
