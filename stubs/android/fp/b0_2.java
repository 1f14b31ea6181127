/*
 * Stands in for Crashlytics' report with its session id (CrashlyticsReportWithSessionId, scrambled
 * fp.b0_2; Crashlytics is not among the served libraries) as app.callbacks.ResultCallbacks reads it:
 * the session id and the report's file.
 */
package fp;

import java.io.File;

public class b0_2 {

    private final String sessionId;
    private final File reportFile;

    public b0_2(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String c() {
        return sessionId;
    }

    public File b() {
        return reportFile;
    }
}
