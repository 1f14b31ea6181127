package booking.ancillary

/**
 * The error of one seat or service in a reply, under the name that the add-services callers use.
 */
typealias ServiceError = Error
