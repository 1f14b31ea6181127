/*
 * Appender that adds each given char to the builder unchanged.
 */
package app.util

internal val CharAppenderOne: (StringBuilder, Char) -> Unit = { sb, char -> sb.append(char) }
