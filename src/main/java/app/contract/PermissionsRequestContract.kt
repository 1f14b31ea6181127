/*
 * Asks for permissions through an Intent that carries their names, and turns the returned names
 * and grant codes into a map from name to granted. getSynchronousResult lets a caller skip the
 * launch, and parseResult handles the launched case.
 */
package app.contract

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

/**
 * A [ResultContract] that requests a set of permissions and returns, for each one,
 * whether it was granted.
 *
 * [getSynchronousResult] answers without an Intent when the input is empty or when
 * every permission is already granted.
 */
class PermissionsRequestContract : ResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): SyncResult<Map<String, Boolean>>? {
        // An empty request answers with an empty map and shows nothing.
        if (input.isEmpty()) {
            return SyncResult(emptyMap())
        }
        val allGranted = input.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PERMISSION_GRANTED
        }
        if (allGranted) {
            // Initial capacity for the map, never below 16
            val capacity = (input.size / 0.75f + 1.0f).toInt()
            // For 3 permissions, 3/0.75+1 = 5, which is raised to 16; for 24 permissions,
            // 24/0.75+1 = 33.
            val statuses = LinkedHashMap<String, Boolean>(if (capacity < 16) 16 else capacity)
            for (permission in input) {
                statuses[permission] = true
            }
            return SyncResult(statuses)
        }

        // Null means at least one permission is not granted, so the caller has to launch the
        // Intent.
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled result or missing data gives an empty map, not a map of false values.
        if (resultCode != RESULT_OK || intent == null) {
            return emptyMap()
        }
        val permissions =
            intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) {
            return emptyMap()
        }
        val grantResultsMapped = grantResults.map { result -> result == PERMISSION_GRANTED }
        // zip stops at the shorter array, and a name listed twice keeps its last result.
        return permissions.zip(grantResultsMapped).toMap()
    }
}
