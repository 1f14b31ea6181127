package app.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

/**
 * A [ResultContract] whose input is the [Intent] to launch and whose result is an
 * [ActivityResult] holding the result code and any returned data.
 */
class StartActivityContract : ResultContract<Intent, ActivityResult>() {
    /**
     * The caller's Intent is used unchanged, and the inherited null synchronous result applies.
     */
    override fun createIntent(context: ComponentActivity, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)
}
