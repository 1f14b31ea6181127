/*
 * Forwards a storage permission result to the fragment's requestImagePermission and drops whatever
 * that call returns.
 */
package app.checkin.boardingpass

import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment

class ImagePermissionCallback(private val fragment: BoardingPassFragment) : (Boolean) -> Unit {
    // BoardingPassFragment::onWriteImagePermissionGranted
    override fun invoke(granted: Boolean) {
        fragment.requestImagePermission(granted)
    }
}
