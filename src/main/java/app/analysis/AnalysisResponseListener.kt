package app.analysis

import app.support.AppUtils
import app.tasks.PnrTimeLimit
import app.tasks.TaskRunner
import org.json.JSONException

class AnalysisResponseListener(
        private val instrumentData: AnrReport
) : TaskRunner.ResultListener {
    override fun onResult(response: PnrTimeLimit) {
        try {
            if (response.error == null) {
                val resp = response.json
                if (resp != null) {
                    // The cached file is deleted only on reported success; a missing key throws
                    // JSONException, which keeps the file.
                    if (resp.getBoolean("success") == true) {
                        AppUtils.deleteCachedFile(instrumentData.fileName)
                    }
                }
            }
        } catch (e: JSONException) {
            // do nothing
        }
    }
}
