/*
 * Predicate true for any Unicode letter or digit, spaces excluded.
 */
package app.util

internal val LetterOrDigitPredicate: (Char) -> Boolean = { it.isLetterOrDigit() }
