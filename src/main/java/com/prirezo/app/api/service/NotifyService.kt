/*
 * Declares Retrofit suspend calls for notification history: listing it by user or by device,
 * marking one entry read, loading a single notification and deleting one. The lists are keyed by
 * either userId or deviceId, while updateRead sends both device_id and user_id.
 */
package com.prirezo.app.api.service

import com.prirezo.app.model.bottom_sheet.ForceNotify
import com.prirezo.app.model.bottom_sheet.NotifyItem
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface NotifyService {

    /**
     * Without an explicit limit, the user list asks for limit=100000 and the device list for
     * limit=1000, so the two defaults differ.
     */
    @GET("notify-service/api/v1/notify-history/{userId}/list")
    suspend fun getAllNotifyUser(@Path("userId") userId: String, @Query("language_code") languageCode: String, @Query("limit") limit: Int = 100000): Response<NotifyItem>

    @GET("notify-service/api/v1/notify-history/device/{deviceId}/list")
    suspend fun getAllNotifyDevice(@Path("deviceId") deviceId: String, @Query("language_code") languageCode: String,@Query("limit") limit: Int = 1000): Response<NotifyItem>

    /**
     * notifyId fills the path and notification_id is also sent as a query. The Authorization value
     * is required and sent exactly as given, so the caller supplies any scheme prefix.
     */
    @PATCH("notify-service/api/v1/notify-history/{notifyId}")
    suspend fun updateRead(
        @Header("Authorization") bearerToken: String,
        @Path("notifyId") notifyId : String,
        @Query("notification_id") notification_id: String,
        @Query("device_id") device_id: String,
        @Query("user_id") user_id: String = "",
        @Body body: RequestBody
    ): Response<NotifyItem>

    /**
     * bearerToken is nullable, and Retrofit omits the Authorization header when it is null. The
     * query name here is deviceId, not device_id.
     */
    @GET("notify-service/api/v1/notify-history/notification/{id}")
    suspend fun getForceNotify(
        @Header("Authorization") bearerToken: String?,
        @Path("id") notifyId : String,
        @Query("deviceId") deviceId: String,
        @Query("language_code") languageCode: String
    ): Response<ForceNotify>

    /**
     * Sends no Authorization header and no body, only the id in the path.
     */
    @DELETE("notify-service/api/v1/notify-history/{notifyId}")
    suspend fun deleteNotify(
        @Path("notifyId") notifyId : String
    ): Response<NotifyItem>

}
