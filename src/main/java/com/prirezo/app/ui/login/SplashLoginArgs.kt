package com.prirezo.app.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the login graph's start screen. Callers put the wanted screen under "from" (e.g.
 * "ACTION_TO_CA_LOGIN"); it is absent when the graph is opened plainly, and then [action] is "".
 */
data class SplashLoginArgs(
    val action: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("from", this.action)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashLoginArgs {
            bundle.classLoader = SplashLoginArgs::class.java.classLoader
            val __action: String = bundle.getString("from") ?: ""
            return SplashLoginArgs(__action)
        }
    }
}
