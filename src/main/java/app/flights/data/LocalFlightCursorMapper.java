package app.flights.data;

import android.database.Cursor;

import com.prirezo.data.model.database.managebooking.LocalFlightEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import app.converters.NavigationUtils;

import app.dispatch.c0;
import app.dispatch.j0_2;

/**
 * Turns every cursor row into a LocalFlightEntity. The result has one entry per row and is empty
 * when the query matched nothing.
 */
public final class LocalFlightCursorMapper extends x1.c_2<LocalFlightEntity> {
    public final LocalFlightDaoImpl dao;

    public LocalFlightCursorMapper(LocalFlightDaoImpl localFlightDaoImpl, j0_2 query, c0 database, String... tables) {
        super(query, database, tables);
        this.dao = localFlightDaoImpl;
    }

    @Override
    public final ArrayList e(Cursor cursor) {
        // Indices are resolved by column name, so the mapping does not depend on the order of
        // columns in the SELECT.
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
        int lastUpdatedTimeIndex = y1.b_2.a(cursor, "last_updated_time");
        int languageCodeIndex = y1.b_2.a(cursor, "language_code");
        // Presized to the row count so the list does not grow while it is filled.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        // Reading starts from the cursor's current position, so rows before it are skipped.
        while (cursor.moveToNext()) {
            String languageCode = null;
            String pnrNumber = cursor.isNull(pnrNumberIndex) ? null : cursor.getString(pnrNumberIndex);
            String surName = cursor.isNull(surNameIndex) ? null : cursor.getString(surNameIndex);
            String pnrStatus = cursor.isNull(pnrStatusIndex) ? null : cursor.getString(pnrStatusIndex);
            String flightCode = cursor.isNull(flightCodeIndex) ? null : cursor.getString(flightCodeIndex);
            String departureLocationCode = cursor.isNull(departureLocationCodeIndex) ? null : cursor.getString(departureLocationCodeIndex);
            String departureLocationName = cursor.isNull(departureLocationNameIndex) ? null : cursor.getString(departureLocationNameIndex);
            String departureCityName = cursor.isNull(departureCityNameIndex) ? null : cursor.getString(departureCityNameIndex);
            // Datetime columns hold epoch milliseconds. They are read with getLong and have no
            // null check, unlike the text columns.
            Date departureDate = new Date(cursor.getLong(departureDatetimeIndex));
            String departureTimezoneId = cursor.isNull(departureTimezoneIndex) ? null : cursor.getString(departureTimezoneIndex);
            // The stored zone id is passed to NavigationUtils as-is, including when it is null.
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
            String tripType = cursor.isNull(tripTypeIndex) ? null : cursor.getString(tripTypeIndex);
            // last_updated_time stays a raw long and is not turned into a Date.
            long lastUpdatedTime = cursor.getLong(lastUpdatedTimeIndex);
            // language_code remains null when the column is NULL.
            if (!cursor.isNull(languageCodeIndex)) {
                languageCode = cursor.getString(languageCodeIndex);
            }
            // Argument order must match the LocalFlightEntity constructor. Most neighbours are
            // Strings, so a swapped pair would still compile.
            arrayList.add(new LocalFlightEntity(pnrNumber, surName, pnrStatus, flightCode, departureLocationCode, departureLocationName, departureCityName, departureDate, departureTimezone, arrivalLocationCode, arrivalLocationName, arrivalCityName, arrivalDate, arrivalTimezone, flightSegmentGroupId, flightDuration, paymentStatus, tripType, lastUpdatedTime, languageCode));
        }
        return arrayList;
    }
}
