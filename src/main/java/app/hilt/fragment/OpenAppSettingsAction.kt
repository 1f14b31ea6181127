package app.hilt.fragment

import android.content.Intent
import android.net.Uri

class OpenAppSettingsAction(val f: HomeFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // For package name a.b the data becomes "package:a.b". requireContext throws if the
        // fragment is detached.
        intent.setData(Uri.parse("package:".plus(f.requireContext().getPackageName())))
        intent.addFlags(268435456)
        intent.addFlags(1073741824)
        intent.addFlags(8388608)
        // Starts only while a context is available.
        f.getContext()?.let { it.startActivity(intent) }
    }
}
