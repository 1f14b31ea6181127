/*
 * Declares an empty singleton object that holds no constants or members.
 */
package app.booking.pref

object LoyaltyConstants
