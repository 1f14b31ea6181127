/*
 * Gives Room-style access to the bbc_flights table: it reads rows into RemoteFlightEntity objects,
 * writes lists of them with insert-or-replace, and deletes every row. Reads either hand a prepared
 * query to RemoteFlightCursorMapper or run right away, blocking, in getPendingFlights. Saves and
 * deletes are suspending calls through CoroutinesRoom.execute, and each one is wrapped in its own
 * explicit transaction. Dates are stored as epoch milliseconds, and time zones go through the
 * NavigationUtils converter in both directions, so the read path and the write path must keep the
 * same encoding and the same column names.
 */
package app.flights.data

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.converters.NavigationUtils
import com.prirezo.data.model.database.managebooking.RemoteFlightEntity
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Callable

/**
 * Every query, pooled statement and transaction in this class runs against the database passed in
 * here.
 */
class FlightDaoImpl(private val database: RoomDatabase) : RemoteFlightDao {

    /**
     * A single converter instance is shared by the read path and the insertion adapter, so strings
     * read back from a time zone column come from the same converter that wrote them.
     */
    private val converters = NavigationUtils()

    /**
     * The query is not run here: a pooled statement with zero bind arguments is acquired and
     * passed to RemoteFlightCursorMapper with this DAO, the database and the single table name
     * bbc_flights.
     */
    override fun getRemoteFlightDao(): RemoteFlightCursorMapper {
        val _sql: String = "SELECT * FROM bbc_flights"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return RemoteFlightCursorMapper(
            this,
            _statement,
            database,
            *arrayOf("bbc_flights")
        )
    }

