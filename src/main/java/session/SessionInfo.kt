/*
 * Holds one session's ids, index, event timestamp, collection status and installation id.
 */
package session

data class SessionInfo(val sessionId: String, val firstSessionId: String, val sessionIndex: Int,
                       val eventTimestampUs: Long, val dataCollectionStatus: CaptureQueueCallback,
                       var firebaseInstallationId: String = "")
