package app.storage

/** The capture callback under the package ViewClickListener names it in. */
typealias CaptureQueueCallback = app.capture.CaptureQueueCallback
