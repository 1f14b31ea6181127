/* Stands in for Crashlytics' report with its session id (scrambled fp.b0_2; Crashlytics is not served): the session id (c) and the report's file (b). */
package fp

open class b0_2(private val sessionId: String, private val reportFile: java.io.File) {
    fun c() = sessionId
    fun b() = reportFile
}
