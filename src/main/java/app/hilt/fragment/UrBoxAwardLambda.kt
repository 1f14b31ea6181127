/*
 * Opens an UrBox award URL in the web URL screen, titled with the stored service name for urbox
 * or, failing that, a string-resource fallback.
 */
package app.hilt.fragment

import com.prirezo.app.R
import loyalty.model.Urbox
import main.ActionMainFragmentToWebUrlFragment

internal class UrBoxAwardLambda : (Urbox) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override operator fun invoke(urb: Urbox) {
        val preference = fragment.commonPref
        val name = preference.findServiceUsePointName("urbox")
        val title = name ?: fragment.getString(R.string.use_bonus_point_urbox_award)
        val u = urb.url
        // Without a URL, no navigation happens.
        if (u != null) {
            val directions = ActionMainFragmentToWebUrlFragment(title, u)
            fragment.navigate(directions)
        }
    }

    private val fragment: HomeFragment
}
