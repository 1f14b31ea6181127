package com.prirezo.sdk.ui.managebooking.search

import androidx.paging.PagingData
import booking.pnr2.Flight
import ka.NotificationDataSource
import kotlinx.coroutines.flow.Flow

/** The saved (local) bookings, paged. */
fun NotificationDataSource.flightsFlow(): Flow<PagingData<Flight>> = observeNotifications()

/** The signed-in member's (BBC) bookings, paged. */
fun NotificationDataSource.supportFlow(): Flow<PagingData<Flight>> = observeUnreadNotifications()
