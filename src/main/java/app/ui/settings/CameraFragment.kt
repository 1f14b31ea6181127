/*
 * Function object that, for any event value, asks the fragment to apply language and currency
 * settings.
 */
package app.ui.settings

import com.prirezo.app.ui.settings.SettingFragment

internal class CameraFragment(
    private val fragment: SettingFragment
): (Any?) -> Unit{

    override fun invoke(event: Any?) {
        fragment.setLanguageAndCurrency()
    }

}
