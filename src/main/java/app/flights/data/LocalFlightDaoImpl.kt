/*
 * Implements LocalFlightDao on a Room database, moving LocalFlightEntity values in and out of
 * twenty columns of the local_flights table. insertFlight and deleteFlight each run their own
 * transaction through CoroutinesRoom.execute. insertFlights instead passes the DAO itself, which
 * has public database and insert-adapter fields, to FlightRemoteKeysSaveCallable. Both suspending
 * reads map cursor rows into entities field by field, turning stored longs back into Dates and
 * zone strings back into TimeZones through one NavigationUtils instance. observeAllFlights only
 * prepares its query for LocalFlightCursorMapper. The suspending reads and deleteFlight release
 * their pooled or shared statements in finally blocks.
 */
package app.flights.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import app.converters.NavigationUtils
import com.prirezo.data.model.database.managebooking.LocalFlightEntity
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Callable

/**
 * Needs an already built RoomDatabase; the insert adapter and the shared delete statement are both
 * created from it when the DAO is constructed.
 */
class LocalFlightDaoImpl(
    private val `__db`: RoomDatabase
) : LocalFlightDao {
    /**
     * One converter instance serves both time-zone columns, on write and on read. Any string
     * timeZoneToString produces must be accepted by stringToTimeZone, or stored zones won't
     * round-trip.
     */
    private val __converters = NavigationUtils()

    /**
     * With INSERT OR REPLACE, a new row that collides with an existing one on the primary key or a
     * unique column deletes the old row and stores the new one. So inserting the same key twice
     * leaves one row holding the later values instead of failing.
     */
    private val __insertAdapterOfLocalFlightEntity: EntityInsertionAdapter<LocalFlightEntity> = object :
        EntityInsertionAdapter<LocalFlightEntity>(`__db`) {
        // The twenty placeholders follow this column list, and bind fills them by position: index
        // 1 is pnr_number and index 20 is language_code. Adding or reordering a column means
        // changing both places together.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `local_flights` (`pnr_number`,`sur_name`,`pnr_status`,`flight_code`,`departure_location_code`,`departure_location_name`,`departure_city_name`,`departure_datetime`,`departure_timezone`,`arrival_location_code`,`arrival_location_name`,`arrival_city_name`,`arrival_datetime`,`arrival_timezone`,`flight_segment_group_id`,`flight_duration`,`payment_status`,`trip_type`,`last_updated_time`,`language_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Each nullable text field gets an explicit bindNull, so a null field is stored as SQL
        // NULL. getAllFlights and getFlightByPnr later pass those values through !!, so such a row
        // can't be read back by them.
        override fun bind(statement: SupportSQLiteStatement, entity: LocalFlightEntity) {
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
            // Dates are stored as epoch milliseconds; a Date one second after the epoch binds
            // 1000. A missing date is stored as NULL.
            val _tmpDate: Date? = entity.departureDatetime
            if (_tmpDate == null) statement.bindNull(8) else statement.bindLong(8, _tmpDate.time)
            // Time-zone fields are non-null TimeZone values, so there is no NULL branch here,
            // unlike the text and date columns.
            val _utiltimezoneConverterToString: TimeZone = entity.departureTimezone

            // Index 9 is departure_timezone; the stored text is whatever timeZoneToString writes
            // for entity.departureTimezone.
            statement.bindString(9, __converters.timeZoneToString(_utiltimezoneConverterToString))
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
            // Arrival follows the departure rule: a Date one day after the epoch binds 86400000 at
            // index 13, and a null Date binds NULL.
            val _tmpDate_1: Date? = entity.arrivalDatetime
            if (_tmpDate_1 == null) statement.bindNull(13) else statement.bindLong(13, _tmpDate_1.time)
            val _utiltimezoneConverterToString_1: TimeZone = entity.arrivalTimezone

            // Index 14 is arrival_timezone, filled the same way as index 9.
            statement.bindString(14, __converters.timeZoneToString(_utiltimezoneConverterToString_1))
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
            // lastUpdatedTime is a primitive Long bound with no null check. Both list queries sort
            // on this column, so larger values come first.
            statement.bindLong(19, entity.lastUpdatedTime)
            if (entity.languageCode == null) {
                statement.bindNull(20)
            } else {
                statement.bindString(20, entity.languageCode)
            }
        }
    }

    /** The database and insert adapter, for FlightRemoteKeysSaveCallable. */
    @JvmField val database: RoomDatabase = `__db`
    /**
     * insertRemoteKeys is the very adapter object used by insertFlight, so rows written through it
     * get the same INSERT OR REPLACE statement and binding order.
     */
    @JvmField val insertRemoteKeys: EntityInsertionAdapter<LocalFlightEntity> = __insertAdapterOfLocalFlightEntity

    /**
     * There is one shared delete statement per DAO; deleteFlight acquires it, binds the pnr and
     * releases it, so the compiled statement can be reused across calls.
     */
    private val __deleteStatementOfLocalFlightDelete: SharedSQLiteStatement =
        LocalFlightDeleteStatement(`__db`)

    /**
     * Only prepares the query and hands it, unreleased, to LocalFlightCursorMapper, together with
     * this DAO, the database and the table name local_flights. Nothing is read here and the method
     * does not suspend.
     */
    override fun observeAllFlights(): LocalFlightCursorMapper {
        val _sql: String = "SELECT * FROM local_flights ORDER BY last_updated_time DESC"
        // There are zero bound arguments; the statement comes from Room's pool of query objects.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return LocalFlightCursorMapper(
            this@LocalFlightDaoImpl,
            _statement,
            `__db`,
            *arrayOf("local_flights")
        )
    }

    /**
     * Returns every stored flight, largest last_updated_time first; an empty table gives an empty
     * list. The query runs inside CoroutinesRoom.execute with a fresh CancellationSignal.
     */
    override suspend fun getAllFlights(): List<LocalFlightEntity> {
        // Same SQL as observeAllFlights, but here it is run once and mapped to a list.
        val _sql: String = "SELECT * FROM local_flights ORDER BY last_updated_time DESC"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // false means a read, so the callable opens no transaction. The cancellation signal is
        // handed to execute along with it.
        return CoroutinesRoom.execute(
            `__db`,
            false,
            _cancellationSignal,
            Callable<List<LocalFlightEntity>> {
                // The query runs with this pooled statement, and rows are mapped inside the same
                // callable, so the cursor never leaves it.
                val _cursor: Cursor = `__db`.query(_statement)
                try {
                    // Columns are found by name, so the column order of SELECT * doesn't matter. A
                    // column missing from the table makes getColumnIndexOrThrow throw before any
                    // row is read.
                    val _cursorIndexOfPnrNumber: Int = getColumnIndexOrThrow(_cursor, "pnr_number")
                    val _cursorIndexOfSurName: Int = getColumnIndexOrThrow(_cursor, "sur_name")
                    val _cursorIndexOfPnrStatus: Int = getColumnIndexOrThrow(_cursor, "pnr_status")
                    val _cursorIndexOfFlightCode: Int = getColumnIndexOrThrow(_cursor, "flight_code")
                    val _cursorIndexOfDepartureLocationCode: Int =
                        getColumnIndexOrThrow(_cursor, "departure_location_code")
                    val _cursorIndexOfDepartureLocationName: Int =
                        getColumnIndexOrThrow(_cursor, "departure_location_name")
                    val _cursorIndexOfDepartureCityName: Int =
                        getColumnIndexOrThrow(_cursor, "departure_city_name")
                    val _cursorIndexOfDepartureDatetime: Int =
                        getColumnIndexOrThrow(_cursor, "departure_datetime")
                    val _cursorIndexOfDepartureTimezone: Int =
                        getColumnIndexOrThrow(_cursor, "departure_timezone")
                    val _cursorIndexOfArrivalLocationCode: Int =
                        getColumnIndexOrThrow(_cursor, "arrival_location_code")
                    val _cursorIndexOfArrivalLocationName: Int =
                        getColumnIndexOrThrow(_cursor, "arrival_location_name")
                    val _cursorIndexOfArrivalCityName: Int =
                        getColumnIndexOrThrow(_cursor, "arrival_city_name")
                    val _cursorIndexOfArrivalDatetime: Int =
                        getColumnIndexOrThrow(_cursor, "arrival_datetime")
                    val _cursorIndexOfArrivalTimezone: Int =
                        getColumnIndexOrThrow(_cursor, "arrival_timezone")
                    val _cursorIndexOfFlightSegmentGroupId: Int =
                        getColumnIndexOrThrow(_cursor, "flight_segment_group_id")
                    val _cursorIndexOfFlightDuration: Int =
                        getColumnIndexOrThrow(_cursor, "flight_duration")
                    val _cursorIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_cursor, "payment_status")
                    val _cursorIndexOfTripType: Int = getColumnIndexOrThrow(_cursor, "trip_type")
                    val _cursorIndexOfLastUpdatedTime: Int =
                        getColumnIndexOrThrow(_cursor, "last_updated_time")
                    val _cursorIndexOfLanguageCode: Int = getColumnIndexOrThrow(_cursor, "language_code")
                    // The list is sized from the row count up front (for example, 3 rows give
                    // capacity 3), so adding entities doesn't grow it.
                    val _result: MutableList<LocalFlightEntity> =
                        ArrayList<LocalFlightEntity>(_cursor.getCount())
                    // The cursor starts before the first row, so moveToNext visits each row once,
                    // in last_updated_time DESC order.
                    while (_cursor.moveToNext()) {
                        // Each text column becomes null when its cell is SQL NULL, otherwise its
                        // string; the same pattern repeats for every plain text column below.
                        var _tmpPnrNumber: String?
                        if (_cursor.isNull(_cursorIndexOfPnrNumber)) {
                            _tmpPnrNumber = null
                        } else {
                            _tmpPnrNumber = _cursor.getString(_cursorIndexOfPnrNumber)
                        }
                        var _tmpSurName: String?
                        if (_cursor.isNull(_cursorIndexOfSurName)) {
                            _tmpSurName = null
                        } else {
                            _tmpSurName = _cursor.getString(_cursorIndexOfSurName)
                        }
                        var _tmpPnrStatus: String?
                        if (_cursor.isNull(_cursorIndexOfPnrStatus)) {
                            _tmpPnrStatus = null
                        } else {
                            _tmpPnrStatus = _cursor.getString(_cursorIndexOfPnrStatus)
                        }
                        var _tmpFlightCode: String?
                        if (_cursor.isNull(_cursorIndexOfFlightCode)) {
                            _tmpFlightCode = null
                        } else {
                            _tmpFlightCode = _cursor.getString(_cursorIndexOfFlightCode)
                        }
                        var _tmpDepartureLocationCode: String?
                        if (_cursor.isNull(_cursorIndexOfDepartureLocationCode)) {
                            _tmpDepartureLocationCode = null
                        } else {
                            _tmpDepartureLocationCode =
                                _cursor.getString(_cursorIndexOfDepartureLocationCode)
                        }
                        var _tmpDepartureLocationName: String?
                        if (_cursor.isNull(_cursorIndexOfDepartureLocationName)) {
                            _tmpDepartureLocationName = null
                        } else {
                            _tmpDepartureLocationName =
                                _cursor.getString(_cursorIndexOfDepartureLocationName)
                        }
                        var _tmpDepartureCityName: String?
                        if (_cursor.isNull(_cursorIndexOfDepartureCityName)) {
                            _tmpDepartureCityName = null
                        } else {
                            _tmpDepartureCityName = _cursor.getString(_cursorIndexOfDepartureCityName)
                        }
                        // getLong runs before the NULL check, but its value is used only when the
                        // cell isn't NULL.
                        val _tmpDepartureDatetime: Long =
                            _cursor.getLong(_cursorIndexOfDepartureDatetime)
                        // A cell holding 3600000 gives a Date one hour after the epoch. A NULL
                        // cell gives a null Date whatever getLong returned, while a stored 0 is
                        // not NULL and gives a Date at the epoch itself.
                        val _tmpDepartureDatetime__db: Date? = if (_cursor.isNull(_cursorIndexOfDepartureDatetime)) null else Date(_tmpDepartureDatetime)
                        // The zone string, or null for a NULL cell, goes to stringToTimeZone,
                        // whose TimeZone result fills a non-null entity field. What happens with
                        // null is up to the converter.
                        var _tmpDepartureTimezone__db: TimeZone
                        val _tmpDepartureTimezone: String?
                        if (_cursor.isNull(_cursorIndexOfDepartureTimezone)) {
                            _tmpDepartureTimezone = null
                        } else {
                            _tmpDepartureTimezone = _cursor.getString(_cursorIndexOfDepartureTimezone)
                        }
                        _tmpDepartureTimezone__db =
                            __converters.stringToTimeZone(_tmpDepartureTimezone)
                        var _tmpArrivalLocationCode: String?
                        if (_cursor.isNull(_cursorIndexOfArrivalLocationCode)) {
                            _tmpArrivalLocationCode = null
                        } else {
                            _tmpArrivalLocationCode = _cursor.getString(_cursorIndexOfArrivalLocationCode)
                        }
                        var _tmpArrivalLocationName: String?
                        if (_cursor.isNull(_cursorIndexOfArrivalLocationName)) {
                            _tmpArrivalLocationName = null
                        } else {
                            _tmpArrivalLocationName =
                                _cursor.getString(_cursorIndexOfArrivalLocationName)
                        }
                        var _tmpArrivalCityName: String?
                        if (_cursor.isNull(_cursorIndexOfArrivalCityName)) {
                            _tmpArrivalCityName = null
                        } else {
                            _tmpArrivalCityName = _cursor.getString(_cursorIndexOfArrivalCityName)
                        }
                        val _tmpArrivalDatetime: Long =
                            _cursor.getLong(_cursorIndexOfArrivalDatetime)
                        val _tmpArrivalDatetime__db: Date? = if (_cursor.isNull(_cursorIndexOfArrivalDatetime)) null else Date(_tmpArrivalDatetime)
                        var _tmpArrivalTimezone__db: TimeZone
                        val _tmpArrivalTimezone: String?
                        if (_cursor.isNull(_cursorIndexOfArrivalTimezone)) {
                            _tmpArrivalTimezone = null
                        } else {
                            _tmpArrivalTimezone = _cursor.getString(_cursorIndexOfArrivalTimezone)
                        }
                        _tmpArrivalTimezone__db =
                            __converters.stringToTimeZone(_tmpArrivalTimezone)
                        var _tmpFlightSegmentGroupId: String?
                        if (_cursor.isNull(_cursorIndexOfFlightSegmentGroupId)) {
                            _tmpFlightSegmentGroupId = null
                        } else {
                            _tmpFlightSegmentGroupId =
                                _cursor.getString(_cursorIndexOfFlightSegmentGroupId)
                        }
                        var _tmpFlightDuration: String?
                        if (_cursor.isNull(_cursorIndexOfFlightDuration)) {
                            _tmpFlightDuration = null
                        } else {
                            _tmpFlightDuration = _cursor.getString(_cursorIndexOfFlightDuration)
                        }
                        var _tmpPaymentStatus: String?
                        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
                            _tmpPaymentStatus = null
                        } else {
                            _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus)
                        }
                        var _tmpTripType: String?
                        if (_cursor.isNull(_cursorIndexOfTripType)) {
                            _tmpTripType = null
                        } else {
                            _tmpTripType = _cursor.getString(_cursorIndexOfTripType)
                        }
                        // last_updated_time is read with no NULL check, straight into a primitive
                        // Long.
                        val _tmpLastUpdatedTime: Long = _cursor.getLong(_cursorIndexOfLastUpdatedTime)
                        var _tmpLanguageCode: String?
                        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
                            _tmpLanguageCode = null
                        } else {
                            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode)
                        }
                        // Arguments follow the constructor order, with the date and zone values
                        // converted above. Each !! throws NullPointerException when its text
                        // column held NULL. Since this happens inside the loop, one such row makes
                        // the whole call fail rather than being skipped.
                        _result.add(
                            LocalFlightEntity(_tmpPnrNumber!!,_tmpSurName!!,_tmpPnrStatus!!,_tmpFlightCode!!,_tmpDepartureLocationCode!!,_tmpDepartureLocationName!!,_tmpDepartureCityName!!,_tmpDepartureDatetime__db,_tmpDepartureTimezone__db,_tmpArrivalLocationCode!!,_tmpArrivalLocationName!!,_tmpArrivalCityName!!,_tmpArrivalDatetime__db,_tmpArrivalTimezone__db,_tmpFlightSegmentGroupId!!,_tmpFlightDuration!!,_tmpPaymentStatus!!,_tmpTripType!!,_tmpLastUpdatedTime,_tmpLanguageCode!!)
                        )
                    }
                    // Entities come back in cursor order, so index 0 is the flight with the
                    // largest last_updated_time.
                    return@Callable _result
                } finally {
                    // The cursor is closed before the statement is released. Both steps run on
                    // success and on any exception from the mapping above.
                    _cursor.close()
                    _statement.release()
                }
            },
        )
    }

    /**
     * Inserts or replaces a single row in its own transaction. CoroutinesRoom.execute gets true as
     * its transaction flag, and the callable still opens the transaction itself.
     */
    override suspend fun insertFlight(flight: LocalFlightEntity):Unit {
        return CoroutinesRoom.execute(
            `__db`,
            true,
            Callable {
                // beginTransaction pairs with the endTransaction in finally, which every exit path
                // below reaches.
                `__db`.beginTransaction()
                try {
                    __insertAdapterOfLocalFlightEntity.insert(flight)
                    // Reached only when insert returns normally; marking success here is what lets
                    // endTransaction keep the row.
                    `__db`.setTransactionSuccessful()
                    Unit
                } finally {
                    // Ends the transaction on every path. Without a prior setTransactionSuccessful
                    // the insert is rolled back, and the exception from insert still reaches the
                    // caller.
                    `__db`.endTransaction()
                }
            },
        )
    }

    /**
     * Does no binding itself: the list and this DAO go to FlightRemoteKeysSaveCallable, which is
     * run through CoroutinesRoom.execute with the transaction flag set.
     */
    override suspend fun insertFlights(flights: List<LocalFlightEntity>):Unit {
        return CoroutinesRoom.execute(
            `__db`,
            true,
            FlightRemoteKeysSaveCallable(this, flights),
        )
    }

    /**
     * Removes rows whose pnr_number equals pnr, reusing the shared delete statement. The argument
     * is bound before the transaction begins.
     */
    override suspend fun deleteFlight(pnr: String?):Unit {
        return CoroutinesRoom.execute(`__db`, true, Callable {
            // acquire hands back the shared compiled statement, which must be returned through
            // release in the finally block.
            val _stmt: SupportSQLiteStatement = __deleteStatementOfLocalFlightDelete.acquire()
            var _argIndex: Int = 1
            // A null pnr binds SQL NULL, and pnr_number = NULL is never true in SQL, so the call
            // deletes nothing. An unknown pnr likewise deletes zero rows without error.
            if (pnr == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, pnr)
            }
            // The delete runs in its own transaction. If executeUpdateDelete throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back.
            `__db`.beginTransaction()
            try {
                // executeUpdateDelete returns the number of deleted rows, but the count is not
                // used.
                _stmt.executeUpdateDelete()
                `__db`.setTransactionSuccessful()
                Unit
            } finally {
                `__db`.endTransaction()
                // Release comes after endTransaction, so the statement isn't returned while the
                // delete it ran is still open.
                __deleteStatementOfLocalFlightDelete.release(_stmt)
            }
        })
    }

    /**
     * Looks up a flight by pnr and returns null when no row matches. When several rows match, only
     * the first one the cursor yields is used, and no ORDER BY fixes which.
     */
    override suspend fun getFlightByPnr(pnr: String?): LocalFlightEntity? {
        val _sql: String = "SELECT * FROM local_flights WHERE pnr_number = ?"
        // There is one placeholder, bound before the callable runs; the statement is released in
        // the callable's finally block.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // As in deleteFlight, a null pnr binds NULL, and pnr_number = NULL matches no row, so the
        // result is null.
        if (pnr == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, pnr)
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // Unlike insertFlight and deleteFlight, this passes false, so the lookup opens no
        // transaction; the signal is handed to execute as in getAllFlights.
        return CoroutinesRoom.execute(`__db`, false, _cancellationSignal, Callable {
            val _cursor: Cursor = `__db`.query(_statement)
            try {
                // Columns are looked up by name as in getAllFlights, and a missing column throws
                // before moveToFirst.
                val _cursorIndexOfPnrNumber: Int = getColumnIndexOrThrow(_cursor, "pnr_number")
                val _cursorIndexOfSurName: Int = getColumnIndexOrThrow(_cursor, "sur_name")
                val _cursorIndexOfPnrStatus: Int = getColumnIndexOrThrow(_cursor, "pnr_status")
                val _cursorIndexOfFlightCode: Int = getColumnIndexOrThrow(_cursor, "flight_code")
                val _cursorIndexOfDepartureLocationCode: Int =
                    getColumnIndexOrThrow(_cursor, "departure_location_code")
                val _cursorIndexOfDepartureLocationName: Int =
                    getColumnIndexOrThrow(_cursor, "departure_location_name")
                val _cursorIndexOfDepartureCityName: Int =
                    getColumnIndexOrThrow(_cursor, "departure_city_name")
                val _cursorIndexOfDepartureDatetime: Int =
                    getColumnIndexOrThrow(_cursor, "departure_datetime")
                val _cursorIndexOfDepartureTimezone: Int =
                    getColumnIndexOrThrow(_cursor, "departure_timezone")
                val _cursorIndexOfArrivalLocationCode: Int =
                    getColumnIndexOrThrow(_cursor, "arrival_location_code")
                val _cursorIndexOfArrivalLocationName: Int =
                    getColumnIndexOrThrow(_cursor, "arrival_location_name")
                val _cursorIndexOfArrivalCityName: Int = getColumnIndexOrThrow(_cursor, "arrival_city_name")
                val _cursorIndexOfArrivalDatetime: Int = getColumnIndexOrThrow(_cursor, "arrival_datetime")
                val _cursorIndexOfArrivalTimezone: Int = getColumnIndexOrThrow(_cursor, "arrival_timezone")
                val _cursorIndexOfFlightSegmentGroupId: Int =
                    getColumnIndexOrThrow(_cursor, "flight_segment_group_id")
                val _cursorIndexOfFlightDuration: Int = getColumnIndexOrThrow(_cursor, "flight_duration")
                val _cursorIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_cursor, "payment_status")
                val _cursorIndexOfTripType: Int = getColumnIndexOrThrow(_cursor, "trip_type")
                val _cursorIndexOfLastUpdatedTime: Int = getColumnIndexOrThrow(_cursor, "last_updated_time")
                val _cursorIndexOfLanguageCode: Int = getColumnIndexOrThrow(_cursor, "language_code")
                val _result: LocalFlightEntity?
                if (_cursor.moveToFirst()) {
                    var _tmpPnrNumber: String?
                    if (_cursor.isNull(_cursorIndexOfPnrNumber)) {
                        _tmpPnrNumber = null
                    } else {
                        _tmpPnrNumber = _cursor.getString(_cursorIndexOfPnrNumber)
                    }
                    var _tmpSurName: String?
                    if (_cursor.isNull(_cursorIndexOfSurName)) {
                        _tmpSurName = null
                    } else {
                        _tmpSurName = _cursor.getString(_cursorIndexOfSurName)
                    }
                    var _tmpPnrStatus: String?
                    if (_cursor.isNull(_cursorIndexOfPnrStatus)) {
                        _tmpPnrStatus = null
                    } else {
                        _tmpPnrStatus = _cursor.getString(_cursorIndexOfPnrStatus)
                    }
                    var _tmpFlightCode: String?
                    if (_cursor.isNull(_cursorIndexOfFlightCode)) {
                        _tmpFlightCode = null
                    } else {
                        _tmpFlightCode = _cursor.getString(_cursorIndexOfFlightCode)
                    }
                    var _tmpDepartureLocationCode: String?
                    if (_cursor.isNull(_cursorIndexOfDepartureLocationCode)) {
                        _tmpDepartureLocationCode = null
                    } else {
                        _tmpDepartureLocationCode =
                            _cursor.getString(_cursorIndexOfDepartureLocationCode)
                    }
                    var _tmpDepartureLocationName: String?
                    if (_cursor.isNull(_cursorIndexOfDepartureLocationName)) {
                        _tmpDepartureLocationName = null
                    } else {
                        _tmpDepartureLocationName =
                            _cursor.getString(_cursorIndexOfDepartureLocationName)
                    }
                    var _tmpDepartureCityName: String?
                    if (_cursor.isNull(_cursorIndexOfDepartureCityName)) {
                        _tmpDepartureCityName = null
                    } else {
                        _tmpDepartureCityName = _cursor.getString(_cursorIndexOfDepartureCityName)
                    }
                    val _tmpDepartureDatetime: Long =
                        _cursor.getLong(_cursorIndexOfDepartureDatetime)
                    val _tmpDepartureDatetime__db: Date? = if (_cursor.isNull(_cursorIndexOfDepartureDatetime)) null else Date(_tmpDepartureDatetime)
                    var _tmpDepartureTimezone__db: TimeZone
                    val _tmpDepartureTimezone: String?
                    if (_cursor.isNull(_cursorIndexOfDepartureTimezone)) {
                        _tmpDepartureTimezone = null
                    } else {
                        _tmpDepartureTimezone = _cursor.getString(_cursorIndexOfDepartureTimezone)
                    }
                    _tmpDepartureTimezone__db = __converters.stringToTimeZone(_tmpDepartureTimezone)

                    var _tmpArrivalLocationCode: String?
                    if (_cursor.isNull(_cursorIndexOfArrivalLocationCode)) {
                        _tmpArrivalLocationCode = null
                    } else {
                        _tmpArrivalLocationCode = _cursor.getString(_cursorIndexOfArrivalLocationCode)
                    }
                    var _tmpArrivalLocationName: String?
                    if (_cursor.isNull(_cursorIndexOfArrivalLocationName)) {
                        _tmpArrivalLocationName = null
                    } else {
                        _tmpArrivalLocationName = _cursor.getString(_cursorIndexOfArrivalLocationName)
                    }
                    var _tmpArrivalCityName: String?
                    if (_cursor.isNull(_cursorIndexOfArrivalCityName)) {
                        _tmpArrivalCityName = null
                    } else {
                        _tmpArrivalCityName = _cursor.getString(_cursorIndexOfArrivalCityName)
                    }
                    val _tmpArrivalDatetime: Long = _cursor.getLong(_cursorIndexOfArrivalDatetime)
                    val _tmpArrivalDatetime__db: Date? = if (_cursor.isNull(_cursorIndexOfArrivalDatetime)) null else Date(_tmpArrivalDatetime)
                    var _tmpArrivalTimezone__db: TimeZone
                    val _tmpArrivalTimezone: String?
                    if (_cursor.isNull(_cursorIndexOfArrivalTimezone)) {
                        _tmpArrivalTimezone = null
                    } else {
                        _tmpArrivalTimezone = _cursor.getString(_cursorIndexOfArrivalTimezone)
                    }
                    _tmpArrivalTimezone__db = __converters.stringToTimeZone(_tmpArrivalTimezone)

                    var _tmpFlightSegmentGroupId: String?
                    if (_cursor.isNull(_cursorIndexOfFlightSegmentGroupId)) {
                        _tmpFlightSegmentGroupId = null
                    } else {
                        _tmpFlightSegmentGroupId = _cursor.getString(_cursorIndexOfFlightSegmentGroupId)
                    }
                    var _tmpFlightDuration: String?
                    if (_cursor.isNull(_cursorIndexOfFlightDuration)) {
                        _tmpFlightDuration = null
                    } else {
                        _tmpFlightDuration = _cursor.getString(_cursorIndexOfFlightDuration)
                    }
                    var _tmpPaymentStatus: String?
                    if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
                        _tmpPaymentStatus = null
                    } else {
                        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus)
                    }
                    var _tmpTripType: String?
                    if (_cursor.isNull(_cursorIndexOfTripType)) {
                        _tmpTripType = null
                    } else {
                        _tmpTripType = _cursor.getString(_cursorIndexOfTripType)
                    }
                    val _tmpLastUpdatedTime: Long = _cursor.getLong(_cursorIndexOfLastUpdatedTime)
                    var _tmpLanguageCode: String?
                    if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
                        _tmpLanguageCode = null
                    } else {
                        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode)
                    }
                    // A NULL in any text column makes the matching !! throw here, so the lookup
                    // fails rather than returning null for that row.
                    _result =
                        LocalFlightEntity(_tmpPnrNumber!!,_tmpSurName!!,_tmpPnrStatus!!,_tmpFlightCode!!,_tmpDepartureLocationCode!!,_tmpDepartureLocationName!!,_tmpDepartureCityName!!,_tmpDepartureDatetime__db,_tmpDepartureTimezone__db,_tmpArrivalLocationCode!!,_tmpArrivalLocationName!!,_tmpArrivalCityName!!,_tmpArrivalDatetime__db,_tmpArrivalTimezone__db,_tmpFlightSegmentGroupId!!,_tmpFlightDuration!!,_tmpPaymentStatus!!,_tmpTripType!!,_tmpLastUpdatedTime,_tmpLanguageCode!!)

                } else {
                    // An empty result returns null rather than throwing, so a missing flight and a
                    // row that can't be mapped give different outcomes.
                    _result = null
                }
                return@Callable _result
            } finally {
                // Runs for both outcomes, including a null result and a throwing !!, closing the
                // cursor and returning the query to the pool.
                _cursor.close()
                _statement.release()
            }
        })
    }
}
