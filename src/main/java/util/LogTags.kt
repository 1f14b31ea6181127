package util

/** Same as [app.util4.formatLogTag]. */
fun formatLogTag(tag: String): String = app.util4.formatLogTag(tag)
