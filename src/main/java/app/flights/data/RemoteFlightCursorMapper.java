/*
 * Paging source for RemoteFlightEntity rows. Room's limit/offset paging supplies a cursor for each
 * page, and convertRows maps that cursor's rows into entities. It reads eighteen flight columns,
 * without last_updated_time or language_code. Datetime columns become Date values, and timezone
 * IDs are resolved with NavigationUtils.toTimeZone.
 */
package app.flights.data;

import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetPagingSource;
import java.util.List;

import android.database.Cursor;

import com.prirezo.data.model.database.managebooking.RemoteFlightEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import app.converters.NavigationUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class RemoteFlightCursorMapper extends LimitOffsetPagingSource<RemoteFlightEntity> {
    public final FlightDaoImpl dao;

    public RemoteFlightCursorMapper(FlightDaoImpl flightDaoImpl, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
        super(query, database, tables);
        this.dao = flightDaoImpl;
    }

    @Override
    protected final List convertRows(Cursor cursor) {
        // Indexes are resolved by name once per page. getColumnIndexOrThrow fails if the query
        // omits any of these eighteen columns, before any row is mapped.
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
        // Pre-sized to the page's row count; a page with no rows returns an empty list.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // tripType is the last column and is set only when non-NULL, so a NULL trip_type
            // reaches the entity as null.
            String tripType = null;
            String pnrNumber = cursor.isNull(pnrNumberIndex) ? null : cursor.getString(pnrNumberIndex);
            String surName = cursor.isNull(surNameIndex) ? null : cursor.getString(surNameIndex);
            String pnrStatus = cursor.isNull(pnrStatusIndex) ? null : cursor.getString(pnrStatusIndex);
            String flightCode = cursor.isNull(flightCodeIndex) ? null : cursor.getString(flightCodeIndex);
            String departureLocationCode = cursor.isNull(departureLocationCodeIndex) ? null : cursor.getString(departureLocationCodeIndex);
            String departureLocationName = cursor.isNull(departureLocationNameIndex) ? null : cursor.getString(departureLocationNameIndex);
            String departureCityName = cursor.isNull(departureCityNameIndex) ? null : cursor.getString(departureCityNameIndex);
            // Epoch milliseconds read with getLong; a NULL column reads back as null.
            Date departureDate = cursor.isNull(departureDatetimeIndex) ? null : new Date(cursor.getLong(departureDatetimeIndex));
            String departureTimezoneId = cursor.isNull(departureTimezoneIndex) ? null : cursor.getString(departureTimezoneIndex);
            // The ID is converted even when null, so rows with no timezone get whatever
            // NavigationUtils.toTimeZone returns for null.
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
            if (!cursor.isNull(tripTypeIndex)) {
                tripType = cursor.getString(tripTypeIndex);
            }
            // Fourteen of the eighteen arguments are Strings, so an ordering mistake still
            // compiles; keep this order aligned with RemoteFlightEntity's constructor.
            arrayList.add(new RemoteFlightEntity(pnrNumber, surName, pnrStatus, flightCode, departureLocationCode, departureLocationName, departureCityName, departureDate, departureTimezone, arrivalLocationCode, arrivalLocationName, arrivalCityName, arrivalDate, arrivalTimezone, flightSegmentGroupId, flightDuration, paymentStatus, tripType));
        }
        return arrayList;
    }
}
