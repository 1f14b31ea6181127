package app.managebooking.search

import com.google.android.gms.internal.ads.ui0

internal class TabSelectedHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        ui0.r(fragment)
        fragment.apply {
            showCodeError(false)
            showSurNameError(false)
            // p1 must be an Int; both errors are cleared before switching.
            showTab(p1 as Int)
        }
        return Unit
    }
}
