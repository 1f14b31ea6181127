package app.util2

/** Same as [Long.formatLongWithSeparator], with the value first. */
fun formatLongWithSeparator(value: Long, symbolThousand: String, end: String): String =
    value.formatLongWithSeparator(symbolThousand, end)

/** Same as [Int.formatIntWithSeparator], with the value first. */
fun formatIntWithSeparator(value: Int, symbolThousand: String, end: String): String =
    value.formatIntWithSeparator(symbolThousand, end)
