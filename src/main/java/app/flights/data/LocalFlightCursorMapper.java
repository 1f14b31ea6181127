/*
 * Paging source that reads pages of locally stored flights with Room's limit/offset paging and
 * turns each page's cursor rows into LocalFlightEntity objects. For each page the base class runs
 * the query with a limit and offset, and it invalidates when the given tables change. convertRows
 * maps only the rows in that page's cursor. Datetime columns become Date values, and timezone
 * columns hold ID strings that NavigationUtils.toTimeZone converts.
 */
package app.flights.data;

import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetPagingSource;
import java.util.List;

import android.database.Cursor;

import com.prirezo.data.model.database.managebooking.LocalFlightEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import app.converters.NavigationUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class LocalFlightCursorMapper extends LimitOffsetPagingSource<LocalFlightEntity> {
    public final LocalFlightDaoImpl dao;

    public LocalFlightCursorMapper(LocalFlightDaoImpl localFlightDaoImpl, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
        super(query, database, tables);
        this.dao = localFlightDaoImpl;
    }

    @Override
    protected final List convertRows(Cursor cursor) {
        // Indexes are looked up by name once per page, not once per row. A column missing from the
        // result set throws here, so the SELECT must return all twenty of these columns.
        int pnrNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pnr_number");
        int surNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sur_name");
        int pnrStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pnr_status");
        int flightCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flight_code");
        int departureLocationCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "departure_location_code");
        int departureLocationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "departure_location_name");
        int departureCityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "departure_city_name");
        int departureDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "departure_datetime");
        int departureTimezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "departure_timezone");
        int arrivalLocationCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrival_location_code");
        int arrivalLocationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrival_location_name");
        int arrivalCityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrival_city_name");
        int arrivalDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrival_datetime");
        int arrivalTimezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrival_timezone");
        int flightSegmentGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flight_segment_group_id");
        int flightDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flight_duration");
        int paymentStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_status");
        int tripTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trip_type");
        int lastUpdatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated_time");
        int languageCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language_code");
        // Sized to the cursor's row count, which is one page at most. An empty page yields an
        // empty list, never null.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        // The loop relies on the cursor starting before its first row, so that each row is visited
        // exactly once.
        while (cursor.moveToNext()) {
            // languageCode starts as null and is set only when its column is non-NULL, the same
            // rule the ternaries apply to the other text columns.
            String languageCode = null;
            String pnrNumber = cursor.isNull(pnrNumberIndex) ? null : cursor.getString(pnrNumberIndex);
            String surName = cursor.isNull(surNameIndex) ? null : cursor.getString(surNameIndex);
            String pnrStatus = cursor.isNull(pnrStatusIndex) ? null : cursor.getString(pnrStatusIndex);
            String flightCode = cursor.isNull(flightCodeIndex) ? null : cursor.getString(flightCodeIndex);
            String departureLocationCode = cursor.isNull(departureLocationCodeIndex) ? null : cursor.getString(departureLocationCodeIndex);
            String departureLocationName = cursor.isNull(departureLocationNameIndex) ? null : cursor.getString(departureLocationNameIndex);
            String departureCityName = cursor.isNull(departureCityNameIndex) ? null : cursor.getString(departureCityNameIndex);
            // Datetime columns hold epoch milliseconds, read with getLong; NULL reads back as null.
            Date departureDate = cursor.isNull(departureDatetimeIndex) ? null : new Date(cursor.getLong(departureDatetimeIndex));
            String departureTimezoneId = cursor.isNull(departureTimezoneIndex) ? null : cursor.getString(departureTimezoneIndex);
            // The ID is passed on even when it is null, so the value for rows without a timezone
            // is whatever NavigationUtils.toTimeZone returns for null.
            TimeZone departureTimezone = NavigationUtils.toTimeZone(departureTimezoneId);
            String arrivalLocationCode = cursor.isNull(arrivalLocationCodeIndex) ? null : cursor.getString(arrivalLocationCodeIndex);
            String arrivalLocationName = cursor.isNull(arrivalLocationNameIndex) ? null : cursor.getString(arrivalLocationNameIndex);
            String arrivalCityName = cursor.isNull(arrivalCityNameIndex) ? null : cursor.getString(arrivalCityNameIndex);
            Date arrivalDate = cursor.isNull(arrivalDatetimeIndex) ? null : new Date(cursor.getLong(arrivalDatetimeIndex));
            String arrivalTimezoneId = cursor.isNull(arrivalTimezoneIndex) ? null : cursor.getString(arrivalTimezoneIndex);
            TimeZone arrivalTimezone = NavigationUtils.toTimeZone(arrivalTimezoneId);
            String flightSegmentGroupId = cursor.isNull(flightSegmentGroupIdIndex) ? null : cursor.getString(flightSegmentGroupIdIndex);
            String flightDuration = cursor.isNull(flightDurationIndex) ? null : cursor.getString(flightDurationIndex);
            String paymentStatus = cursor.isNull(paymentStatusIndex) ? null : cursor.getString(paymentStatusIndex);
            String tripType = cursor.isNull(tripTypeIndex) ? null : cursor.getString(tripTypeIndex);
            // last_updated_time is read without a null check, so on Android's SQLite cursor a NULL
            // here reads as 0 rather than null.
            long lastUpdatedTime = cursor.getLong(lastUpdatedTimeIndex);
            if (!cursor.isNull(languageCodeIndex)) {
                languageCode = cursor.getString(languageCodeIndex);
            }
            // Twenty positional arguments, most of them Strings, so swapping two text columns
            // still compiles and silently mixes fields; keep this order matched to
            // LocalFlightEntity's constructor.
            arrayList.add(new LocalFlightEntity(pnrNumber, surName, pnrStatus, flightCode, departureLocationCode, departureLocationName, departureCityName, departureDate, departureTimezone, arrivalLocationCode, arrivalLocationName, arrivalCityName, arrivalDate, arrivalTimezone, flightSegmentGroupId, flightDuration, paymentStatus, tripType, lastUpdatedTime, languageCode));
        }
        return arrayList;
    }
}
