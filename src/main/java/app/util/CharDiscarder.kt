package app.util

/** A function that does nothing with a char — used to discard it. */
internal val CharDiscarder: (StringBuilder, Char) -> Unit = { _, _ -> }
