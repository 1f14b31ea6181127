package app.format

/**
 * Turns formatted input back into plain number text for DecimalInputTextWatcher.
 */
internal object SeparatorStripper {
    /** [text] without the leading [prefix] and without any grouping [separator]. */
    fun strip(text: String, separator: String, prefix: String): String =
        text.removePrefix(prefix).replace(separator, "")
}
