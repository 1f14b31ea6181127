/*
 * Event handler that sets swPush from the stored session-valid flag whenever the event is not -1;
 * non-integer events fail the Int? cast.
 */
package app.ui.settings

import com.prirezo.app.ui.settings.SettingFragment

@Suppress("NAME_SHADOWING")
internal class SettingToggleRefresherTwo(
    private val fragment: SettingFragment
): (Any?) -> Unit{

    override fun invoke(event: Any?) {
        when (val event = event as Int?){
            -1 -> {}
            else -> {
                fragment.binding.swPush.isChecked = fragment.preference.isSessionValid()
            }
        }
    }

}
