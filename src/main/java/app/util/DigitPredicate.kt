/*
 * Predicate true for any Unicode digit, not only ASCII 0 to 9.
 */
package app.util

internal val DigitPredicate: (Char) -> Boolean = { it.isDigit() }
