/*
 * Declares a contract that builds a launch Intent from typed input and parses the returned code
 * and Intent, and it can optionally answer without launching.
 */
package app.contract

import android.content.Intent
import androidx.activity.ComponentActivity

abstract class ResultContract<I, O> {
    abstract fun createIntent(context: ComponentActivity, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O?
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SyncResult<O>? = null

    class SyncResult<T>(val value: T)
}
