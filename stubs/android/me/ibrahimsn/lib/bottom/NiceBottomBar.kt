/*
 * Stands in for the bottom navigation bar view of the NiceBottomBar library
 * (me.ibrahimsn.lib.bottom.NiceBottomBar), which the registry does not serve. The layouts place it
 * and the bindings cast their view to it; nothing calls a member of its own, so it is a plain view.
 */
package me.ibrahimsn.lib.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.View

class NiceBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
