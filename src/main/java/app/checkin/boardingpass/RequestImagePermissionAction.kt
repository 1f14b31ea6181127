/*
 * Asks for the storage permission ImageSaver names, routing the user's answer back to the fragment
 * through WriteImagePermissionRef.
 */
package app.checkin.boardingpass

import app.util.ImageSaver
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment

class RequestImagePermissionAction(private val fragment: BoardingPassFragment) : () -> Unit {
    override fun invoke() {
        fragment.permissionRequester.requestPermission(ImageSaver.getStoragePermission(), WriteImagePermissionRef(fragment))
    }
}
