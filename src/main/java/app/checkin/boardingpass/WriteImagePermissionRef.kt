/*
 * Permission callback that passes the grant result to the fragment's requestImagePermission and
 * returns the Result that call produces.
 */
package app.checkin.boardingpass

import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment

class WriteImagePermissionRef(private val fragment: BoardingPassFragment) : (Boolean) -> Result<Any?> {
    // BoardingPassFragment::onWriteImagePermissionGranted
    override fun invoke(granted: Boolean): Result<Any?> {
        return fragment.requestImagePermission(granted)
    }
}
