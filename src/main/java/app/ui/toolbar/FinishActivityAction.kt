/*
 * A zero-argument Boolean lambda that finishes the given AncillaryActivity and then returns true.
 */
package app.ui.toolbar

import com.prirezo.sdk.ui.ancillary.AncillaryActivity
import kotlin.jvm.internal.Lambda

class FinishActivityAction(val activity: AncillaryActivity) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        activity.finish()
        return true
    }
}
