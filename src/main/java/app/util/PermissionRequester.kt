/*
 * Wraps a fragment's multiple-permission launcher so callers request one permission and receive
 * its grant as a Boolean. registerForActivityResult runs in init, so the object must be created
 * before the fragment starts. If registration fails, launcher stays null and every request does
 * nothing.
 */
package app.util

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class PermissionRequester(fragment: Fragment) {
    private var permissionCallback: ((Map<String, Boolean>) -> Unit)? = null
    var launcher: ActivityResultLauncher<Array<String>>? = null

    /** The handler of the next permission result; the same one requestPermission sets. */
    var callback: ((Map<String, Boolean>) -> Unit)?
        get() = permissionCallback
        set(value) {
            permissionCallback = value
        }

    init {
        runCatching {
            val permissionContract = ActivityResultContracts.RequestMultiplePermissions()
            launcher = fragment.registerForActivityResult(permissionContract, ::onPermissionResult)
        }
            .onFailure {
                it.printStackTrace()
            }
    }

    /**
     * Each request replaces the stored callback, so only the latest request's handler sees a
     * result.
     */
    private fun onPermissionResult(grantResult: Map<String, Boolean>) {
        permissionCallback?.invoke(grantResult)
    }

    fun requestPermission(permission: String, callback: ((Boolean) -> Any?)?) {
        // The filtering callback is stored before launching, so it is in place when the result
        // arrives.
        launcher?.let { launch ->
            permissionCallback = { permissions -> permissions.forEach { (key, value) -> if (permission == key) callback?.invoke(value) } }
            launch.launch(arrayOf(permission))
        }
    }

    /** requestPermission as ClickDispatcher case 15 calls it. */
    fun launch(permission: String, callback: ((Boolean) -> Unit)?) = requestPermission(permission, callback)
}
