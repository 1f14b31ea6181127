/*
 * Closes the given family activity when invoked, always returning true.
 */
package app.family

import com.prirezo.sdk.ui.myfamily.MyFamilyActivity

class CloseFamilyAction(private val activity: MyFamilyActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.finish()
        return true
    }
}
