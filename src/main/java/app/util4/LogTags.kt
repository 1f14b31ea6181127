package app.util4

/** The receiver as a log tag; see [formatLogTag]. */
fun String.formatLogTag(): String = formatLogTag(this)

/** The receiver without Vietnamese accents; see [removeVietnameseAccents]. */
fun String.removeVietnameseAccents(): String = removeVietnameseAccents(this)
