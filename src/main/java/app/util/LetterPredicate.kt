/*
 * Predicate true for any Unicode letter; LetterOnlyFilter keeps chars passing it.
 */
package app.util

internal val LetterPredicate: (Char) -> Boolean = { it.isLetter() }
