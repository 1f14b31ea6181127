/*
 * Appender that adds each given char unchanged; SymbolStripFilter uses it.
 */
package app.util

internal val CharAppenderFive: (StringBuilder, Char) -> Unit = { sb, char -> sb.append(char) }
