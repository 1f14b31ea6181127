package app.util

/**
 * A letter, a digit or a space; SymbolStripFilter keeps only chars where this holds.
 */
internal val NonSpecialPredicate: (Char) -> Boolean = { it.isLetterOrDigit() || it == ' ' }
