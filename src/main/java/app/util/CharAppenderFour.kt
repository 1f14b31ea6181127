/*
 * Appender that adds each given char unchanged; LetterOnlyFilter uses it.
 */
package app.util

internal val CharAppenderFour: (StringBuilder, Char) -> Unit = { sb, char -> sb.append(char) }
