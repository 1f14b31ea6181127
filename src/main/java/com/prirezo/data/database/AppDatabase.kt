/*
 * Room database base class that hands out three DAOs: a RemoteFlightDao, a LocalFlightDao and a
 * RemoteKeysDao.
 */
package com.prirezo.data.database

import androidx.room.RoomDatabase
import app.flights.data.LocalFlightDao
import app.flights.data.RemoteFlightDao
import app.flights.data.RemoteKeysDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getFlightDao(): RemoteFlightDao
    abstract fun getManageBookingDao(): LocalFlightDao
    abstract fun getRemoteKeysDao(): RemoteKeysDao
}
