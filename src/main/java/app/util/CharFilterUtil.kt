package app.util

internal object CharFilterUtil {
    // Returns null when every char was kept, so the input is accepted unchanged.
    fun filterChars(
        source: CharSequence,
        start: Int,
        end: Int,
        predicate: (Char) -> Boolean,
        appender: (StringBuilder, Char) -> Unit,
    ): StringBuilder? {
        // Sized to the scanned range, the most chars kept; start 2, end 5 gives 3.
        val sb = StringBuilder(end - start)
        var hasRemoved = false
        for (i in start until end) {
            val char = source[i]
            if (predicate(char)) {
                appender(sb, char)
            } else {
                CharDiscarder(sb, char)
                hasRemoved = true
            }
        }
        // An empty range never sets hasRemoved, so it returns null.
        return if (hasRemoved) sb else null
    }
}
