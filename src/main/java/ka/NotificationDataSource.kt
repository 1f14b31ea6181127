/*
 * Mixes paged Flow streams with suspend calls, most of which take or return Flight and Pnr types.
 */
package ka

import kotlinx.coroutines.flow.Flow
import app.booking.params2.ManageBookingSearchParam
import app.param2.PromotionCodeParam
import booking.pnr2.Flight
import androidx.paging.PagingData
import booking.pnr.Pnr

interface NotificationDataSource {
    /**
     * Does not suspend. It returns a Flow of PagingData that the caller collects to receive pages.
     */
    fun observeNotifications(): Flow<PagingData<Flight>>
    suspend fun fetchNotificationDetail(params: PromotionCodeParam): Pnr
    fun observeUnreadNotifications(): Flow<PagingData<Flight>>
    suspend fun markNotificationRead(params: Flight): Flight
    /**
     * Returns Unit, so the caller gets no result object back; unsubscribeNotification is the same.
     */
    suspend fun subscribeNotification(params: ManageBookingSearchParam)
    suspend fun unsubscribeNotification(params: ManageBookingSearchParam)
    suspend fun updateNotificationSettings(params: ManageBookingSearchParam): Pnr
}
