package app.util

/**
 * Accepts any Unicode letter or whitespace.
 */
internal val LetterOrSpecialPredicate: (Char) -> Boolean =
    { it.isLetter() || it.isWhitespace() }
