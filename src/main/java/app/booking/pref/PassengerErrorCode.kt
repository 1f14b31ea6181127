/*
 * Lists the outcomes of validating passenger and contact entry, with SUCCESS first and then one
 * code for each failing field or rule.
 */
package app.booking.pref

enum class PassengerErrorCode {
    SUCCESS,
    FIRST_NAME_PASSENGER_EMPTY,
    LAST_NAME_PASSENGER_EMPTY,
    DOB_PASSENGER_EMPTY,
    DOB_PASSENGER_INVALID,
    NATIONAL_PASSENGER_INVALID,
    ADULTS_ACCOMPANY_INFANT_EMPTY,
    PASSENGER_DOCUMENT_NUMBER_ERR,
    PASSENGER_DOCUMENT_PLACE_OF_ISSUE_ERR,
    PASSENGER_DOCUMENT_EXPIRY_DATE_ERR,
    PASSENGER_LOYALTY_ERR,
    /**
     * Codes from here on concern the booking contact rather than a passenger.
     */
    FIRST_NAME_CONTACT_EMPTY,
    LAST_NAME_CONTACT_EMPTY,
    EMAIL_CONTACT_EMPTY,
    EMAIL_CONTACT_PATTERN_ERR,
    PHONE_CONTACT_EMPTY,
    PHONE_CONTACT_CODE_EMPTY
}
