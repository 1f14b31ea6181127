package ka

import kotlinx.coroutines.flow.Flow
import app.booking.params2.ManageBookingSearchParam
import app.param2.PromotionCodeParam
import booking.pnr2.Flight
import state.FlightListState

/**
 * The observe methods do not suspend. They return a Flow that the caller collects.
 */
interface NotificationDataSource {
    fun observeNotifications(): Flow<FlightListState<Flight>>
    suspend fun fetchNotificationDetail(params: PromotionCodeParam): Any
    fun observeUnreadNotifications(): Flow<FlightListState<Flight>>
    /**
     * Marking as read, subscribing, unsubscribing and updating settings return nothing.
     */
    suspend fun markNotificationRead(params: Flight)
    suspend fun subscribeNotification(params: ManageBookingSearchParam)
    suspend fun unsubscribeNotification(params: ManageBookingSearchParam)
    suspend fun updateNotificationSettings(params: ManageBookingSearchParam)
}
