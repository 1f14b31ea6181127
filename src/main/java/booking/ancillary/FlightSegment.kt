package booking.ancillary

/**
 * A flight of the ancillary offer, under the name that the ancillary mappers use.
 */
typealias FlightSegment = Flight
