package app.util

/**
 * Not whitespace; SymbolStripFilter keeps only chars where this holds.
 */
internal val NonSpecialPredicate: (Char) -> Boolean = { !it.isWhitespace() }
