package com.prirezo.sdk.ui.managebooking

import app.pref.BookingPrefs

/*
 * The stored location (where a finished payment or booking flow sends the user back to), in the
 * call forms the booking screens use.
 */
fun BookingPrefs.getLocation2(): String? = location

fun BookingPrefs.setLocation(location: String) {
    this.location = location
}
