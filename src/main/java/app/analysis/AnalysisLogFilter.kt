/*
 * Filters directory listings down to names of the form analysis_log_ followed by digits and a json
 * ending.
 */
package app.analysis

import java.io.File
import java.io.FilenameFilter
import java.util.regex.Pattern

class AnalysisLogFilter : FilenameFilter {
    override fun accept(dir: File?, filename: String?): Boolean {
        val pattern = String.format("^%s[0-9]+.json\$", "analysis_log_")
        val p = Pattern.compile(pattern)
        val m = p.matcher(filename)
        return m.matches()
    }
}
