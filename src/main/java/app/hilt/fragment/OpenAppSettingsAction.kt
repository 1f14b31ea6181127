/*
 * Opens this app's system details settings page as a new task kept out of history and recents.
 * requireContext throws first if the fragment is detached.
 */
package app.hilt.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsAction(val f: HomeFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.parse("package:".plus(f.requireContext().getPackageName())))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        f.getContext()?.let { it.startActivity(intent) }
    }
}
