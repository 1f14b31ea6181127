/*
 * Callable that finishes the held MyProfileActivity when invoked, then always returns true.
 */
package profile

import com.prirezo.sdk.ui.myprofile.MyProfileActivity

class MyProfileFinishAction(
    private val activity: MyProfileActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.finish()
        return true
    }
}