    /**
     * Returns every row in bbc_flights with no filter, fully loaded into memory on the calling
     * thread.
     */
    override fun getPendingFlights(): ArrayList<RemoteFlightEntity> {
        val _sql: String = "SELECT * FROM bbc_flights"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // This is a blocking read, so Room throws here if the call comes from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = database.query(_statement)
        try {
            // Column indexes are looked up once, before the loop. If the table lacks any named
            // column, an IllegalArgumentException is thrown before any row is read, and the
            // finally block still closes the cursor.
            val _cursorIndexOfPnrNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr_number")
            val _cursorIndexOfSurName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sur_name")
            val _cursorIndexOfPnrStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr_status")
            val _cursorIndexOfFlightCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_code")
            val _cursorIndexOfDepartureLocationCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_location_code")
            val _cursorIndexOfDepartureLocationName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_location_name")
            val _cursorIndexOfDepartureCityName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_city_name")
            val _cursorIndexOfDepartureDatetime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_datetime")
            val _cursorIndexOfDepartureTimezone: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_timezone")
            val _cursorIndexOfArrivalLocationCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_location_code")
            val _cursorIndexOfArrivalLocationName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_location_name")
            val _cursorIndexOfArrivalCityName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_city_name")
            val _cursorIndexOfArrivalDatetime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_datetime")
            val _cursorIndexOfArrivalTimezone: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_timezone")
            val _cursorIndexOfFlightSegmentGroupId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_segment_group_id")
            val _cursorIndexOfFlightDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_duration")
            val _cursorIndexOfPaymentStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status")
            val _cursorIndexOfTripType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_type")
            // The list is presized to the cursor's row count, so an empty table yields an empty
            // list rather than null.
            val _result: java.util.ArrayList<RemoteFlightEntity> = java.util.ArrayList<RemoteFlightEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: RemoteFlightEntity
                // Each text column is tested with isNull before getString, so an SQL NULL becomes
                // a Kotlin null here; whether that null is accepted is decided only when the
                // entity is built.
                val _tmpPnrNumber: String?
                if (_cursor.isNull(_cursorIndexOfPnrNumber)) {
                    _tmpPnrNumber = null
                } else {
                    _tmpPnrNumber = _cursor.getString(_cursorIndexOfPnrNumber)
                }
                val _tmpSurName: String?
                if (_cursor.isNull(_cursorIndexOfSurName)) {
                    _tmpSurName = null
                } else {
                    _tmpSurName = _cursor.getString(_cursorIndexOfSurName)
                }
                val _tmpPnrStatus: String?
                if (_cursor.isNull(_cursorIndexOfPnrStatus)) {
                    _tmpPnrStatus = null
                } else {
                    _tmpPnrStatus = _cursor.getString(_cursorIndexOfPnrStatus)
                }
                val _tmpFlightCode: String?
                if (_cursor.isNull(_cursorIndexOfFlightCode)) {
                    _tmpFlightCode = null
                } else {
                    _tmpFlightCode = _cursor.getString(_cursorIndexOfFlightCode)
                }
                val _tmpDepartureLocationCode: String?
                if (_cursor.isNull(_cursorIndexOfDepartureLocationCode)) {
                    _tmpDepartureLocationCode = null
                } else {
                    _tmpDepartureLocationCode = _cursor.getString(_cursorIndexOfDepartureLocationCode)
                }
                val _tmpDepartureLocationName: String?
                if (_cursor.isNull(_cursorIndexOfDepartureLocationName)) {
                    _tmpDepartureLocationName = null
                } else {
                    _tmpDepartureLocationName = _cursor.getString(_cursorIndexOfDepartureLocationName)
                }
                val _tmpDepartureCityName: String?
                if (_cursor.isNull(_cursorIndexOfDepartureCityName)) {
                    _tmpDepartureCityName = null
                } else {
                    _tmpDepartureCityName = _cursor.getString(_cursorIndexOfDepartureCityName)
                }
                val _tmpDepartureDatetime: Date?
                // Stored as epoch milliseconds. A NULL here reads back as null, not as the epoch.
                _tmpDepartureDatetime = if (_cursor.isNull(_cursorIndexOfDepartureDatetime)) null else Date(_cursor.getLong(_cursorIndexOfDepartureDatetime))
                val _tmpDepartureTimezone: TimeZone
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfDepartureTimezone)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDepartureTimezone)
                }
                // The local is declared as a non-null TimeZone, so the converter must return a
                // TimeZone for every input, including the null passed for a NULL column.
                _tmpDepartureTimezone = converters.stringToTimeZone(_tmp)
                val _tmpArrivalLocationCode: String?
                if (_cursor.isNull(_cursorIndexOfArrivalLocationCode)) {
                    _tmpArrivalLocationCode = null
                } else {
                    _tmpArrivalLocationCode = _cursor.getString(_cursorIndexOfArrivalLocationCode)
                }
                val _tmpArrivalLocationName: String?
                if (_cursor.isNull(_cursorIndexOfArrivalLocationName)) {
                    _tmpArrivalLocationName = null
                } else {
                    _tmpArrivalLocationName = _cursor.getString(_cursorIndexOfArrivalLocationName)
                }
                val _tmpArrivalCityName: String?
                if (_cursor.isNull(_cursorIndexOfArrivalCityName)) {
                    _tmpArrivalCityName = null
                } else {
                    _tmpArrivalCityName = _cursor.getString(_cursorIndexOfArrivalCityName)
                }
                val _tmpArrivalDatetime: Date?
                _tmpArrivalDatetime = if (_cursor.isNull(_cursorIndexOfArrivalDatetime)) null else Date(_cursor.getLong(_cursorIndexOfArrivalDatetime))
                val _tmpArrivalTimezone: TimeZone
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfArrivalTimezone)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfArrivalTimezone)
                }
                _tmpArrivalTimezone = converters.stringToTimeZone(_tmp_1)
                val _tmpFlightSegmentGroupId: String?
                if (_cursor.isNull(_cursorIndexOfFlightSegmentGroupId)) {
                    _tmpFlightSegmentGroupId = null
                } else {
                    _tmpFlightSegmentGroupId = _cursor.getString(_cursorIndexOfFlightSegmentGroupId)
                }
                val _tmpFlightDuration: String?
                if (_cursor.isNull(_cursorIndexOfFlightDuration)) {
                    _tmpFlightDuration = null
                } else {
                    _tmpFlightDuration = _cursor.getString(_cursorIndexOfFlightDuration)
                }
                val _tmpPaymentStatus: String?
                if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
                    _tmpPaymentStatus = null
                } else {
                    _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus)
                }
                val _tmpTripType: String?
                if (_cursor.isNull(_cursorIndexOfTripType)) {
                    _tmpTripType = null
                } else {
                    _tmpTripType = _cursor.getString(_cursorIndexOfTripType)
                }
                // Every text column goes through !!, so a NULL in any of them throws
                // NullPointerException and aborts the whole read, not just that row. The two dates
                // are the only nullable arguments, and the time zones are already non-null.
                _item = RemoteFlightEntity(_tmpPnrNumber!!,_tmpSurName!!,_tmpPnrStatus!!,_tmpFlightCode!!,_tmpDepartureLocationCode!!,_tmpDepartureLocationName!!,_tmpDepartureCityName!!,_tmpDepartureDatetime,_tmpDepartureTimezone,_tmpArrivalLocationCode!!,_tmpArrivalLocationName!!,_tmpArrivalCityName!!,_tmpArrivalDatetime,_tmpArrivalTimezone,_tmpFlightSegmentGroupId!!,_tmpFlightDuration!!,_tmpPaymentStatus!!,_tmpTripType!!)
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor is closed and the pooled statement is released on success and on any
            // exception, so a failed read leaks neither.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The true flag has Room run the callable as a transactional write. The explicit begin and end
     * make the whole list one unit: if any insert throws, endTransaction runs without the success
     * mark and no row from this list is kept.
     */
    override suspend fun saveRemoteFlights(flights: List<RemoteFlightEntity>) {
        CoroutinesRoom.execute(database, true, Callable<Unit> {
            database.beginTransaction()
            try {
                // Because the query uses INSERT OR REPLACE, a row that clashes on a key with an
                // existing row replaces it. Within one list, a later duplicate overwrites an
                // earlier one, since the rows are inserted in order.
                insertionAdapter.insert(flights)
                // This mark must come after the last insert. Without it, endTransaction rolls the
                // inserts back.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * The insert query is built once and reused for each entity. Bind indices 1 to 18 must follow
     * the column order in createQuery exactly, so adding or moving a column means changing the
     * query and every later index together.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<RemoteFlightEntity>(database) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `bbc_flights` (`pnr_number`,`sur_name`,`pnr_status`,`flight_code`,`departure_location_code`,`departure_location_name`,`departure_city_name`,`departure_datetime`,`departure_timezone`,`arrival_location_code`,`arrival_location_name`,`arrival_city_name`,`arrival_datetime`,`arrival_timezone`,`flight_segment_group_id`,`flight_duration`,`payment_status`,`trip_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // A null text field is written as SQL NULL. getPendingFlights would then throw on that
        // row, because it applies !! to every text column.
        override fun bind(statement: SupportSQLiteStatement, entity: RemoteFlightEntity) {
            if (entity.pnrNumber == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, entity.pnrNumber)
            }
            if (entity.surName == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.surName)
            }
            if (entity.pnrStatus == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, entity.pnrStatus)
            }
            if (entity.flightCode == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, entity.flightCode)
            }
            if (entity.departureLocationCode == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, entity.departureLocationCode)
            }
            if (entity.departureLocationName == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, entity.departureLocationName)
            }
            if (entity.departureCityName == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, entity.departureCityName)
            }
            // Dates are stored as epoch milliseconds, the same form getPendingFlights reads back
            // with getLong; a missing date is stored as NULL.
            entity.departureDatetime?.let { statement.bindLong(8, it.time) } ?: statement.bindNull(8)
            // The time zone is bound with bindString and no null check, so timeZoneToString must
            // return a non-null string. Index 9 is departure_timezone, just after the departure
            // date at 8.
            statement.bindString(9, converters.timeZoneToString(entity.departureTimezone))
            if (entity.arrivalLocationCode == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, entity.arrivalLocationCode)
            }
            if (entity.arrivalLocationName == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, entity.arrivalLocationName)
            }
            if (entity.arrivalCityName == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, entity.arrivalCityName)
            }
            // The arrival date uses the same millisecond encoding at index 13 that
            // getPendingFlights reads back from arrival_datetime.
            entity.arrivalDatetime?.let { statement.bindLong(13, it.time) } ?: statement.bindNull(13)
            // Index 14 is arrival_timezone. As at index 9, the converter's result is bound with no
            // null check.
            statement.bindString(14, converters.timeZoneToString(entity.arrivalTimezone))
            if (entity.flightSegmentGroupId == null) {
                statement.bindNull(15)
            } else {
                statement.bindString(15, entity.flightSegmentGroupId)
            }
            if (entity.flightDuration == null) {
                statement.bindNull(16)
            } else {
                statement.bindString(16, entity.flightDuration)
            }
            if (entity.paymentStatus == null) {
                statement.bindNull(17)
            } else {
                statement.bindString(17, entity.paymentStatus)
            }
            if (entity.tripType == null) {
                statement.bindNull(18)
            } else {
                statement.bindString(18, entity.tripType)
            }
        }
    }

    /**
     * Deletes every row in bbc_flights as one suspending transactional write, using the shared
     * delete statement.
     */
    override suspend fun clearRemoteFlights() {
        CoroutinesRoom.execute(database, true, Callable<Unit> {
            // The shared statement is acquired before the transaction begins and released only in
            // the finally block, so it goes back to the shared slot even when the delete throws.
            val _stmt: SupportSQLiteStatement = deleteAllStatement.acquire()
            database.beginTransaction()
            try {
                // The number of rows deleted is returned but not used, so clearing an empty table
                // succeeds silently.
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                deleteAllStatement.release(_stmt)
            }
        })
    }

    /**
     * SharedSQLiteStatement keeps one compiled statement for reuse across calls, so each use must
     * be wrapped in a matching acquire and release pair, as clearRemoteFlights does.
     */
    private val deleteAllStatement = DeleteAllFlightsQuery(database)

    /**
     * Supplies only the SQL. Compiling and reusing it is left to SharedSQLiteStatement.
     */
    class DeleteAllFlightsQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM bbc_flights"
    }
}
