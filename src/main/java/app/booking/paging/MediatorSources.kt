package app.booking.paging

import app.flights.data.RemoteFlightDao
import app.flights.data.RemoteKeysDao
import app.pref.ProfilePref
import com.prirezo.data.database.AppDatabase

/* The stores the remote mediator reads, under the names it uses. */
val AppDatabase.flightDao: RemoteFlightDao get() = getFlightDao()
val AppDatabase.remoteKeysDao: RemoteKeysDao get() = getRemoteKeysDao()

/** The signed-in member whose bookings the member (BBC) list pages through. */
class MemberBookingOwner(val surname: String?, val pnr: String?)

/** The stored member profile: family name and membership (frequent flyer card) number. */
val ProfilePref.profile2: MemberBookingOwner
    get() = profile.let { MemberBookingOwner(it.familyName, it.membershipNumber) }
