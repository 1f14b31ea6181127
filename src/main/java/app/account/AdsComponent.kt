/*
 * Builds a set of provider objects when constructed, from a parent t70, a context and
 * AdComponentArgs. Each value passes through e52.a or c52.c, and the earlier values are then fed
 * into one rz0 instance.
 */
package app.account

import android.content.Context
import app.adconfig.AdDefaults
import app.ads.AdComponentArgs
import app.providers.StaticProviders
import com.google.android.gms.internal.ads.ah0
import com.google.android.gms.internal.ads.c52
import com.google.android.gms.internal.ads.e52
import com.google.android.gms.internal.ads.l52
import com.google.android.gms.internal.ads.o90
import com.google.android.gms.internal.ads.rz0
import com.google.android.gms.internal.ads.t70

// Wraps the inputs in factories and builds the cached providers of this component.
class AdsComponent(
    val parent: t70,
    val context: Context,
    val name: String,
    val args: AdComponentArgs
) {
    val self: Any = this
    val contextFactory: Any = e52.a(context)
    val argsFactory: Any = e52.a(args)
    val parentProvider: Any = c52.c(o90(parent.l, 4))
    val staticProvider: Any = c52.c(StaticProviders.provider)
    val sharedProvider: Any = c52.c(ah0.r)
    /**
     * The stored values are typed Any, so each one is cast back to l52 here. A result that is not
     * an l52 fails with ClassCastException while the object is being built.
     */
    val combinedProvider: Any = c52.c(
        rz0(
            contextFactory as l52,
            parent.m,
            argsFactory as l52,
            parent.N,
            parentProvider as l52,
            staticProvider as l52,
            AdDefaults.defaultValue,
            sharedProvider as l52,
            1
        )
    )
}
