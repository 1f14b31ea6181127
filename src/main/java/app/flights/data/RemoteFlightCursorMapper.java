package app.flights.data;

import android.database.Cursor;

import com.prirezo.data.model.database.managebooking.RemoteFlightEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import app.converters.NavigationUtils;

import app.dispatch.c0;
import app.dispatch.j0_2;

/**
 * Same row mapping as the local cursor mapper, without last_updated_time or language_code. Each
 * row becomes a RemoteFlightEntity.
 */
public final class RemoteFlightCursorMapper extends x1.c_2<RemoteFlightEntity> {
    public final FlightDaoImpl dao;

    public RemoteFlightCursorMapper(FlightDaoImpl flightDaoImpl, j0_2 query, c0 database, String... tables) {
        super(query, database, tables);
        this.dao = flightDaoImpl;
    }

    @Override
    public final ArrayList e(Cursor cursor) {
        // Looked up by name once, before the loop, rather than for every row.
        int pnrNumberIndex = y1.b_2.a(cursor, "pnr_number");
        int surNameIndex = y1.b_2.a(cursor, "sur_name");
        int pnrStatusIndex = y1.b_2.a(cursor, "pnr_status");
        int flightCodeIndex = y1.b_2.a(cursor, "flight_code");
        int departureLocationCodeIndex = y1.b_2.a(cursor, "departure_location_code");
        int departureLocationNameIndex = y1.b_2.a(cursor, "departure_location_name");
        int departureCityNameIndex = y1.b_2.a(cursor, "departure_city_name");
        int departureDatetimeIndex = y1.b_2.a(cursor, "departure_datetime");
        int departureTimezoneIndex = y1.b_2.a(cursor, "departure_timezone");
        int arrivalLocationCodeIndex = y1.b_2.a(cursor, "arrival_location_code");
        int arrivalLocationNameIndex = y1.b_2.a(cursor, "arrival_location_name");
        int arrivalCityNameIndex = y1.b_2.a(cursor, "arrival_city_name");
        int arrivalDatetimeIndex = y1.b_2.a(cursor, "arrival_datetime");
        int arrivalTimezoneIndex = y1.b_2.a(cursor, "arrival_timezone");
        int flightSegmentGroupIdIndex = y1.b_2.a(cursor, "flight_segment_group_id");
        int flightDurationIndex = y1.b_2.a(cursor, "flight_duration");
        int paymentStatusIndex = y1.b_2.a(cursor, "payment_status");
        int tripTypeIndex = y1.b_2.a(cursor, "trip_type");
        // One entity per row. An empty cursor yields an empty list, never null.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            String tripType = null;
            String pnrNumber = cursor.isNull(pnrNumberIndex) ? null : cursor.getString(pnrNumberIndex);
            String surName = cursor.isNull(surNameIndex) ? null : cursor.getString(surNameIndex);
            String pnrStatus = cursor.isNull(pnrStatusIndex) ? null : cursor.getString(pnrStatusIndex);
            String flightCode = cursor.isNull(flightCodeIndex) ? null : cursor.getString(flightCodeIndex);
            String departureLocationCode = cursor.isNull(departureLocationCodeIndex) ? null : cursor.getString(departureLocationCodeIndex);
            String departureLocationName = cursor.isNull(departureLocationNameIndex) ? null : cursor.getString(departureLocationNameIndex);
            String departureCityName = cursor.isNull(departureCityNameIndex) ? null : cursor.getString(departureCityNameIndex);
            // Epoch milliseconds read with getLong, with no NULL branch as the text columns have.
            Date departureDate = new Date(cursor.getLong(departureDatetimeIndex));
            String departureTimezoneId = cursor.isNull(departureTimezoneIndex) ? null : cursor.getString(departureTimezoneIndex);
            // The zone id text, possibly null, is handed unchanged to NavigationUtils.
            TimeZone departureTimezone = NavigationUtils.toTimeZone(departureTimezoneId);
            String arrivalLocationCode = cursor.isNull(arrivalLocationCodeIndex) ? null : cursor.getString(arrivalLocationCodeIndex);
            String arrivalLocationName = cursor.isNull(arrivalLocationNameIndex) ? null : cursor.getString(arrivalLocationNameIndex);
            String arrivalCityName = cursor.isNull(arrivalCityNameIndex) ? null : cursor.getString(arrivalCityNameIndex);
            Date arrivalDate = new Date(cursor.getLong(arrivalDatetimeIndex));
            String arrivalTimezoneId = cursor.isNull(arrivalTimezoneIndex) ? null : cursor.getString(arrivalTimezoneIndex);
            TimeZone arrivalTimezone = NavigationUtils.toTimeZone(arrivalTimezoneId);
            String flightSegmentGroupId = cursor.isNull(flightSegmentGroupIdIndex) ? null : cursor.getString(flightSegmentGroupIdIndex);
            String flightDuration = cursor.isNull(flightDurationIndex) ? null : cursor.getString(flightDurationIndex);
            String paymentStatus = cursor.isNull(paymentStatusIndex) ? null : cursor.getString(paymentStatusIndex);
            // trip_type is the last field and stays null for a NULL column.
            if (!cursor.isNull(tripTypeIndex)) {
                tripType = cursor.getString(tripTypeIndex);
            }
            // Eighteen arguments in constructor order. Adjacent String parameters would accept a
            // swap silently.
            arrayList.add(new RemoteFlightEntity(pnrNumber, surName, pnrStatus, flightCode, departureLocationCode, departureLocationName, departureCityName, departureDate, departureTimezone, arrivalLocationCode, arrivalLocationName, arrivalCityName, arrivalDate, arrivalTimezone, flightSegmentGroupId, flightDuration, paymentStatus, tripType));
        }
        return arrayList;
    }
}
