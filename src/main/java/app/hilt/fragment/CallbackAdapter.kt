/*
 * Wraps one function so it serves as both a value listener and an activity result callback,
 * passing each value or result on unchanged.
 */
package app.hilt.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.listener.ValueListener

class CallbackAdapter(val f: (Any?) -> Unit) : ValueListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        f.invoke(result)
    }

    override fun onValue(p0: Any?) {
        f.invoke(p0)
    }
}
